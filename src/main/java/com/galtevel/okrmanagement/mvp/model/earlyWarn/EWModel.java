/*
 * Serves the early-warning screen's data. Each method takes a map built by the caller, gets the
 * EWService Retrofit interface through the repository manager and returns that service's
 * Observable unchanged. No request runs until a caller subscribes. The model keeps no state beyond
 * the inherited manager, so the four fetch methods can be called in any order.
 */
package com.galtevel.okrmanagement.mvp.model.earlyWarn;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CollectBean;
import com.galtevel.okrmanagement.bean.MainResultBean;
import com.galtevel.okrmanagement.bean.MySubjectBean;
import com.galtevel.okrmanagement.bean.WarningBean;
import com.galtevel.okrmanagement.mvp.contract.EWContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity scope lets the injections within one activity component share a single instance.
 */
@ActivityScope
public class EWModel extends BaseModel implements EWContract.Model {
    @Inject
    public EWModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<WarningBean>> getWarningList(Map<String, Object> map) {
        // The map goes out as the POST body exactly as given; nothing here checks for a null or
        // empty map.
        return mRepositoryManager.obtainRetrofitService(EWService.class).getWarningList(map);
    }

    @Override
    public Observable<BaseBean<CollectBean>> getCollectList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(EWService.class).getCollectList(map);
    }

    @Override
    public Observable<BaseBean<MainResultBean>> getMainResultList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(EWService.class).getMainResultList(map);
    }

    @Override
    public Observable<BaseBean<MySubjectBean>> getMySubjectList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(EWService.class).getMySubjectList(map);
    }

    /**
     * Runs on ON_PAUSE of a lifecycle this model observes and only writes a debug log; it cancels
     * no request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}

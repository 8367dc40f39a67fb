/*
 * Supplies the tenders screen's data layer. Each contract method takes the caller's request map,
 * gets a Retrofit implementation of TendersService from the injected repository manager, and
 * returns that service's Observable unchanged. The only state is the manager passed to BaseModel,
 * and no request runs until the returned Observable is subscribed.
 */
package com.galtevel.okrmanagement.mvp.model.tenders;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.TendersListBean;
import com.galtevel.okrmanagement.mvp.contract.TendersContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class TendersModel extends BaseModel implements TendersContract.Model {
    @Inject
    public TendersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs only if this model is registered as an observer of a lifecycle owner, and then it just
     * logs a debug line on each pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseBean<TendersListBean>> getOkrBidData(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(TendersService.class).getOkrBidData(map);
    }

    @Override
    public Observable<BaseBean<String>> getOkrKeywords(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(TendersService.class).getOkrKeywords(map);
    }

    @Override
    public Observable<BaseBean> setOkrKeywords(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(TendersService.class).setOkrKeywords(map);
    }
}

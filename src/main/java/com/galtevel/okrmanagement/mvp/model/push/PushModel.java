/*
 * Gives the push feature's presenter two server calls: registering for push and logging out of
 * push. Each method gets the PushService Retrofit proxy from the repository manager and returns
 * its Observable unchanged. No request is sent until something subscribes. The model keeps no
 * state of its own.
 */
package com.galtevel.okrmanagement.mvp.model.push;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.PushRegisterBean;
import com.galtevel.okrmanagement.mvp.contract.PushContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class PushModel extends BaseModel implements PushContract.Model {
    @Inject
    public PushModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on pause only if this model is registered as a lifecycle observer; it writes a debug
     * log and releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseBean<PushRegisterBean>> getRegisterInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(PushService.class).pushRegister(map);
    }

    @Override
    public Observable<BaseBean> pushLogOut(Map map) {
        // The response has no typed payload, so callers can only inspect the BaseBean wrapper.
        return mRepositoryManager.obtainRetrofitService(PushService.class).pushLogOut(map);
    }
}

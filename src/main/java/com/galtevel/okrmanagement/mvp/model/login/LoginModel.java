/*
 * Exposes the login screen's network calls to the presenter layer. Each method obtains a
 * LoginService from the injected repository manager and returns that service's Observable
 * unchanged, so request timing, threading and error handling all belong to the caller. Request
 * bodies are the caller's raw maps, passed through here without checks or copying. One instance
 * lives per activity scope, and the ON_PAUSE callback only writes a debug log.
 */
package com.galtevel.okrmanagement.mvp.model.login;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.AppVersionBean;
import com.galtevel.okrmanagement.bean.AuthBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.mvp.common.IBaseBean;
import com.galtevel.okrmanagement.mvp.contract.LoginContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<AppVersionBean>> getLatestAppVersion() {
        // The endpoint takes no caller data, so an empty map is posted as the body.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getLatestAppVersion(new HashMap<>());
    }

    @Override
    public Observable<BaseBean<LoginBean>> loginFormal(Map map) {
        // Uses the same /user/login endpoint as loginString and login; this variant parses the
        // reply as BaseBean<LoginBean>.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).loginNormal(map);
    }
    @Override
    public Observable<ResponseBody> loginString(Map map) {
        // Returns the unparsed response body, so the caller must read and decode it.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).loginString(map);
    }
    @Override
    public Observable<IBaseBean> login(Map map) {
        // Parses the login reply as IBaseBean rather than as a typed BaseBean.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(map);
    }

    /**
     * 判断是否需要验证码
     * @param map
     * @return
     */
    @Override
    public Observable<ResponseBody> isNeedCode(Map map) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).isNeedCode(map);
    }

    /**
     * 请求验证码
     * @return
     */
    @Override
    public Observable<ResponseBody> requestCodeImg() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).requestCodeImg();
    }

    @Override
    public Observable<BaseBean<List<AuthBean>>> queryAppUserSrc() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).queryAppUserSrc(new HashMap<>());
    }

    /**
     * 上报umeng的device token
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean> registerUmeng(Map map) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).registerUmeng(map);
    }

    /**
     * Runs only when this model is registered as an observer of a lifecycle, and it does nothing
     * beyond logging.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}

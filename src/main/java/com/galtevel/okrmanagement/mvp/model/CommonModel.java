/*
 * Serves the common contract's network calls by turning each model method into one call on a
 * Retrofit service obtained from the injected repository manager, returning that service's
 * Observable unchanged. Nearly every method goes to CommonService with the caller's parameter map
 * passed straight through, and requestDelayDate alone goes to ThreeContrastService. No state is
 * kept between calls beyond the repository manager held by the base class. No request is sent
 * until the returned Observable is subscribed.
 */
package com.galtevel.okrmanagement.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.HWAuthTokenBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.PushBean;
import com.galtevel.okrmanagement.bean.SmartAssistantBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.model.threeContrast.ThreeContrastService;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Within one activity-scoped component, the same instance is handed to every consumer that injects
 * it.
 */
@ActivityScope
public class CommonModel extends BaseModel implements CommonContract.Model {
    /**
     * Constructor injection: the repository manager passed to the superclass is the one every
     * method below reaches through mRepositoryManager.
     */
    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs when the observed lifecycle reaches ON_PAUSE; this method itself only writes a debug
     * log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d( "Release Resource");
    }

    /**
     * The map is forwarded as-is as the request body, and its keys and values are not checked
     * here.
     */
    @Override
    public Observable<BaseBean> addEvaluate(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addEvaluate(param);
    }

    @Override
    public Observable<BaseBean> addLike(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addLike(param);
    }

    @Override
    public Observable<BaseBean> delLike(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).delLike(param);
    }

    @Override
    public Observable<BaseBean> addStoreUp(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addStoreUp(param);
    }

    @Override
    public Observable<BaseBean<EvaluateBean>> getMessages(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessages(param);
    }

    @Override
    public Observable<BaseBean> readEvaluate(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).readEvaluate(param);
    }

    @Override
    public Observable<BaseBean> delStoreUp(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).delStoreUp(param);
    }

    /**
     * Passes the URL through to a streaming GET; the caller receives the raw body and must read
     * and close it.
     */
    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).downloadFile(url);
    }

    /**
     * Returns the raw response body rather than a BaseBean, so any exported file bytes are left
     * for the caller to read.
     */
    @Override
    public Observable<ResponseBody> exportStrategy(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).exportStrategy(param);
    }

    /**
     * Sends the map to the participant-adding endpoint and parses the reply into the
     * strategy-decode bean.
     */
    @Override
    public Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> joinByQRCode(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).joinByQRCode(param);
    }

    @Override
    public Observable<BaseBean<ListBean<EvaluateItemBean>>> listEvaluate(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listEvaluate(param);
    }

    @Override
    public Observable<BaseBean> changeEvaluateStatus(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).changeEvaluateStatus(param);
    }

    @Override
    public Observable<BaseBean<DepartmentBean.DeptM>> getDepartmentById(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDepartmentById(param);
    }

    @Override
    public Observable<BaseBean<List<UserBean>>> getStoreUpUser(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStoreUpUser(param);
    }

    @Override
    public Observable<BaseBean> setAllReaded(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setAllReaded(param);
    }

    /**
     * The only call here routed to ThreeContrastService, through its contrastDelay method, rather
     * than to CommonService.
     */
    @Override
    public Observable<BaseBean> requestDelayDate(Map param) {
        return mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).contrastDelay(param);
    }

    @Override
    public Observable<BaseBean<SmartAssistantBean>> smartAssistant(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).smartAssistant(param);
    }

    @Override
    public Observable<BaseBean<ListBean<PushBean>>> listSmartCommonInfo(Map param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listSmartCommonInfo(param);
    }

    /**
     * The three credentials become form fields of a POST to an absolute URL outside the app's base
     * host; the reply is parsed directly into HWAuthTokenBean, not wrapped in BaseBean.
     */
    @Override
    public Observable<HWAuthTokenBean> requestHWAuth(String grantType, String clientId, String clientSecret) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).requestHWAuth(grantType, clientId, clientSecret);
    }
}

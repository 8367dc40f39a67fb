/*
 * Exposes the replay feature's server calls to its presenter. These cover listing, fetching,
 * deleting and saving replays, their objective progress history, analyses, operation history and
 * detail, and adding and reading evaluations. Each method gets the ReplayService proxy from the
 * repository manager and returns the service's Observable as is. The model therefore holds no
 * state, and no request starts until subscription. Each parameter Map becomes the POST body
 * without any checks or copying here.
 */
package com.galtevel.okrmanagement.mvp.model.replay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.OperationHistoryBean;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.bean.ReplayDetailBean;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayNodeAdapter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ActivityScope
public class ReplayModel extends BaseModel implements ReplayContract.Model {
    @Inject
    public ReplayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on pause only if this model is registered as a lifecycle observer, and it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseBean<ReplayListBean>> getReplays(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).getReplays(params);

    }

    @Override
    public Observable<BaseBean<ReplayListBean.ReplayItemBean>> getReplay(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).getReplay(params);
    }

    @Override
    public Observable<BaseBean> delReplay(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).delReplay(params);
    }

    @Override
    public Observable<ResponseBody> saveOrMdfReplay(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).saveOrMdfReplay(params);
    }

    @Override
    public Observable<BaseBean<List<ReplayNodeAdapter.NodeBean>>> getReplayObjectiveProgressHistory(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).getReplayObjectiveProgressHistory(params);

    }

    @Override
    public Observable<BaseBean<List<ReplayAnalysisBean>>> getReplayAnalysis(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).getReplayAnalysis(params);
    }

    @Override
    public Observable<BaseBean<List<OperationHistoryBean>>> getOperationHistoryInfoPeriod(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).getOperationHistoryInfoPeriod(params);
    }

    @Override
    public Observable<BaseBean> saveOrMdfReplayAnalysis(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).saveOrMdfReplayAnalysis(params);
    }

    @Override
    public Observable<BaseBean<ReplayDetailBean>> getReplayDetail(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).getReplayDetail(params);
    }

    @Override
    public Observable<BaseBean> addEvaluate(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).addEvaluate(params);
    }

    @Override
    public Observable<BaseBean<EvaluateBean>> getMessages(Map params) {
        return mRepositoryManager.obtainRetrofitService(ReplayService.class).getMessages(params);

    }
}

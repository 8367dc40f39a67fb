/*
 * Sends replay requests from the screen's view to the model and hands each result back to the
 * view. Every request method follows one pattern: the model returns an observable,
 * RxUtils.applySchedulers(mRootView, true) is composed onto it, and an anonymous subscriber built
 * with mErrorHandler unwraps the response and calls the view method of the same name. The three
 * injected fields are set by ReplayPresenter_MembersInjector after the constructor has run, and
 * they are cleared in onDestroy. Request methods therefore rely on being called after injection
 * and before destruction.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.OperationHistoryBean;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.bean.ReplayDetailBean;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayNodeAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

@ActivityScope
public class ReplayPresenter extends BasePresenter<ReplayContract.Model, ReplayContract.View> {
    /**
     * Package-visible rather than private so the injector in this package can assign it. It is
     * passed to every subscriber this presenter creates.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ReplayPresenter(ReplayContract.Model model, ReplayContract.View rootView) {
        super(model, rootView);
    }

    //获取所有retro列表
    public void getReplays(Map<String, Object> params) {
        // The unwrapped ReplayListBean goes straight to mRootView.getReplays.
        mModel.getReplays(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ReplayListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ReplayListBean> data) {
                super.onNext(data);
                mRootView.getReplays(data.getData());
            }

            @Override
            public void onError(Throwable t) {
                // onError only delegates to CommonSubscriber, so errors here are handled however
                // that class uses mErrorHandler. The same holds for every onError override below.
                super.onError(t);
            }
        });
    }

    //根据retroID获取当前retro原始数据
    public void getReplay(Map<String, Object> params) {
        mModel.getReplay(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ReplayListBean.ReplayItemBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ReplayListBean.ReplayItemBean> data) {
                super.onNext(data);
                mRootView.getReplay(data.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    //删除当前回顾
    public void delReplay(Map<String, Object> params) {
        // A raw BaseBean is used because only the success flag is read. On success the view gets
        // true; when the flag is false the view is not called at all.
        mModel.delReplay(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                if (data.isSuccess()) {
                    mRootView.delReplay(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    //保存或者编辑当前Retro数据
    public void saveOrMdfReplay(Map<String, Object> params) {
        // StringSubscriber delivers the raw ResponseBody, and the parsed JSON is read from
        // bodyJsonObject only after super.onNext has run.
        mModel.saveOrMdfReplay(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new StringSubscriber(mErrorHandler) {
            @Override
            public void onNext(ResponseBody data) {
                super.onNext(data);
                try {
                    // On success the id inside data is sent to the view together with true. For
                    // example, a body whose success is true and whose data.id is "r1" leads to
                    // saveOrMdfReplay(true, "r1"). Any exception while reading these keys is
                    // caught and printed, and the view then receives nothing.
                    if (bodyJsonObject.getBoolean("success")) {
                        String retroId = bodyJsonObject.getJSONObject("data").getString("id");
                        mRootView.saveOrMdfReplay(true, retroId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //获取目标进展历史
    public void getReplayObjectiveProgressHistory(Map<String, Object> params) {
        // The node list reaches the view only when isSuccess is true; a failed response ends here
        // without a view call.
        mModel.getReplayObjectiveProgressHistory(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<List<ReplayNodeAdapter.NodeBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<ReplayNodeAdapter.NodeBean>> data) {
                super.onNext(data);
                if (data.isSuccess()) {
                    mRootView.getReplayObjectiveProgressHistory(data.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Loads the analysis entries and passes the list to the view only when the response reports
     * success.
     */
    public void getReplayAnalysis(Map<String, Object> params) {
        mModel.getReplayAnalysis(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<List<ReplayAnalysisBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<ReplayAnalysisBean>> data) {
                super.onNext(data);
                if (data.isSuccess()) {
                    mRootView.getReplayAnalysis(data.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    //获取某一时间段的操作历史
    public void getOperationHistoryInfoPeriod(Map<String, Object>params)
    {
        // Follows the same success-gated pattern; the time period is whatever the caller puts in
        // params.
        mModel.getOperationHistoryInfoPeriod(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<List<OperationHistoryBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<OperationHistoryBean>> data) {
                super.onNext(data);
                if (data.isSuccess()) {
                    mRootView.getOperationHistoryInfoPeriod(data.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Saves or edits an analysis. Like delReplay, it reads only the success flag and reports true
     * to the view, never false.
     */
    public void saveOrMdfReplayAnalysis(Map<String, Object> params) {
        mModel.saveOrMdfReplayAnalysis(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                if (data.isSuccess()) {
                    mRootView.saveOrMdfReplayAnalysis(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Loads the detail bean and passes data.getData() to mRootView.getReplayDetail.
     */
    public void getReplayDetail(Map<String, Object> params) {
        mModel.getReplayDetail(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ReplayDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ReplayDetailBean> data) {
                super.onNext(data);
                mRootView.getReplayDetail(data.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Adds an evaluation; the view is told true only on success.
     */
    public void addEvaluate(Map<String, Object> params) {
        mModel.addEvaluate(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                if (data.isSuccess()) {
                    mRootView.addEvaluate(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    /**
     * Messages arrive wrapped in an EvaluateBean, which reaches the view only on success.
     */
    public void getMessages(Map<String, Object> params){
        mModel.getMessages(params).compose(RxUtils.applySchedulers(mRootView,true)).subscribe(new CommonSubscriber<BaseBean<EvaluateBean>>(mErrorHandler){
            @Override
            public void onNext(BaseBean<EvaluateBean> data) {
                super.onNext(data);
                if (data.isSuccess()){
                    mRootView.getMessages(data.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the three injected references are dropped. A request
        // started after this would build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Called on the ON_CREATE event of the lifecycle this presenter observes; the body is empty.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }
}

/*
 * Presenter for the AI screens. Each public method sends a parameter map to the matching
 * AiContract.Model request, wraps it with RxUtils.applySchedulers using the root view and a
 * progress flag, and subscribes a CommonSubscriber built on the injected RxErrorHandler. The
 * response reaches the matching AiContract.View callback in one of three forms: the payload, the
 * whole BaseBean, or a true flag on success. Some failures show up only as toasts. Every request
 * asks applySchedulers to show progress except countUnReadAi and getAis(param, false). onDestroy
 * runs the base teardown and then drops the injected references.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiCountUnReadBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.bean.AiProgressBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to the activity component, so that component hands out one presenter for its lifetime.
 */
@ActivityScope
public class AiPresenter extends BasePresenter<AiContract.Model, AiContract.View> {
    /**
     * Passed to every CommonSubscriber below. AiPresenter_MembersInjector sets it after the
     * constructor runs, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Field-injected after construction, like mErrorHandler, and set to null in onDestroy.
     */
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view come through the constructor and go to the base class; the three fields above
     * are filled only after this returns.
     */
    @Inject
    public AiPresenter(AiContract.Model model, AiContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Convenience overload that always shows progress.
     */
    public void getAis(Map param) {
        getAis(param, true);
    }


    /**
     * The flag goes straight to applySchedulers. The payload is passed to the view without
     * checking isSuccess, so the view gets whatever data the response holds.
     */
    public void getAis(Map param, boolean isShowProgress) {
        mModel.getAis(param).compose(RxUtils.applySchedulers(mRootView, isShowProgress)).subscribe(new CommonSubscriber<BaseBean<AiListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<AiListBean> value) {
                super.onNext(value);
                mRootView.getAis(value.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * The view hears only about success, as updateStatus(true); a response with isSuccess false
     * produces no callback and no toast here.
     */
    public void updateStatus(Map params) {
        mModel.updateStatus(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                if (bean.isSuccess()) {
                    mRootView.updateStatus(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Same pattern as updateStatus: delAi(true) on success, nothing otherwise.
     */
    public void delAi(Map params) {
        mModel.delAi(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (baseBean.isSuccess()) {
                    mRootView.delAi(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * The data is cast to String and compared with the marker "no right!!". Success with any other
     * data calls saveProgress(true). The marker shows a fixed toast whether or not isSuccess is
     * true. A failed response with other data does nothing. For example, isSuccess true with data
     * "ok" reports success, while isSuccess true with "no right!!" only shows the toast.
     */
    public void saveProgress(Map params) {
        mModel.saveProgress(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (baseBean.isSuccess() && !"no right!!".equals((String) baseBean.getData())) {
                    mRootView.saveProgress(true);
                } else if ("no right!!".equals((String) baseBean.getData())) {
                    ToastUtils.showShort("没有权限");
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Hands the list of progress entries to the view without checking isSuccess.
     */
    public void getAiExtend(Map params) {
        mModel.getAiExtend(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<List<AiProgressBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<AiProgressBean>> value) {
                super.onNext(value);
                mRootView.getAiExtend(value.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * delAiExtend(true) only on success; failures produce no callback here.
     */
    public void delAiExtend(Map params) {
        mModel.delAiExtend(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (baseBean.isSuccess()) {
                    mRootView.delAiExtend(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * On failure, the server message is shown if it has any non-whitespace text, otherwise a fixed
     * fallback toast. A message of "  " therefore gives the fixed text.
     */
    public void saveAi(Map params) {
        mModel.saveAi(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (baseBean.isSuccess()) {
                    mRootView.saveAi(true);
                } else {
                    if (!StringUtils.isTrimEmpty(baseBean.getMessage())) {
                        ToastUtils.showShort(baseBean.getMessage());
                    } else ToastUtils.showShort("保存失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Unlike saveAi, a failure with a blank message shows nothing and calls no view method.
     */
    public void pinAi(Map map) {
        mModel.pinAi(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (baseBean.isSuccess()) {
                    mRootView.pinAiResult(true);
                } else if (!StringUtils.isTrimEmpty(baseBean.getMessage())) {
                    ToastUtils.showShort(baseBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * The AiBean reaches the view only when isSuccess is true.
     */
    public void getAi(Map map) {
        mModel.getAi(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<AiBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<AiBean> bean) {
                super.onNext(bean);
                if (bean.isSuccess()) {
                    mRootView.getAi(bean.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * The whole BaseBean goes to the view, which reads success and message itself.
     */
    public void reopenAi(Map map) {
        mModel.reopenAi(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                mRootView.reopenAiRes(bean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * On error, the view is called with null after the base error handling, so getStoreUpAisResult
     * must accept null as well as a list.
     */
    public void getStoreUpAis(Map map) {
        mModel.getStoreUpAis(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<List<AiBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<AiBean>> aiBeans) {
                super.onNext(aiBeans);
                mRootView.getStoreUpAisResult(aiBeans.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.getStoreUpAisResult(null);
            }
        });
    }

    /**
     * Runs without a progress indicator. The view receives the whole bean on a response and null
     * on error.
     */
    public void countUnReadAi(Map map) {
        mModel.countUnReadAi(map).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean<AiCountUnReadBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<AiCountUnReadBean> aiCountUnReadBean) {
                super.onNext(aiCountUnReadBean);
                mRootView.countUnReadAiRes(aiCountUnReadBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.countUnReadAiRes(null);
            }
        });
    }

    /**
     * Bound to the ON_CREATE event of the lifecycle this presenter observes; its body is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    /**
     * The base teardown runs first. Then the injected references are cleared, so the presenter no
     * longer holds the Application or AppManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }
}

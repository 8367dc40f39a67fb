/*
 * Drives the important-reminder screen by passing each request map to the model and sending the
 * outcome back to the view through the callback that matches the operation. Each request runs its
 * stream through RxUtils.applySchedulers with the view and subscribes a CommonSubscriber built
 * with the injected error handler. Each override calls the base onNext or onError before it
 * touches the view. Success paths hand the view a decoded data object, or the success flag plus
 * the data as a String; error paths hand it null, or false with an empty string, or false alone.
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
import com.galtevel.okrmanagement.bean.ImportantReminderListBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Carries the activity scope annotation, so the component that provides it reuses one instance
 * within that scope.
 */
@ActivityScope
public class ImportantReminderPresenter extends BasePresenter<ImportantReminderContract.Model, ImportantReminderContract.View> {
    /**
     * The three fields below are set by member injection after the constructor returns, so none of
     * them can be used inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Hands the injected model and view to BasePresenter; the methods below reach them as mModel
     * and mRootView.
     */
    @Inject
    public ImportantReminderPresenter(ImportantReminderContract.Model model, ImportantReminderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Hook for the ON_CREATE lifecycle event; its body is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * 保存
     */
    public void saveImportantReminder(Map stringMap) {
        mModel.saveImportantReminder(stringMap).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                // Only a successful response reaches the view, and an unsuccessful one produces no
                // callback, so the view hears false only when the stream errors.
                if (baseResponse.isSuccess()) {
                    mRootView.saveImportantReminder(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base error handling runs first, then the view is told the save failed.
                mRootView.saveImportantReminder(false);
            }
        });
    }

    /**
     * 获取重要提醒列表
     */
    public void getImportantReminders(Map stringMap) {
        // Unlike the other requests here, this one passes true as the second applySchedulers
        // argument.
        mModel.getImportantReminders(stringMap).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ImportantReminderListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                // The data is cast without checking isSuccess, so it must be an
                // ImportantReminderListBean or null.
                mRootView.getImportantReminders((ImportantReminderListBean) baseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the view receives null, so its list handler must accept a null bean.
                mRootView.getImportantReminders(null);
            }
        });
    }

    /**
     * 获取重要提醒详情
     */
    public void getImportantReminderById(Map stringMap) {
        mModel.getImportantReminderById(stringMap).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean<ImportantReminderListBean.ImportantReminderItemBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                // Same pattern as the list fetch, except the data must be a single
                // ImportantReminderItemBean or null.
                mRootView.getImportantReminderById((ImportantReminderListBean.ImportantReminderItemBean) baseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.getImportantReminderById(null);
            }
        });
    }

    /**
     * 处理重要提醒
     */
    public void handleImportantReminder(Map stringMap) {
        mModel.handleImportantReminder(stringMap).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                // Forwards the success flag with the data cast to String, which requires the data
                // to be a String or null; a well-formed but unsuccessful response still reaches
                // the view, with false.
                mRootView.handleImportantReminder(baseResponse.isSuccess(), (String) baseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A stream error reaches the view as false with an empty string, while a response
                // without data passes null, so the two cases stay distinct.
                mRootView.handleImportantReminder(false, "");
            }
        });
    }

    /**
     * 取消关联
     */
    public void cancelAssociationImportantReminder(Map stringMap) {
        // Uses the same success-flag and String-data pattern as handleImportantReminder, as do the
        // confirm, file, back and relation requests below.
        mModel.cancelAssociationImportantReminder(stringMap).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                mRootView.cancelAssociationImportantReminder(baseResponse.isSuccess(), (String) baseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.cancelAssociationImportantReminder(false, "");
            }
        });
    }

    /**
     * 标记为已确认
     */
    public void confirmImportantReminder(Map stringMap) {
        mModel.confirmImportantReminder(stringMap).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                mRootView.confirmImportantReminder(baseResponse.isSuccess(), (String) baseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.confirmImportantReminder(false, "");
            }
        });
    }

    /**
     * 标记为已归档
     */
    public void fileImportantReminder(Map stringMap) {
        mModel.fileImportantReminder(stringMap).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                mRootView.fileImportantReminder(baseResponse.isSuccess(), (String) baseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.fileImportantReminder(false, "");
            }
        });
    }

    /**
     * 退回
     */
    public void backImportantReminder(Map stringMap) {
        mModel.backImportantReminder(stringMap).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                mRootView.backImportantReminder(baseResponse.isSuccess(), (String) baseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.backImportantReminder(false, "");
            }
        });
    }

    /**
     * 关联
     */
    public void relationImportantReminder(Map stringMap) {
        mModel.relationImportantReminder(stringMap).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseResponse) {
                super.onNext(baseResponse);
                mRootView.relationImportantReminder(baseResponse.isSuccess(), (String) baseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.relationImportantReminder(false, "");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; a request issued after this
        // would build its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}

/*
 * Connects the objective, key-result, subject and activity screens to the model layer. Each public
 * request method takes a parameter map and calls the model method of the same name. It runs the
 * returned stream through RxUtils.applySchedulers with the view and a boolean flag, then
 * subscribes a CommonSubscriber built on the injected error handler. Results reach the matching
 * TargetContract.View callback in one of a few shapes: data always forwarded, data forwarded only
 * when isSuccess holds, a true flag on success, or a null or false value on error for a few calls.
 * uploadAnnex instead builds a multipart body from a local file plus string fields and reports to
 * a listener. onDestroy clears the injected fields, so a request started after it would build its
 * subscriber with a null error handler.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.ActivityBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.FileListBean;
import com.galtevel.okrmanagement.bean.IndicatorItemBean;
import com.galtevel.okrmanagement.bean.KeyResultListBean;
import com.galtevel.okrmanagement.bean.KeyResultsDTO;
import com.galtevel.okrmanagement.bean.OperationHistoryListBean;
import com.galtevel.okrmanagement.bean.ProgressHistoryListBean;
import com.galtevel.okrmanagement.bean.ScoreRuleBean;
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.bean.SubjectListBean;
import com.galtevel.okrmanagement.bean.TargetDetailBean;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.TargetScoreListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Scoped to the activity component, so injections within one screen share a single presenter.
 * mModel and mRootView, used by every method below, are the fields BasePresenter sets from the
 * constructor arguments.
 */
@ActivityScope
public class TargetPresenter extends BasePresenter<TargetContract.Model, TargetContract.View> {
    /**
     * Handed to every CommonSubscriber created here; it holds a usable value only between
     * injection and onDestroy, which sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Field-injected after the constructor returns, so these fields are still null inside the
     * constructor body; onDestroy releases them together with the error handler.
     */
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger supplies the model and view; passing them to super is what makes mModel and mRootView
     * non-null for the request methods.
     */
    @Inject
    public TargetPresenter(TargetContract.Model model, TargetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Convenience overload that always passes true as the applySchedulers flag; callers wanting
     * the other setting use the two-argument form.
     */
    public void getObjectiveList(Map map) {
        getObjectiveList(map, true);
    }

    /**
     * The isShow flag goes unchanged to RxUtils.applySchedulers and is the only difference between
     * the two overloads. The view gets a callback on both paths, with data or with null, so its
     * getObjectiveList must accept null.
     */
    public void getObjectiveList(Map map, boolean isShow) {
        mModel.getObjectiveList(map)
                .compose(RxUtils.applySchedulers(mRootView, isShow))
                .subscribe(new CommonSubscriber<BaseBean<TargetListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TargetListBean> baseBean) {
                        super.onNext(baseBean);
                        // Forwards getData without checking isSuccess, so a response that reaches
                        // onNext but reports failure still reaches the view with whatever data it
                        // carries.
                        mRootView.getObjectiveList(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handler runs first, then null tells the view that the request
                        // failed at the stream level rather than returning a list.
                        mRootView.getObjectiveList(null);
                    }
                });
    }

    /**
     * Passes false to applySchedulers and calls hideLoading itself on both paths. The view sees
     * true only for a successful response and false only for a stream error, so a response that
     * reports failure produces no saveObjective callback.
     */
    public void saveObjective(Map map) {
        mModel.saveObjective(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // hideLoading runs before the success check, so the loading state ends
                        // even when isSuccess is false.
                        mRootView.hideLoading();
                        if (baseBean.isSuccess()) {
                            mRootView.saveObjective(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Reporting false after hiding loading means the view's failure branch
                        // runs with loading already dismissed.
                        mRootView.saveObjective(false);
                    }
                });
    }

    /**
     * Same shape as saveObjective: false flag, hideLoading on both paths, true only when isSuccess
     * holds, false only on a stream error.
     */
    public void updateObjectiveInfo(Map map) {
        mModel.updateObjectiveInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.hideLoading();
                        if (baseBean.isSuccess()) {
                            mRootView.updateObjectiveInfo(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.updateObjectiveInfo(false);
                    }
                });
    }

    /**
     * Detail read with the true flag. The TargetDetailBean reaches the view only when isSuccess
     * holds; a failed response or an error leaves the view without a callback.
     */
    public void getObjectiveDetail(Map map) {
        mModel.getObjectiveDetail(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<TargetDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TargetDetailBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getObjectiveDetail(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base handler runs here, so any error reporting to the user
                        // comes from CommonSubscriber and the error handler, not from a view
                        // method.
                        super.onError(t);
                    }
                });
    }

    /**
     * Write with the true flag. The view is told true only on success; neither a failed response
     * nor an error calls saveKeyResults, so the view never receives false from it.
     */
    public void saveKeyResults(Map map) {
        mModel.saveKeyResults(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveKeyResults(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same reporting rules as saveKeyResults, against the update endpoint and the view's
     * updateKeyResults callback.
     */
    public void updateKeyResults(Map map) {
        mModel.updateKeyResults(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.updateKeyResults(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the false flag and hides loading itself on both paths. Only a successful response
     * reaches saveSubject, and there is no false callback for failure.
     */
    public void saveSubject(Map map) {
        mModel.saveSubject(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.hideLoading();
                        if (baseBean.isSuccess()) {
                            mRootView.saveSubject(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Mirrors saveSubject for the update endpoint: hideLoading on both paths, a true callback only
     * when isSuccess holds.
     */
    public void updateSubject(Map map) {
        mModel.updateSubject(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.hideLoading();
                        if (baseBean.isSuccess()) {
                            mRootView.updateSubject(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same pattern as saveSubject: false flag, hideLoading in onNext and onError,
     * saveActivity(true) only for a successful response.
     */
    public void saveActivity(Map map) {
        mModel.saveActivity(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.hideLoading();
                        if (baseBean.isSuccess()) {
                            mRootView.saveActivity(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Unlike saveActivity, neither path calls hideLoading even though the flag is false. A
     * successful update is reported through the view's saveActivity callback, so the view gets
     * create and update results in the same method.
     */
    public void updateActivity(Map map) {
        mModel.updateActivity(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveActivity(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Key-result detail read with the true flag; the KeyResultsDTO is forwarded only when
     * isSuccess holds, otherwise the view hears nothing.
     */
    public void getKRDetail(Map map) {
        mModel.getKRDetail(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<KeyResultsDTO>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<KeyResultsDTO> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getKRDetail(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same success-gated forwarding as getKRDetail, returning a single SubjectBean.
     */
    public void getSubjectDetail(Map map) {
        mModel.getSubjectDetail(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<SubjectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SubjectBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getSubjectDetail(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same success-gated forwarding, returning an ActivityBean; errors are left to the base
     * handler.
     */
    public void getActivityInfo(Map map) {
        mModel.getActivityInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ActivityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ActivityBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getActivityInfo(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Write with the true flag; updateProgress(true) is sent only on success, with no view
     * callback for a failed response or error.
     */
    public void updateProgress(Map map) {
        mModel.updateProgress(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.updateProgress(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Hands the whole BaseBean to the view rather than a boolean, leaving the isSuccess check to
     * the view. A stream error is signalled by passing null, so the view must treat null as
     * failure before reading the bean.
     */
    public void finishObjective(Map map) {
        mModel.finishObjective(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.finishObjective(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.finishObjective(null);
                    }
                });
    }

    /**
     * Forwards the unpaged subject list without an isSuccess check; an error produces no view
     * callback, so the view keeps whatever it showed before.
     */
    public void getSubjectListByObjectiveId(Map map) {
        mModel.getSubjectListByObjectiveId(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<SubjectBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<SubjectBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getSubjectListByObjectiveId(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Paged variant returning a SubjectListBean wrapper instead of a bare list; forwarding and
     * error rules match the unpaged call.
     */
    public void getSubjectListByObjectiveIdByPage(Map map) {
        mModel.getSubjectListByObjectiveIdByPage(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<SubjectListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SubjectListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getSubjectListByObjectiveIdByPage(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Like getObjectiveList, forwards data unchecked on onNext and null on error, so the view is
     * called on both paths and must accept null.
     */
    public void getOperationHistoryInfo(Map map) {
        mModel.getOperationHistoryInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<OperationHistoryListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<OperationHistoryListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getOperationHistoryInfo(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getOperationHistoryInfo(null);
                    }
                });
    }

    /**
     * Same both-paths contract as getOperationHistoryInfo: ProgressHistoryListBean data on onNext,
     * null after a stream error.
     */
    public void getHistoryProgressInfo(Map map) {
        mModel.getHistoryProgressInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ProgressHistoryListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ProgressHistoryListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getHistoryProgressInfo(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getHistoryProgressInfo(null);
                    }
                });
    }

    /**
     * Forwards the member list unchecked on onNext and null on error, so the view's
     * getObjectiveMembers always runs once per request.
     */
    public void getObjectiveMembers(Map map) {
        mModel.getObjectiveMembers(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<UserBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<UserBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getObjectiveMembers(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getObjectiveMembers(null);
                    }
                });
    }

    /**
     * Write with the true flag; updateObjectiveMembers(true) is sent only when isSuccess holds,
     * with no callback otherwise.
     */
    public void updateObjectiveMembers(Map map) {
        mModel.updateObjectiveMembers(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.updateObjectiveMembers(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Forwards the score info unchecked; an error reaches only the base handler.
     */
    public void getObjectiveScoreInfo(Map map) {
        mModel.getObjectiveScoreInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<TargetScoreListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TargetScoreListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getObjectiveScoreInfo(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike every other read with a fixed flag, passes false to applySchedulers, and no
     * hideLoading call is made. The rule list is forwarded without an isSuccess check, and an
     * error gives no view callback.
     */
    public void getScoreRules(Map map) {
        mModel.getScoreRules(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<ScoreRuleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ScoreRuleBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        mRootView.getScoreRules(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Write with the true flag; editScoreRules(true) is sent only on success, with no false
     * callback.
     */
    public void editScoreRules(Map map) {
        mModel.editScoreRules(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.editScoreRules(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same success-only reporting as editScoreRules, against the score-saving endpoint.
     */
    public void saveScore(Map map) {
        mModel.saveScore(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveScore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Reads an EvaluateBean with the true flag and forwards it only when isSuccess holds.
     */
    public void getMessages(Map map) {
        mModel.getMessages(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<EvaluateBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<EvaluateBean> evaluateBeanBaseBean) {
                        super.onNext(evaluateBeanBaseBean);
                        if (evaluateBeanBaseBean.isSuccess()) {
                            mRootView.getMessages(evaluateBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Success-gated read of the file list for an objective; a failed response or an error leaves
     * the view's list untouched.
     */
    public void getFilesByObjectiveId(Map map) {
        mModel.getFilesByObjectiveId(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<FileListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<FileListBean> FileListBeanBaseBean) {
                        super.onNext(FileListBeanBaseBean);
                        if (FileListBeanBaseBean.isSuccess()) {
                            mRootView.getFilesByObjectiveId(FileListBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Forwards the key-result list unchecked; it shares its result type with getKRList and differs
     * only in the model endpoint called.
     */
    public void getKRListByObjectiveId(Map map) {
        mModel.getKRListByObjectiveId(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<KeyResultListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<KeyResultListBean> KeyResultListBeanBaseBean) {
                        super.onNext(KeyResultListBeanBaseBean);
                        mRootView.getKRListByObjectiveId(KeyResultListBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same forwarding as getKRListByObjectiveId, using the model's getKRList endpoint; errors give
     * no view callback.
     */
    public void getKRList(Map map) {
        mModel.getKRList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<KeyResultListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<KeyResultListBean> KeyResultListBeanBaseBean) {
                        super.onNext(KeyResultListBeanBaseBean);
                        mRootView.getKRList(KeyResultListBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Write with the true flag; updateStatus(true) is reported only when isSuccess holds.
     */
    public void updateStatus(Map map) {
        mModel.updateStatus(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean statusBean) {
                        super.onNext(statusBean);
                        if (statusBean.isSuccess()) {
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
     * Same success-only reporting for deleting key results; the view is never told false.
     */
    public void deleteKeyResults(Map map) {
        mModel.deleteKeyResults(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean statusBean) {
                        super.onNext(statusBean);
                        if (statusBean.isSuccess()) {
                            mRootView.deleteKeyResults(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Forwards the indicator list without an isSuccess check; errors reach only the base handler.
     */
    public void listIndicator(Map map) {
        mModel.listIndicator(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<IndicatorItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<IndicatorItemBean>> bean) {
                        super.onNext(bean);
                        mRootView.listIndicator(bean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Builds one multipart request: the file part named imgFile, three fixed string fields, then
     * one field per entry of maps. maps is iterated directly, so it must not be null. A caller key
     * equal to a fixed field name adds a second part with that name rather than replacing the
     * first.
     */
    public void uploadAnnex(String path,Map<String,String> maps, FileUploadUtil.FileUploadDeleteListener listener) {
        File file = new File(path);
        // A missing path ends here after ToastUtils.showShort, before any part is built; no
        // request is sent and the listener is not called.
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }

        List<MultipartBody.Part> requestBodyList = new ArrayList<>();


        // The file body uses the multipart/form-data media type and carries the file's own name;
        // for a path ending in a.pdf both this part's filename and the printName value are a.pdf.
        requestBodyList.add(MultipartBody.Part.createFormData("imgFile", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)));
        //只能传字符串的参数
        requestBodyList.add(MultipartBody.Part.createFormData("isConf", "true"));
        // formId holds, as a plain string, the field name of the file part added above, imgFile.
        requestBodyList.add(MultipartBody.Part.createFormData("formId", "imgFile"));
        requestBodyList.add(MultipartBody.Part.createFormData("printName", file.getName()));
        // Extra fields follow the fixed ones in the map's iteration order; for example maps
        // holding objectiveId=7 yields five parts: imgFile, isConf, formId, printName,
        // objectiveId.
        for(Map.Entry<String,String> entry:maps.entrySet()){
            requestBodyList.add(MultipartBody.Part.createFormData(entry.getKey(),entry.getValue()));
        }
        // Uses the false flag and never calls hideLoading; the response goes only to the listener,
        // not to any view callback.
        mModel.uploadAnnex(requestBodyList)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean s) {
                        // Logs under the GlobalConfiguration tag before the base handler runs.
                        Log.i("GlobalConfiguration","上传成功回调onNext");
                        super.onNext(s);
                        // The listener is optional: with null the upload still happens and its
                        // result is only logged. When present it receives the BaseBean whether or
                        // not isSuccess holds, so the listener must check success itself.
                        if (listener != null) {
                            listener.onFileUpload(s);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error only a log line and the base handler run; the listener gets no
                        // failure callback, so a caller relying on it alone cannot tell an error
                        // from a pending upload.
                        Log.i("GlobalConfiguration","上传失败回调onError");
                        super.onError(t);
                    }
                });
    }
    /**
     * Calls super first so the base teardown runs while the injected fields are still set, then
     * drops the references so the presenter no longer holds the Application, AppManager or error
     * handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Bound to the ON_CREATE event of the lifecycle this presenter observes; the body is empty, so
     * that event triggers no work here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {}
}

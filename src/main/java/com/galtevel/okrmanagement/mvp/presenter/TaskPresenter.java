/*
 * Presenter for the task (业务) screens that turns view requests into model calls and routes the
 * replies back to view callbacks. Each public method takes a request map, or an ExecutionBean in
 * one overload, and calls the matching mModel method. It then composes the returned stream with
 * RxUtils.applySchedulers, passing mRootView and a loading-dialog flag, and subscribes a
 * CommonSubscriber built on mErrorHandler. On success, each subscriber calls super.onNext and then
 * hands the view either the unwrapped payload from getData() or the whole BaseBean envelope. The
 * presenter instance shares only mModel, mRootView and mErrorHandler, and four methods fill
 * mErrorHandler lazily when injection has left it null. The methods do not depend on each other's
 * results, so the view may call them in any order.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import android.net.ParseException;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.AttentionBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContactPersonBean;
import com.galtevel.okrmanagement.bean.DocDetail;
import com.galtevel.okrmanagement.bean.ExecutionBean;
import com.galtevel.okrmanagement.bean.FileBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.OutputListBean;
import com.galtevel.okrmanagement.bean.ProjectChildEvaluateBean;
import com.galtevel.okrmanagement.bean.ProjectLabelBean;
import com.galtevel.okrmanagement.bean.ProjectLineBean;
import com.galtevel.okrmanagement.bean.ProjectProgressBean;
import com.galtevel.okrmanagement.bean.ProjectProgressListBean;
import com.galtevel.okrmanagement.bean.ProjectRelationBean;
import com.galtevel.okrmanagement.bean.ProjectServiceTypeBean;
import com.galtevel.okrmanagement.bean.RatingBean;
import com.galtevel.okrmanagement.bean.SameTaskBean;
import com.galtevel.okrmanagement.bean.SearchTaskBean;
import com.galtevel.okrmanagement.bean.TaskAssistantBean;
import com.galtevel.okrmanagement.bean.TaskCateDetailBean;
import com.galtevel.okrmanagement.bean.TaskCostBean;
import com.galtevel.okrmanagement.bean.TaskCostHistoryBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.TaskDeviceBean;
import com.galtevel.okrmanagement.bean.TaskListBean;
import com.galtevel.okrmanagement.bean.TaskLogBean;
import com.galtevel.okrmanagement.bean.TaskMenuCountBean;
import com.galtevel.okrmanagement.bean.TaskTabBean;
import com.galtevel.okrmanagement.bean.TaskTemplateDetailBean;
import com.galtevel.okrmanagement.bean.TaskTreeBean;
import com.galtevel.okrmanagement.bean.TaskWorkHourDetaiBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;

/**
 * Scoped to the activity component, so the view and model it holds belong to one activity. Callers
 * obtain the presenter through injection rather than by calling new.
 */
@ActivityScope
public class TaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View> {

    /**
     * Handler given to every CommonSubscriber created below. Most methods read it as injected.
     * addTask, getTaskAssistant, getKeyWork and getTaskRelationMessage replace a null value with
     * the app component's handler. That assignment stays on the field, so methods called
     * afterwards on the same presenter also see the filled-in handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the model and view. BasePresenter keeps them as mModel and mRootView, which
     * each request method below uses to start the call and deliver the result.
     */
    @Inject
    public TaskPresenter(TaskContract.Model model, TaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取业务列表
     *
     * @param map
     */
    public void getTaskList(Map map) {
        // Convenience overload that passes true, so a plain list refresh shows the loading dialog.
        // Use the two-argument form with false for quiet refreshes.
        getTaskList(map, true);
    }

    /**
     * 获取业务列表
     *
     * @param map
     * @param showLoadingDialog
     */
    public void getTaskList(Map map, boolean showLoadingDialog) {
        // The caller's showLoadingDialog flag goes straight to applySchedulers. The reply is a
        // paged ListBean of TaskDetailBean wrapped in BaseBean.
        mModel.getTaskList(map)
                .compose(RxUtils.applySchedulers(mRootView, showLoadingDialog))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskDetailBean>> baseBean) {
                        super.onNext(baseBean);
                        // Only the payload reaches the view, so the envelope's success flag and
                        // message are not visible to getTaskListResult. A null data field is
                        // passed through unchanged.
                        mRootView.getTaskListResult(baseBean.getData());
                    }

                    // Adds nothing to CommonSubscriber's error handling. getTaskListResult is not
                    // called on failure, so the view gets no result callback for a failed request.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads a single task's details with the loading dialog shown and hands the unwrapped
     * TaskDetailBean to getTaskResult.
     */
    public void getTask(Map map) {
        mModel.getTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<TaskDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaskDetailBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures to map the reply into objects are reported to the user as a
                        // fixed "数据解析错误" message instead of going through CommonSubscriber. The
                        // four types checked are Gson's JsonParseException and JsonIOException,
                        // org.json's JSONException, and Android's android.net.ParseException.
                        if (t instanceof JsonParseException || t instanceof ParseException
                                || t instanceof JSONException
                                || t instanceof JsonIOException) {
                            //解析对象失败
                            mRootView.showMessage("数据解析错误");
                        } else {
                            // Errors of any other type, such as network failures, fall back to the
                            // shared handling in CommonSubscriber.
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Creates a task and reports the outcome in one of three ways. Success delivers the created
     * TaskDetailBean. Failure with a blank message delivers null. Failure with a non-blank message
     * shows that message.
     */
    public void addTask(Map map) {
        // Guards against field injection not having run. The handler comes from the app component
        // reached through OkrBaseApplication's context, so the subscriber below is not built with
        // a null handler.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.addTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<TaskDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaskDetailBean> baseBean) {
                        super.onNext(baseBean);
                        // isSuccess decides the branch, not whether data is present. A successful
                        // reply with a null data field still reaches addTaskResult as null.
                        if (baseBean.isSuccess()) {
                            mRootView.addTaskResult(baseBean.getData());
                        } else {
                            // The server's message is shown only when it is non-empty. When it is
                            // null or "", the view receives addTaskResult(null) and must treat
                            // null as the failure case.
                            if (TextUtils.isEmpty(baseBean.getMessage())) {
                                mRootView.addTaskResult(null);
                            } else {
                                mRootView.showMessage(baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Updates one task field and returns the whole BaseBean. The view can then inspect the success
     * flag and message itself, because this presenter does no checking.
     */
    public void updateTaskFieldValue(Map map) {
        mModel.updateTaskFieldValue(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.updateTaskFieldValue(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Records work hours on a task. The raw envelope goes to addTaskWorkHourResult without a
     * success check.
     */
    public void addTaskWorkHour(Map map) {
        mModel.addTaskWorkHour(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.addTaskWorkHourResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches work-hour entries as a paged ListBean of TaskWorkHourDetaiBean, with the dialog
     * shown. Only the payload is forwarded.
     */
    public void queryTaskWorkHour(Map map) {
        mModel.queryTaskWorkHour(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskWorkHourDetaiBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskWorkHourDetaiBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.queryTaskWorkHourResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends a task back and forwards the unchecked envelope to sendBackTaskResult.
     */
    public void sendBackTask(Map map) {
        mModel.sendBackTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.sendBackTaskResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Saves or updates a task. In this overload, message serves both as text to display and as a
     * switch, and finishFlag is passed back to the view unchanged.
     */
    public void saveOrUpdateTask(Map map, boolean finishFlag, String message) {
        mModel.saveOrUpdateTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // On failure the caller's message argument is shown, not the server's
                        // message. For example, a failed call with message "保存" displays "保存"
                        // whatever the server returned.
                        if (!baseBean.isSuccess()) {
                            mRootView.showMessage(message);
                        } else {
                            // A successful call whose message equals the literal 交接 shows that
                            // text and skips saveOrUpdateTaskResult entirely. Any other message,
                            // null included, goes to the result callback. Because the comparison
                            // calls equals on the literal, a null message does not throw.
                            if ("交接".equals(message)) {
                                mRootView.showMessage(message);
                            } else {
                                // finishFlag is echoed back so the view can decide, for example,
                                // whether to close after saving.
                                mRootView.saveOrUpdateTaskResult(baseBean, finishFlag);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Overload without a message. It never checks isSuccess, and it always reports finishFlag as
     * true.
     */
    public void saveOrUpdateTask(Map map) {
        mModel.saveOrUpdateTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.saveOrUpdateTaskResult(baseBean, true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取模板参数
     *
     * @param map
     */
    public void findTamplate(Map map) {
        // Fetches template parameters as a paged ListBean of TaskTemplateDetailBean. The method
        // name keeps the model's spelling findTamplate, so renaming either side means changing
        // both.
        mModel.findTamplate(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskTemplateDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskTemplateDetailBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.findTamplateResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取业务分类列表
     *
     * @param map
     */
    public void getTaskCateList(Map map) {
        // Task category list, unwrapped to a ListBean of TaskCateDetailBean before reaching the
        // view.
        mModel.getTaskCateList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskCateDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskCateDetailBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskCateListResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取业务树
     *
     * @param map
     */
    public void getTaskTree(Map map) {
        // The tree arrives as a plain List of TaskTreeBean rather than a paged ListBean, so the
        // view gets every node from one reply.
        mModel.getTaskTree(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<TaskTreeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TaskTreeBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskTreeResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 获取业务流转记录
     *
     * @param map
     */
    public void getTaskLog(Map map) {
        // Flow records come back as a plain List of TaskLogBean, unwrapped from the envelope.
        mModel.getTaskLog(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<TaskLogBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TaskLogBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskLogResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Loads assistant entries with the loading flag set to false, so this request runs without the
     * dialog. It also makes sure an error handler exists first.
     */
    public void getTaskAssistant(Map map) {
        // Same lazy fallback as in addTask. Whichever of the four guarded methods runs first fills
        // the field for the rest of this presenter's life.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.getTaskAssistant(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskAssistantBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskAssistantBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskAssistantResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 任务历史进展
     *
     * @param map
     */
    public void getTaskHistoryProgress(Map map) {
        // History progress is delivered as a single ProjectProgressBean payload, not a list.
        mModel.getTaskHistoryProgress(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ProjectProgressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ProjectProgressBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskHistoryProgressResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 任务当前进展
     *
     * @param map
     */
    public void getTaskCurrProgress(Map map) {
        // Current progress uses ProjectProgressListBean, a different type from the history call
        // above, even though both go through the same flow.
        mModel.getTaskCurrProgress(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ProjectProgressListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ProjectProgressListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskCurrProgressResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 添加业务进展
     *
     * @param map
     */
    public void addTaskProgress(Map map) {
        // The stream is typed as a List of TaskDetailBean. The view still receives the whole
        // envelope, so it must call getData itself to read the list.
        mModel.addTaskProgress(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<TaskDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TaskDetailBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.addTaskProgressResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 更新业务进展
     *
     * @param map
     */
    public void updateProgress(Map map) {
        // Updates a progress entry and forwards the raw envelope.
        mModel.updateProgress(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.updateProgressResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }


    /**
     * 业务关注
     *
     * @param map
     */
    public void focusTask(Map map) {
        // Follows a task. The paired cancelFocusTask undoes it, and both return the envelope so
        // the view can check success before toggling its state.
        mModel.focusTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.focusTaskResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 取消关注
     *
     * @param map
     */
    public void cancelFocusTask(Map map) {
        // Unfollows a task and passes the unchecked envelope to cancelFocusTaskResult.
        mModel.cancelFocusTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.cancelFocusTaskResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取重点工作列表
     *
     * @param map
     * @param showLoadingDialog
     */
    public void getKeyWork(Map map, boolean showLoadingDialog) {
        // Key-work list with a caller-chosen loading flag. It has the same lazy error-handler
        // fallback as the other three guarded methods.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.getKeyWork(map)
                .compose(RxUtils.applySchedulers(mRootView, showLoadingDialog))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskDetailBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getKeyWorkResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 业务关联目标
     *
     * @param map
     */
    public void taskLinkObjective(Map map) {
        // Links a task to an objective. Success is not checked here, so the view receives the
        // envelope.
        mModel.taskLinkObjective(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.taskLinkObjectiveResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }


    /**
     * 获取相同的业务
     *
     * @param map
     */
    public void getSameTask(Map map, boolean isSame) {
        // Delegates with showLoading false, so duplicate-task lookups run quietly unless the
        // three-argument form is used.
        getSameTask(map, isSame, false);
    }

    /**
     * 获取相同的业务
     *
     * @param map
     */
    public void getSameTask(Map map, boolean isSame, boolean showLoading) {
        mModel.getSameTask(map)
                .compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean<List<SameTaskBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<SameTaskBean>> baseBean) {
                        super.onNext(baseBean);
                        // isSame is not sent to the server. It is captured by the subscriber and
                        // handed back beside the data, so the view can tell which kind of lookup
                        // produced this reply.
                        mRootView.getSameTaskResult(baseBean.getData(), isSame);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询产品线
     *
     * @param map
     */
    public void findProductLine(Map map, boolean showLoading) {
        // Product lines as a paged ListBean of ProjectLineBean, with the caller choosing whether
        // the dialog shows.
        mModel.findProductLine(map)
                .compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<ProjectLineBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<ProjectLineBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.findProductLineResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取业务下协同项目列表
     *
     * @param map
     */
    public void getTaskRelation(Map map) {
        // Fetches collaborating relations as one ProjectRelationBean payload.
        mModel.getTaskRelation(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ProjectRelationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ProjectRelationBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskRelationResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 删除关联关系
     *
     * @param map
     */
    public void delTaskRelation(Map map) {
        // Deletes a relation and forwards the envelope unchecked.
        mModel.delTaskRelation(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.delTaskRelationResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 根据业务id获取需要同步消息的业务
     *
     * @param map
     */
    public void getTaskRelationMessage(Map map) {
        // Fetches relations that need message syncing, without the dialog. A null handler is
        // filled in from the app component first.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.getTaskRelationMessage(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<ProjectRelationBean.ListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<ProjectRelationBean.ListBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskRelationMessageResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 添加关联关系
     *
     * @param map
     */
    public void addTaskRelation(Map map) {
        mModel.addTaskRelation(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // Unlike most methods, this one checks the reply itself. For example,
                        // {success:false, message:"重复"} shows "重复". {success:false, message:"  "}
                        // counts as blank under isTrimEmpty, so it shows the fixed "添加关系失败" text.
                        // A null baseBean also takes that fixed-text path.
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.addTaskRelationResult(baseBean);
                        } else if (baseBean != null && !StringUtils.isTrimEmpty(baseBean.getMessage())) {
                            mRootView.showMessage(baseBean.getMessage());
                        } else {
                            mRootView.showMessage("添加关系失败");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the shared error handling, the fixed failure text is shown as
                        // well. A network error therefore can produce both CommonSubscriber's
                        // reaction and this message.
                        mRootView.showMessage("添加关系失败");
                    }
                });
    }

    /**
     * 编辑关联关系
     *
     * @param map
     */
    public void updateTaskRelation(Map map) {
        // Edits a relation and passes the envelope unchecked to updateTaskRelationResult.
        mModel.updateTaskRelation(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.updateTaskRelationResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 业务转发
     *
     * @param map
     */
    public void forAttention(Map map) {
        // Forwards a task to others and returns the raw envelope to forAttentionResult.
        mModel.forAttention(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.forAttentionResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 更新任务关注
     *
     * @param map
     */
    public void updateAttention(Map map) {
        // Updates a task's attention settings, with the dialog shown and the envelope forwarded.
        mModel.updateAttention(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.updateAttentionResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 获取应用列表
     */
    public void listApplication(Map map) {
        // Application list loaded without the dialog. The plain List of AttentionBean is unwrapped
        // before reaching the view.
        mModel.listApplication(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<AttentionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AttentionBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.listApplicationResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取业务类型列表
     *
     * @param map
     */
    public void getTaskTypeList(Map map) {
        // Task types as a paged ListBean of ProjectServiceTypeBean, with the dialog shown.
        mModel.getTaskTypeList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<ProjectServiceTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<ProjectServiceTypeBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskTypeListResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 添加任务预算
     *
     * @param map
     */
    public void addTaskPlanCost(Map map) {
        // Adds a planned cost and leaves success checking to addTaskPlanCostResult.
        mModel.addTaskPlanCost(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.addTaskPlanCostResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 查询指定任务的预算和成本
     *
     * @param map
     */
    public void getTaskCost(Map map) {
        // Budget and cost for one task, delivered as a single TaskCostBean payload.
        mModel.getTaskCost(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<TaskCostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaskCostBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskCostResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 查询指定任务的成本历史
     *
     * @param map
     */
    public void getTaskCostHistory(Map map) {
        // Cost history as a paged ListBean of TaskCostHistoryBean.
        mModel.getTaskCostHistory(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskCostHistoryBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskCostHistoryBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskCostHistoryResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 消息统计未读条数
     * @param map
     */
    public void countUnRead(Map map) {
        // Unread count, fetched without the dialog. The boxed Integer from getData is passed as
        // is, so the view must handle a null count.
        mModel.countUnRead(map)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new CommonSubscriber<BaseBean<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Integer> baseBean) {
                        super.onNext(baseBean);
                        mRootView.countUnReadResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }
    /**
     * 查询任务评分历史
     * @param map
     */
    public void getRatingHistory(Map map) {
        // Rating history as a paged ListBean of RatingBean, with the dialog shown.
        mModel.getRatingHistory(map)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<RatingBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<RatingBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getRatingHistoryResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 任务评分
     * @param map
     */
    public void rateTask(Map map) {
        // Submits a rating and forwards the envelope to rateTaskResult.
        mModel.rateTask(map)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.rateTaskResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 删除进展
     *
     * @param map
     */
    public void delTaskProgress(Map map) {
        // Deletes a progress entry and forwards the unchecked envelope.
        mModel.delTaskProgress(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.delTaskProgressResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 获取业务评价
     *
     * @param map
     */
    public void getTaskEvaluate(Map map) {

        // Evaluations load without the dialog and arrive as a plain List of
        // ProjectChildEvaluateBean.
        mModel.getTaskEvaluate(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<ProjectChildEvaluateBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ProjectChildEvaluateBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskEvaluateResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取业务文件
     *
     * @param map
     */
    public void getTaskFiles(Map map) {
        // Task files as a paged ListBean of FileBean, loaded quietly.
        mModel.getTaskFiles(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<FileBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<FileBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskFilesResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 推荐相关业务
     *
     * @param map
     */
    public void recommendTask(Map map) {

        // Recommended tasks, loaded without the dialog, as a plain List of TaskDetailBean.
        mModel.recommendTask(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<TaskDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TaskDetailBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.recommendTaskResult(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 对某项业务重点
     *
     * @param map
     */
    public void addTaskImportant(Map map) {

        // Marks a task as key work. The envelope goes to addTaskImportantResult.
        mModel.addTaskImportant(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.addTaskImportantResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询任务输出件
     *
     * @param map
     */
    public void listTaskOutput(Map map) {

        // Output items are wrapped in OutputListBean. The view receives the whole envelope, not
        // the unwrapped payload.
        mModel.listTaskOutput(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<OutputListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<OutputListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.listTaskOutputRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 删除任务输出件
     *
     * @param map
     */
    public void deleteTaskOutput(Map map) {

        // Deletes an output item. The view must check the envelope's success flag itself.
        mModel.deleteTaskOutput(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.deleteTaskOutputRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 添加任务输出件
     *
     * @param map
     */
    public void addTaskOutput(Map map) {

        // Adds an output item and forwards the envelope.
        mModel.addTaskOutput(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.addTaskOutputRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询执行设置
     *
     * @param map
     */
    public void getExecutionSetting(Map map) {

        // Reads execution settings. The view gets the envelope and calls getData to reach the
        // ExecutionBean.
        mModel.getExecutionSetting(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ExecutionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ExecutionBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getExecutionSettingRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 开始执行任务
     *
     * @param map
     */
    public void startTaskExecution(Map map) {

        // Starts task execution with the dialog shown and forwards the raw reply.
        mModel.startTaskExecution(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.startTaskExecutionRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存/更新执行设置
     *
     * @param map
     */
    public void saveOrUpdateExecutionSetting(Map map) {

        // Map-based form of the execution-setting save. Both overloads report through the same
        // saveOrUpdateExecutionSettingRes callback.
        mModel.saveOrUpdateExecutionSetting(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.saveOrUpdateExecutionSettingRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Bean-based overload. It passes the ExecutionBean to the model's matching overload instead of
     * a map, then reports to the same callback as the map form.
     */
    public void saveOrUpdateExecutionSetting(ExecutionBean executionBean) {

        mModel.saveOrUpdateExecutionSetting(executionBean)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.saveOrUpdateExecutionSettingRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 分页查询执行任务列表
     *
     * @param map
     */
    public void pageExecutionTask(Map map) {

        // Pages execution tasks. The envelope holding a ListBean of TaskDetailBean goes to the
        // view whole.
        mModel.pageExecutionTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskDetailBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.pageExecutionTaskRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 关闭任务
     *
     * @param map
     */
    public void closeTask(Map map, boolean isClose) {

        // isClose is echoed back with the reply so the view knows whether this call closed or
        // reopened the task. It is not sent by this method.
        mModel.closeTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.closeTaskRes(baseBean, isClose);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取业务文档详情
     *
     * @param map
     */
    public void getTaskDocsDetail(Map map) {

        // Document detail for a task. The view receives the envelope containing a DocDetail.
        mModel.getTaskDocsDetail(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<DocDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<DocDetail> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskDocsDetailRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 更新文档内容
     *
     * @param map
     */
    public void updateTaskDocsDetail(Map map) {

        // Saves edited document content and forwards the envelope.
        mModel.updateTaskDocsDetail(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.updateTaskDocsDetailRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询业务常用标签
     *
     * @param map
     */
    public void getUseLabels(Map map) {

        // Commonly used labels load without the dialog. The envelope holding a List of
        // ProjectLabelBean is forwarded whole.
        mModel.getUseLabels(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<ProjectLabelBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ProjectLabelBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getUseLabelsRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 业务列表检索
     *
     * @param map
     */
    public void requestSearchTask(Map map) {
        // The presenter method is named requestSearchTask, the model call is searchTask, and the
        // view callback is searchTaskCb. It runs quietly and passes the unwrapped SearchTaskBean.
        mModel.searchTask(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<SearchTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SearchTaskBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.searchTaskCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 删除业务搜索记录
     *
     * @param map
     */
    public void requestDeleteSearchTask(Map map) {
        // Deletes search history without the dialog. The envelope goes to deleteSearchTaskCb.
        mModel.deleteSearchTask(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.deleteSearchTaskCb(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询业务合同金额
     *
     * @param map
     */
    public void requestTaskContractAmount(Map map) {
        // Contract amount is read through an untyped BaseBean, so the view must extract and cast
        // the data itself.
        mModel.taskContractAmount(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.taskContractAmountCb(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 业务列表分页查询
     *
     * @param map
     */
    public void requestPageTask(Map map) {
        // Paged task list using TaskListBean, a different item type from the TaskDetailBean used
        // by getTaskList. Only the payload is forwarded.
        mModel.pageTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskListBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.pageTaskCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 常用查询和历史记录
     *
     * @param map
     */
    public void requestSearchTabs(Map map) {
        // Saved queries and history come back as a List of TaskTabBean, and the full envelope goes
        // to searchTabsCb.
        mModel.searchTabs(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<TaskTabBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TaskTabBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.searchTabsCb(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 分页查询
     *
     * @param map
     */
    public void requestPageType(Map map) {
        // Paged form of TaskTabBean results. Unlike requestSearchTabs, the items are wrapped in a
        // ListBean.
        mModel.pageType(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskTabBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskTabBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.pageTypeCb(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 查询业务菜单数量
     *
     * @param map
     */
    public void requestTaskMenuCount(Map map) {
        // Menu counts are wrapped in TaskMenuCountBean, and the view receives the envelope.
        mModel.taskMenuCount(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<TaskMenuCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaskMenuCountBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.taskMenuCountCb(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 确认事项
     *
     * @param map
     */
    public void requestTaskSure(Map map) {
        // Confirms an item without showing the dialog and forwards the raw reply.
        mModel.taskSure(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.taskSureCb(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 撤销任务
     *
     * @param map
     */
    public void requestCancelTask(Map map) {
        // Cancels a task with the dialog shown. The view checks the envelope's success flag.
        mModel.cancelTask(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.cancelTaskCb(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 硬件工单状态变更
     *
     * @param map
     */
    public void requestTaskOsHwStatusChange(Map map) {
        // Changes a hardware work order's status and forwards the unchecked envelope.
        mModel.taskOsHwStatusChange(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.taskOsHwStatusChangeRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 保存任务协议信息
     *
     * @param map
     */
    public void requestSaveTaskAccord(Map map) {
        // Saves a task's agreement details and returns the envelope to saveTaskAccordRes.
        mModel.saveTaskAccord(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.saveTaskAccordRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询任务设备信息
     *
     * @param map
     */
    public void requestTaskDeviceInfo(Map map) {
        // Device info as a paged ListBean of TaskDeviceBean. The whole envelope goes to
        // taskDeviceInfoRes.
        mModel.taskDeviceInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskDeviceBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskDeviceBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.taskDeviceInfoRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存选中设备
     *
     * @param map
     */
    public void requestSaveTaskDevices(Map map) {
        // Saves the selected devices and forwards the raw reply.
        mModel.saveTaskDevices(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.saveTaskDevicesRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 查询任务需求数量
     *
     * @param map
     */
    public void requestTaskDemandNum(Map map) {
        // Demand counts are typed as a map from String to Integer. The view receives the envelope
        // and reads the counts from getData.
        mModel.getTaskDemandNum(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<Map<String, Integer>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.getTaskDemandNumRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 获取客户联系人列表
     *
     * @param map
     */
    public void listCusPerson(Map map) {
        // Customer contacts as a paged ListBean of ContactPersonBean, forwarded as the full
        // envelope.
        mModel.listCusPerson(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<ContactPersonBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<ContactPersonBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.listCusPersonRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}

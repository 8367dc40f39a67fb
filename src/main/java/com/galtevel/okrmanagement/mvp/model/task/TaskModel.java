/*
 * Gives the task screens one data layer: each data method sends its argument to the same-named
 * method of TaskService and returns that call's RxJava Observable as it is. TaskService is looked
 * up on the injected repository manager at the moment of each call. The model declares no fields
 * of its own and keeps no state between calls. It does not check, map or cache anything, so the
 * request keys and the response shapes are set entirely by TaskService and by whoever builds the
 * parameters and subscribes to the streams.
 */
package com.galtevel.okrmanagement.mvp.model.task;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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
import com.galtevel.okrmanagement.bean.TaskContractAmountBean;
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
import com.galtevel.okrmanagement.mvp.contract.TaskContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 *任务模块model
 */
@ActivityScope
public class TaskModel extends BaseModel implements TaskContract.Model {

    @Inject
    public TaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//自动注入
    }

    /**
     * Each data method has the same shape: get TaskService, call the matching endpoint with the
     * argument unchanged, and return the Observable. With Retrofit's RxJava adapter, the request
     * starts only when someone subscribes, and failures arrive through onError instead of being
     * thrown here.
     */
    @Override
    public Observable<BaseBean<ListBean<TaskDetailBean>>> getTaskList(Map map) {
        // The parameter is a raw Map, so any key and value types compile. A wrong key or value
        // type therefore only shows up at runtime, after the request has gone out.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(map);
    }

    /**
     * Returns a single TaskDetailBean payload, while getTaskList wraps the same bean type in
     * ListBean, so the two results are unpacked differently.
     */
    @Override
    public Observable<BaseBean<TaskDetailBean>> getTask(Map map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTask(map);
    }

    /**
     * Unlike most write calls here, this one is typed to return a TaskDetailBean payload instead
     * of a bare BaseBean envelope.
     */
    @Override
    public Observable<BaseBean<TaskDetailBean>> addTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addTask(param);
    }

    /**
     * Methods typed Observable<BaseBean> give callers only the envelope, with no typed payload, so
     * any outcome has to be read from BaseBean itself.
     */
    @Override
    public Observable<BaseBean> updateTaskFieldValue(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).updateTaskFieldValue(param);
    }

    @Override
    public Observable<BaseBean> addTaskWorkHour(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addTaskWorkHour(param);
    }

    /**
     * The payload is a ListBean of TaskWorkHourDetaiBean. That type name must stay exactly as
     * written to match the imported class.
     */
    @Override
    public Observable<BaseBean<ListBean<TaskWorkHourDetaiBean>>> queryTaskWorkHour(Map params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).queryTaskWorkHour(params);
    }

    @Override
    public Observable<BaseBean> sendBackTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).sendBackTask(param);
    }

    @Override
    public Observable<BaseBean> saveOrUpdateTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).saveOrUpdateTask(param);
    }

    /**
     * findTamplate must keep this exact spelling. It overrides TaskContract.Model and calls
     * TaskService, and renaming it in one place without the others breaks compilation.
     */
    @Override
    public Observable<BaseBean<ListBean<TaskTemplateDetailBean>>> findTamplate(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).findTamplate(param);
    }

    @Override
    public Observable<BaseBean<ListBean<TaskCateDetailBean>>> getTaskCateList(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskCateList(param);
    }

    /**
     * Methods typed BaseBean<List<...>>, such as this one, return a plain List with no ListBean
     * wrapper. Code written against ListBean results cannot be reused for them.
     */
    @Override
    public Observable<BaseBean<List<TaskTreeBean>>> getTaskTree(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskTree(param);
    }

    @Override
    public Observable<BaseBean<List<TaskLogBean>>> getTaskLog(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskLog(param);
    }

    @Override
    public Observable<BaseBean<ListBean<TaskAssistantBean>>> getTaskAssistant(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskAssistant(param);
    }

    /**
     * The history call and the current-progress call below return different bean types,
     * ProjectProgressBean and ProjectProgressListBean, so their results are not interchangeable.
     */
    @Override
    public Observable<BaseBean<ProjectProgressBean>> getTaskHistoryProgress(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskHistoryProgress(param);
    }

    @Override
    public Observable<BaseBean<ProjectProgressListBean>> getTaskCurrProgress(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskCurrProgress(param);
    }

    /**
     * Although this call adds something, it is typed to return a List of TaskDetailBean, not a
     * bare envelope.
     */
    @Override
    public Observable<BaseBean<List<TaskDetailBean>>> addTaskProgress(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addTaskProgress(param);
    }

    @Override
    public Observable<BaseBean> updateProgress(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).updateProgress(param);
    }

    /**
     * focusTask and cancelFocusTask are separate requests. Firing both in quick succession yields
     * two independent Observables whose completion order is not fixed by this class.
     */
    @Override
    public Observable<BaseBean> focusTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).focusTask(param);
    }

    @Override
    public Observable<BaseBean> cancelFocusTask(Map params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).cancelFocusTask(params);
    }

    @Override
    public Observable<BaseBean<ListBean<TaskDetailBean>>> getKeyWork(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getKeyWork(param);
    }

    /**
     * Every method follows the same shape, so a new endpoint needs three matching declarations:
     * one in TaskService, one in TaskContract.Model, and a forwarding method here.
     */
    @Override
    public Observable<BaseBean> taskLinkObjective(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).taskLinkObjective(param);
    }

    @Override
    public Observable<BaseBean<List<SameTaskBean>>> getSameTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getSameTask(param);
    }

    @Override
    public Observable<BaseBean<ListBean<ProjectLineBean>>> findProductLine(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).findProductLine(param);
    }

    @Override
    public Observable<BaseBean> addTaskRelation(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addTaskRelation(param);
    }

    @Override
    public Observable<BaseBean> delTaskRelation(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).delTaskRelation(param);
    }

    @Override
    public Observable<BaseBean> updateTaskRelation(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).updateTaskRelation(param);
    }

    @Override
    public Observable<BaseBean<ProjectRelationBean>> getTaskRelation(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskRelation(param);
    }

    /**
     * The type argument ProjectRelationBean.ListBean is a nested class. It is different from the
     * imported ListBean that wraps it, so the two must not be confused when reading the payload.
     */
    @Override
    public Observable<BaseBean<ListBean<ProjectRelationBean.ListBean>>> getTaskRelationMessage(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskRelationMessage(param);
    }

    @Override
    public Observable<BaseBean> forAttention(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).forAttention(param);
    }

    @Override
    public Observable<BaseBean> updateAttention(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).updateAttention(param);
    }

    /**
     * Returns a plain List of AttentionBean, not a ListBean wrapper, even though the name begins
     * with "list".
     */
    @Override
    public Observable<BaseBean<List<AttentionBean>>> listApplication(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).listApplication(param);
    }

    @Override
    public Observable<BaseBean<ListBean<ProjectServiceTypeBean>>> getTaskTypeList(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskTypeList(param);
    }

    /**
     * The cost methods split three ways: this one returns one TaskCostBean, the history call
     * returns a ListBean of entries, and addTaskPlanCost returns only the envelope.
     */
    @Override
    public Observable<BaseBean<TaskCostBean>> getTaskCost(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskCost(param);
    }

    @Override
    public Observable<BaseBean<ListBean<TaskCostHistoryBean>>> getTaskCostHistory(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskCostHistory(param);
    }

    @Override
    public Observable<BaseBean> addTaskPlanCost(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addTaskPlanCost(param);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Runs when ON_PAUSE is dispatched to this object as a lifecycle observer. It only writes a
     * debug log through Timber and changes no state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The payload is a boxed Integer, so callers that unbox it into an int depend on the field
     * being present.
     */
    @Override
    public Observable<BaseBean<Integer>> countUnRead(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).countUnRead(param);
    }

    @Override
    public Observable<BaseBean<ListBean<RatingBean>>> getRatingHistory(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getRatingHistory(param);
    }

    @Override
    public Observable<BaseBean> rateTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).rateTask(param);
    }

    @Override
    public Observable<BaseBean> delTaskProgress(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).delTaskProgress(param);
    }

    @Override
    public Observable<BaseBean<List<ProjectChildEvaluateBean>>> getTaskEvaluate(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskEvaluate(param);
    }

    /**
     * The payload is a ListBean of FileBean.
     */
    @Override
    public Observable<BaseBean<ListBean<FileBean>>> getTaskFiles(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskFiles(param);
    }

    /**
     * Returns a plain List of TaskDetailBean, with no ListBean wrapper.
     */
    @Override
    public Observable<BaseBean<List<TaskDetailBean>>> recommendTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).recommendTask(param);
    }

    @Override
    public Observable<BaseBean> addTaskImportant(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addTaskImportant(param);
    }

    /**
     * Returns one OutputListBean object, not a ListBean, even though the list, add and delete
     * output calls form a group.
     */
    @Override
    public Observable<BaseBean<OutputListBean>> listTaskOutput(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).listTaskOutput(param);
    }

    @Override
    public Observable<BaseBean> deleteTaskOutput(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).deleteTaskOutput(param);
    }

    @Override
    public Observable<BaseBean> addTaskOutput(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addTaskOutput(param);
    }

    @Override
    public Observable<BaseBean<ExecutionBean>> getExecutionSetting(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getExecutionSetting(param);
    }

    @Override
    public Observable<BaseBean> startTaskExecution(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).startTaskExecution(param);
    }

    /**
     * This overload takes the settings as a Map. The one below takes an ExecutionBean, and Java
     * picks between them from the argument's static type when compiling.
     */
    @Override
    public Observable<BaseBean> saveOrUpdateExecutionSetting(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).saveOrUpdateExecutionSetting(param);
    }

    /**
     * Passes the ExecutionBean object itself to TaskService, which decides how to serialise it. A
     * call with a bare null literal will not compile, because both overloads match equally.
     */
    @Override
    public Observable<BaseBean> saveOrUpdateExecutionSetting(ExecutionBean param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).saveOrUpdateExecutionSetting(param);
    }

    @Override
    public Observable<BaseBean<ListBean<TaskDetailBean>>> pageExecutionTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).pageExecutionTask(param);
    }

    @Override
    public Observable<BaseBean> closeTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).closeTask(param);
    }

    /**
     * Reads a DocDetail payload. The update call that follows returns only the envelope, so the
     * caller must fetch the detail again to see the result.
     */
    @Override
    public Observable<BaseBean<DocDetail>> getTaskDocsDetail(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskDocsDetail(param);
    }

    @Override
    public Observable<BaseBean> updateTaskDocsDetail(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).updateTaskDocsDetail(param);
    }

    @Override
    public Observable<BaseBean<List<ProjectLabelBean>>> getUseLabels(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getUseLabels(param);
    }

    /**
     * searchTask returns one SearchTaskBean, and deleteSearchTask returns only the envelope.
     */
    @Override
    public Observable<BaseBean<SearchTaskBean>> searchTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).searchTask(param);
    }

    @Override
    public Observable<BaseBean> deleteSearchTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).deleteSearchTask(param);
    }

    @Override
    public Observable<BaseBean<TaskContractAmountBean>> taskContractAmount(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).taskContractAmount(param);
    }

    /**
     * Pages hold TaskListBean items, not the TaskDetailBean items that getTaskList and
     * pageExecutionTask return.
     */
    @Override
    public Observable<BaseBean<ListBean<TaskListBean>>> pageTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).pageTask(param);
    }

    /**
     * searchTabs returns a plain List of TaskTabBean, while pageType wraps the same type in
     * ListBean.
     */
    @Override
    public Observable<BaseBean<List<TaskTabBean>>> searchTabs(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).searchTabs(param);
    }

    @Override
    public Observable<BaseBean> cancelTask(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).cancelTask(param);
    }

    @Override
    public Observable<BaseBean> taskSure(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).taskSure(param);
    }

    @Override
    public Observable<BaseBean<ListBean<TaskTabBean>>> pageType(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).pageType(param);
    }

    /**
     * Returns a single TaskMenuCountBean payload.
     */
    @Override
    public Observable<BaseBean<TaskMenuCountBean>> taskMenuCount(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).taskMenuCount(param);
    }

    @Override
    public Observable<BaseBean> taskOsHwStatusChange(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).taskOsHwStatusChange(param);
    }

    @Override
    public Observable<BaseBean> saveTaskAccord(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).saveTaskAccord(param);
    }

    /**
     * The device calls pair up: this one reads a ListBean of TaskDeviceBean, and saveTaskDevices
     * writes and returns only the envelope.
     */
    @Override
    public Observable<BaseBean<ListBean<TaskDeviceBean>>> taskDeviceInfo(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).taskDeviceInfo(param);
    }

    @Override
    public Observable<BaseBean> saveTaskDevices(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).saveTaskDevices(param);
    }

    /**
     * The payload is a Map from String to Integer whose keys come from the response. Map.get
     * returns null for a missing key, so callers must not unbox a missing entry.
     */
    @Override
    public Observable<BaseBean<Map<String, Integer>>> getTaskDemandNum(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskDemandNum(param);
    }

    /**
     * The payload is a ListBean of ContactPersonBean. Like every other data method, it forwards
     * the map unchanged.
     */
    @Override
    public Observable<BaseBean<ListBean<ContactPersonBean>>> listCusPerson(Map param) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).listCusPerson(param);
    }
}

/*
 * Declares the View/Model contract for task screens on the jess.arms bases. Every Model method
 * returns an RxJava Observable of a BaseBean envelope and has a View callback named after it with
 * a Result, Res or Cb suffix; updateTaskFieldValue keeps the bare name. Request parameters travel
 * as a string-keyed map, except in one saveOrUpdateExecutionSetting overload that takes an
 * ExecutionBean. Unlike TargetContract, status-only replies reach the View as BaseBean rather than
 * boolean. Some typed replies arrive still wrapped and others unwrapped, so each callback's
 * parameter shows what the caller must pass. Three callbacks carry an extra boolean that the Model
 * does not emit.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public interface TaskContract {

    /**
     * Every callback has an empty default body, so an implementing view overrides only the ones it
     * handles; a result delivered to one it did not override is silently dropped.
     */
    interface View extends IView {
        /**
         * Receives the ListBean already taken out of its BaseBean envelope, and pairs with
         * Model.findTamplate by name.
         */
        default void findTamplateResult(ListBean<TaskTemplateDetailBean> result) {
        }

        default void getKeyWorkResult(ListBean<TaskDetailBean> result) {
        }

        default void recommendTaskResult(List<TaskDetailBean> result) {
        }

        default void addTaskResult(TaskDetailBean result) {
        }

        default void getTaskResult(TaskDetailBean result) {
        }

        default void getTaskListResult(ListBean<TaskDetailBean> result) {
        }

        /**
         * Status-only reply: the whole BaseBean is passed, so the view itself reads whatever
         * outcome it carries, where TargetContract's View gets a boolean in the same situation.
         */
        default void updateProgressResult(BaseBean result) {
        }

        default void sendBackTaskResult(BaseBean result) {
        }

        default void getTaskTreeResult(List<TaskTreeBean> result) {
        }

        default void getTaskCurrProgressResult(ProjectProgressListBean result) {
        }

        default void updateTaskRelationResult(BaseBean result) {
        }

        default void cancelTaskCb(BaseBean bb) {
        }

        /**
         * Gets the envelope intact, BaseBean<ListBean<TaskTabBean>>, while the neighbouring
         * pageTaskCb gets its ListBean unwrapped; switching either to the other style means
         * changing both the caller and every override.
         */
        default void pageTypeCb(BaseBean<ListBean<TaskTabBean>> bb) {
        }

        default void pageTaskCb(ListBean<TaskListBean> bb) {
        }

        default void deleteSearchTaskCb(BaseBean bean) {
        }

        default void searchTabsCb(BaseBean<List<TaskTabBean>> bean) {
        }

        default void searchTaskCb(SearchTaskBean bean) {
        }

        /**
         * Also receives the full BaseBean, so a view overriding it has to unwrap the
         * TaskMenuCountBean itself.
         */
        default void taskMenuCountCb(BaseBean<TaskMenuCountBean> bb) {
        }

        default void taskSureCb(BaseBean bb) {
        }

        default void updateAttentionResult(BaseBean result) {
        }

        default void listApplicationResult(List<AttentionBean> result) {
        }

        default void forAttentionResult(BaseBean result) {
        }

        default void taskContractAmountCb(BaseBean<TaskContractAmountBean> bb) {
        }

        default void getUseLabelsRes(BaseBean<List<ProjectLabelBean>> bb) {
        }

        default void addTaskImportantResult(BaseBean bb) {
        }

        default void delTaskProgressResult(BaseBean bb) {
        }

        default void saveTaskAccordRes(BaseBean bb) {
        }

        default void findProductLineResult(ListBean<ProjectLineBean> result) {
        }

        default void getExecutionSettingRes(BaseBean<ExecutionBean> bean) {
        }

        default void pageExecutionTaskRes(BaseBean<ListBean<TaskDetailBean>> bean) {
        }

        default void listCusPersonRes(BaseBean<ListBean<ContactPersonBean>> bean) {
        }

        default void getTaskHistoryProgressResult(ProjectProgressBean result) {
        }

        default void rateTaskResult(BaseBean result) {
        }

        /**
         * The element type is the nested ProjectRelationBean.ListBean, a different class from the
         * imported ListBean that wraps it, despite the shared simple name.
         */
        default void getTaskRelationMessageResult(ListBean<ProjectRelationBean.ListBean> result) {
        }

        default void getTaskFilesResult(ListBean<FileBean> result) {
        }

        default void getTaskRelationResult(ProjectRelationBean result) {
        }

        default void getTaskAssistantResult(ListBean<TaskAssistantBean> result) {
        }

        default void getTaskEvaluateResult(List<ProjectChildEvaluateBean> result) {
        }

        /**
         * addCus is not part of Model.getSameTask's reply, which is only the list, so whoever
         * delivers the result must supply it from its own context.
         */
        default void getSameTaskResult(List<SameTaskBean> result, boolean addCus) {
        }

        default void getTaskCostResult(TaskCostBean result) {
        }

        default void getTaskCostHistoryResult(ListBean<TaskCostHistoryBean> result) {
        }

        default void getRatingHistoryResult(ListBean<RatingBean> result) {
        }

        default void queryTaskWorkHourResult(ListBean<TaskWorkHourDetaiBean> result) {
        }

        default void getTaskCateListResult(ListBean<TaskCateDetailBean> result) {
        }

        /**
         * The count arrives boxed as Integer, as emitted in BaseBean<Integer>; an override that
         * unboxes it to int throws NullPointerException if null is passed.
         */
        default void countUnReadResult(Integer result) {
        }

        /**
         * edit is not in the untyped BaseBean that Model.saveOrUpdateTask emits; the caller adds
         * it alongside the reply.
         */
        default void saveOrUpdateTaskResult(BaseBean result, boolean edit) {
        }

        default void addTaskRelationResult(BaseBean result) {
        }

        default void delTaskRelationResult(BaseBean result) {
        }

        default void focusTaskResult(BaseBean result) {
        }

        default void cancelFocusTaskResult(BaseBean result) {
        }

        default void getTaskLogResult(List<TaskLogBean> result) {
        }

        default void getTaskTypeListResult(ListBean<ProjectServiceTypeBean> result) {
        }

        default void addTaskPlanCostResult(BaseBean result) {
        }

        default void addTaskWorkHourResult(BaseBean result) {
        }

        default void addTaskOutputRes(BaseBean res) {
        }

        default void listTaskOutputRes(BaseBean<OutputListBean> res) {
        }

        default void deleteTaskOutputRes(BaseBean res) {
        }

        default void taskLinkObjectiveResult(BaseBean result) {
        }

        /**
         * A single callback receives the reply of both saveOrUpdateExecutionSetting overloads in
         * Model, since each emits an untyped BaseBean.
         */
        default void saveOrUpdateExecutionSettingRes(BaseBean result) {
        }

        default void startTaskExecutionRes(BaseBean result) {
        }

        /**
         * Gets a typed envelope, BaseBean<List<TaskDetailBean>>, whereas the addTaskRelation,
         * addTaskPlanCost, addTaskWorkHour and addTaskOutput callbacks get an untyped BaseBean.
         */
        default void addTaskProgressResult(BaseBean<List<TaskDetailBean>> result) {
        }

        /**
         * The payload maps string keys to boxed Integer counts; Map.get returns null for an absent
         * key, so unboxing such a lookup straight to int throws NullPointerException.
         */
        default void getTaskDemandNumRes(BaseBean<Map<String, Integer>> res) {
        }

        default void taskOsHwStatusChangeRes(BaseBean res) {
        }

        default void getTaskDocsDetailRes(BaseBean<DocDetail> res) {
        }

        default void updateTaskDocsDetailRes(BaseBean res) {
        }

        default void saveTaskDevicesRes(BaseBean res) {
        }

        default void taskDeviceInfoRes(BaseBean<ListBean<TaskDeviceBean>> res) {
        }

        /**
         * success travels beside the BaseBean instead of inside it; Model.closeTask emits only the
         * untyped envelope, so the caller decides the flag.
         */
        default void closeTaskRes(BaseBean res, boolean success) {
        }

        /**
         * The only callback sharing its exact name with the Model method it answers; the parameter
         * is the raw BaseBean that method emits.
         */
        default void updateTaskFieldValue(BaseBean bb) {
        }
    }

    /**
     * Typed methods name their payload, e.g. getTask yields BaseBean<TaskDetailBean> and
     * getTaskCurrProgress yields BaseBean<ProjectProgressListBean>, while untyped ones carry only
     * the envelope. These signatures do not constrain map keys or values.
     */
    interface Model extends IModel {
        Observable<BaseBean<ListBean<TaskTemplateDetailBean>>> findTamplate(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskDetailBean>>> getKeyWork(Map<String, Object> map);

        /**
         * Emits the TaskDetailBean payload typed, whereas saveOrUpdateTask emits an untyped
         * BaseBean; the matching callbacks differ the same way.
         */
        Observable<BaseBean<TaskDetailBean>> addTask(Map<String, Object> map);

        Observable<BaseBean<List<TaskDetailBean>>> recommendTask(Map<String, Object> map);

        Observable<BaseBean<TaskDetailBean>> getTask(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskDetailBean>>> getTaskList(Map<String, Object> map);

        Observable<BaseBean> updateProgress(Map<String, Object> map);

        Observable<BaseBean> sendBackTask(Map<String, Object> map);

        Observable<BaseBean<List<TaskTreeBean>>> getTaskTree(Map<String, Object> map);

        Observable<BaseBean<ProjectProgressListBean>> getTaskCurrProgress(Map<String, Object> map);

        Observable<BaseBean> updateTaskRelation(Map<String, Object> map);

        Observable<BaseBean> cancelTask(Map<String, Object> map);

        /**
         * pageType and pageTask both emit a ListBean, of TaskTabBean and TaskListBean
         * respectively.
         */
        Observable<BaseBean<ListBean<TaskTabBean>>> pageType(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskListBean>>> pageTask(Map<String, Object> map);

        Observable<BaseBean> deleteSearchTask(Map<String, Object> map);

        Observable<BaseBean<List<TaskTabBean>>> searchTabs(Map<String, Object> map);

        Observable<BaseBean<SearchTaskBean>> searchTask(Map<String, Object> map);

        Observable<BaseBean<TaskMenuCountBean>> taskMenuCount(Map<String, Object> map);

        Observable<BaseBean> taskSure(Map<String, Object> map);

        Observable<BaseBean> updateAttention(Map<String, Object> map);

        Observable<BaseBean<List<AttentionBean>>> listApplication(Map<String, Object> map);

        Observable<BaseBean> forAttention(Map<String, Object> map);

        Observable<BaseBean<TaskContractAmountBean>> taskContractAmount(Map<String, Object> map);

        Observable<BaseBean<List<ProjectLabelBean>>> getUseLabels(Map<String, Object> map);

        Observable<BaseBean> addTaskImportant(Map<String, Object> map);

        Observable<BaseBean> delTaskProgress(Map<String, Object> map);

        Observable<BaseBean> saveTaskAccord(Map<String, Object> map);

        Observable<BaseBean<ListBean<ProjectLineBean>>> findProductLine(Map<String, Object> map);

        Observable<BaseBean<ExecutionBean>> getExecutionSetting(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskDetailBean>>> pageExecutionTask(Map<String, Object> map);

        /**
         * Overloaded with the ExecutionBean version below; both emit an untyped BaseBean and feed
         * the same View callback, so the caller picks the overload by the argument type it holds.
         */
        Observable<BaseBean> saveOrUpdateExecutionSetting(Map<String, Object> map);

        /**
         * The only Model method here whose input is a bean instead of a parameter map.
         */
        Observable<BaseBean> saveOrUpdateExecutionSetting(ExecutionBean executionBean);

        Observable<BaseBean<ListBean<ContactPersonBean>>> listCusPerson(Map<String, Object> map);

        Observable<BaseBean<ProjectProgressBean>> getTaskHistoryProgress(Map<String, Object> map);

        Observable<BaseBean> rateTask(Map<String, Object> map);

        Observable<BaseBean<ListBean<ProjectRelationBean.ListBean>>> getTaskRelationMessage(Map<String, Object> map);

        Observable<BaseBean<ListBean<FileBean>>> getTaskFiles(Map<String, Object> map);

        Observable<BaseBean<ProjectRelationBean>> getTaskRelation(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskAssistantBean>>> getTaskAssistant(Map<String, Object> map);

        Observable<BaseBean<List<ProjectChildEvaluateBean>>> getTaskEvaluate(Map<String, Object> map);

        Observable<BaseBean<List<SameTaskBean>>> getSameTask(Map<String, Object> map);

        Observable<BaseBean<TaskCostBean>> getTaskCost(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskCostHistoryBean>>> getTaskCostHistory(Map<String, Object> map);

        Observable<BaseBean<ListBean<RatingBean>>> getRatingHistory(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskWorkHourDetaiBean>>> queryTaskWorkHour(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskCateDetailBean>>> getTaskCateList(Map<String, Object> map);

        /**
         * Emits the count as BaseBean<Integer>, which is passed on unwrapped to countUnReadResult.
         */
        Observable<BaseBean<Integer>> countUnRead(@Body Map<String, Object> map);

        Observable<BaseBean> addTaskRelation(Map<String, Object> map);

        Observable<BaseBean> delTaskRelation(Map<String, Object> map);

        Observable<BaseBean> focusTask(Map<String, Object> map);

        Observable<BaseBean> cancelFocusTask(Map<String, Object> map);

        Observable<BaseBean<ListBean<ProjectServiceTypeBean>>> getTaskTypeList(Map<String, Object> map);

        Observable<BaseBean> addTaskPlanCost(Map<String, Object> map);

        Observable<BaseBean> addTaskWorkHour(Map<String, Object> map);

        Observable<BaseBean<List<TaskLogBean>>> getTaskLog(Map<String, Object> map);

        /**
         * Emits only an untyped BaseBean; the success flag of closeTaskRes is not derived from
         * this signature.
         */
        Observable<BaseBean> closeTask(Map<String, Object> map);

        Observable<BaseBean> addTaskOutput(Map<String, Object> map);

        Observable<BaseBean<OutputListBean>> listTaskOutput(Map<String, Object> map);

        Observable<BaseBean> deleteTaskOutput(Map<String, Object> map);

        Observable<BaseBean> saveOrUpdateTask(Map<String, Object> map);

        Observable<BaseBean> taskLinkObjective(Map<String, Object> map);

        Observable<BaseBean> startTaskExecution(Map<String, Object> map);

        /**
         * The one add-style operation returning a list payload; its View callback receives the
         * envelope rather than the list.
         */
        Observable<BaseBean<List<TaskDetailBean>>> addTaskProgress(Map<String, Object> map);

        /**
         * The payload is a map of string keys to Integer counts, passed still wrapped to
         * getTaskDemandNumRes.
         */
        Observable<BaseBean<Map<String, Integer>>> getTaskDemandNum(Map<String, Object> map);

        Observable<BaseBean> taskOsHwStatusChange(Map<String, Object> map);

        Observable<BaseBean<DocDetail>> getTaskDocsDetail(Map<String, Object> map);

        Observable<BaseBean> updateTaskDocsDetail(Map<String, Object> map);

        Observable<BaseBean> saveTaskDevices(Map<String, Object> map);

        Observable<BaseBean<ListBean<TaskDeviceBean>>> taskDeviceInfo(Map<String, Object> map);

        /**
         * Untyped reply, forwarded to the View method of the same name.
         */
        Observable<BaseBean> updateTaskFieldValue(Map<String, Object> map);
    }
}

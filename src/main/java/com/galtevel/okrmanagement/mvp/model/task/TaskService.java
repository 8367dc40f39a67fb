/*
 * Declares the Retrofit HTTP contract for the task features: each method is one POST endpoint
 * whose request body, a Map (one overload takes an ExecutionBean), is serialized by the Retrofit
 * converter, and whose reply is parsed into a BaseBean envelope around a typed payload. Retrofit
 * builds the implementation at runtime from these annotations. Each returned RxJava Observable
 * sends its request only when subscribed, so callers choose threads and handle errors. No state is
 * kept here, and any order between calls is left to callers.
 */
package com.galtevel.okrmanagement.mvp.model.task;

import com.galtevel.okrmanagement.bean.AttentionBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContactPersonBean;
import com.galtevel.okrmanagement.bean.DocDetail;
import com.galtevel.okrmanagement.bean.ExecutionBean;
import com.galtevel.okrmanagement.bean.FileBean;
import com.galtevel.okrmanagement.bean.ImportAffairsUnRead;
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
import com.galtevel.okrmanagement.bean.TaskAlarmBean;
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
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries; the various prefixes (posTask, posTaskNew, posCustomer,
 * idmOkrs and others) all go to that one host.
 */
public interface TaskService {

    /**
     * Bodies are raw Map types, so key names and value types are not checked at compile time; a
     * misspelled key is sent unchanged and only the server's reply reveals it.
     */
    @POST("/posTask/pageExecutionTask")
    Observable<BaseBean<ListBean<TaskDetailBean>>> pageExecutionTask(@Body Map map);

    @POST("/posTask/pageTask")
    Observable<BaseBean<ListBean<TaskListBean>>> pageTask(@Body Map map);

    /**
     * The payload is a single object rather than a ListBean, so it is read straight from the
     * envelope's data.
     */
    @POST("/posTask/taskMenuCount")
    Observable<BaseBean<TaskMenuCountBean>> taskMenuCount(@Body Map map);

    @POST("/posTask/searchTask")
    Observable<BaseBean<SearchTaskBean>> searchTask(@Body Map map);

    /**
     * With a bare BaseBean the payload type is unbound, so callers can rely only on the envelope's
     * status fields.
     */
    @POST("/posTask/deleteSearchTask")
    Observable<BaseBean> deleteSearchTask(@Body Map map);

    @POST("/posTask/getTaskTypeList")
    Observable<BaseBean<ListBean<ProjectServiceTypeBean>>> getTaskTypeList(@Body Map map);

    /**
     * The payload decodes as a map from string keys to Integer counts, so a key the server adds
     * shows up without code changes.
     */
    @POST("/posTaskNew/getTaskDemandNum")
    Observable<BaseBean<Map<String, Integer>>> getTaskDemandNum(@Body Map map);

    @POST("/posCustomer/pageType")
    Observable<BaseBean<ListBean<TaskTabBean>>> pageType(@Body Map map);

    /**
     * This returns a plain List in the envelope, not a ListBean, so callers unwrap one level less
     * than for pageType above, though both carry TaskTabBean.
     */
    @POST("/idmOkrs/searchTabs")
    Observable<BaseBean<List<TaskTabBean>>> searchTabs(@Body Map map);

    @POST("/posTask/getKeyWork")
    Observable<BaseBean<ListBean<TaskDetailBean>>> getKeyWork(@Body Map map);

    /**
     * focusTask and cancelFocusTask form a pair; neither returns the new follow state, so a caller
     * showing it must update it locally or fetch again.
     */
    @POST("/posTask/focusTask")
    Observable<BaseBean> focusTask(@Body Map map);

    @POST("/posTask/cancelFocusTask")
    Observable<BaseBean> cancelFocusTask(@Body Map map);

    @POST("/posTask/getHistoryTaskList")
    Observable<BaseBean<ListBean<TaskDetailBean>>> getHistoryTaskList(@Body Map map);

    @POST("/posCustomer/listCusPerson")
    Observable<BaseBean<ListBean<ContactPersonBean>>> listCusPerson(@Body Map map);

    @POST("/posTask/getTaskCateList")
    Observable<BaseBean<ListBean<TaskCateDetailBean>>> getTaskCateList(@Body Map map);

    @POST("/posTask/getTaskTree")
    Observable<BaseBean<List<TaskTreeBean>>> getTaskTree(@Body Map map);

    @POST("/taskTemplate/findTamplate")
    Observable<BaseBean<ListBean<TaskTemplateDetailBean>>> findTamplate(@Body Map map);

    @POST("/posTask/addTask")
    Observable<BaseBean<TaskDetailBean>> addTask(@Body Map map);

    @POST("/posTask/getTask")
    Observable<BaseBean<TaskDetailBean>> getTask(@Body Map map);

    /**
     * Adding progress returns a List of TaskDetailBean, whereas delTaskProgress below returns only
     * a status.
     */
    @POST("/posTask/addTaskProgress")
    Observable<BaseBean<List<TaskDetailBean>>> addTaskProgress(@Body Map map);

    @POST("/posTask/delTaskProgress")
    Observable<BaseBean> delTaskProgress(@Body Map map);

    @POST("/posTask/taskContractAmount")
    Observable<BaseBean<TaskContractAmountBean>> taskContractAmount(@Body Map map);

    @POST("/productLine/findProductLine")
    Observable<BaseBean<ListBean<ProjectLineBean>>> findProductLine(@Body Map map);

    @POST("/posTask/getTaskList")
    Observable<BaseBean<ListBean<TaskDetailBean>>> getTaskList(@Body Map map);

    @POST("/posTask/addTaskOutput")
    Observable<BaseBean> addTaskOutput(@Body Map map);

    @POST("/posTask/deleteTaskOutput")
    Observable<BaseBean> deleteTaskOutput(@Body Map map);

    @POST("/posTask/addTaskWorkHour")
    Observable<BaseBean> addTaskWorkHour(@Body Map map);

    @POST("/posTask/addTaskPlanCost")
    Observable<BaseBean> addTaskPlanCost(@Body Map map);

    @POST("/posTask/addTaskRelation")
    Observable<BaseBean> addTaskRelation(@Body Map map);

    @POST("/posTask/delTaskRelation")
    Observable<BaseBean> delTaskRelation(@Body Map map);

    @POST("/posTask/updateTaskRelation")
    Observable<BaseBean> updateTaskRelation(@Body Map map);

    @POST("/posTask/getTaskAssistant")
    Observable<BaseBean<ListBean<TaskAssistantBean>>> getTaskAssistant(@Body Map map);

    @POST("/posTask/listTaskAssistant")
    Observable<BaseBean<ListBean<TaskAssistantBean>>> listTaskAssistant(@Body Map map);

    /**
     * The inner type is the nested ProjectRelationBean.ListBean, while the outer ListBean is the
     * imported top-level wrapper; they share a name but are different classes.
     */
    @POST("/posTask/getTaskRelationMessage")
    Observable<BaseBean<ListBean<ProjectRelationBean.ListBean>>> getTaskRelationMessage(@Body Map map);

    @POST("/posTask/listTaskRelationMsg")
    Observable<BaseBean<ListBean<ProjectRelationBean.ListBean>>> listTaskRelationMsg(@Body Map map);

    @POST("/posTask/cancelTask")
    Observable<BaseBean> cancelTask(@Body Map map);

    @POST("/posTask/updateTaskFieldValue")
    Observable<BaseBean> updateTaskFieldValue(@Body Map map);

    @POST("/posTask/taskSure")
    Observable<BaseBean> taskSure(@Body Map map);

    @POST("/posTask/getTaskCostHistory")
    Observable<BaseBean<ListBean<TaskCostHistoryBean>>> getTaskCostHistory(@Body Map map);

    @POST("/posTask/getTaskCost")
    Observable<BaseBean<TaskCostBean>> getTaskCost(@Body Map map);

    @POST("/posTask/getTaskCurrProgress")
    Observable<BaseBean<ProjectProgressListBean>> getTaskCurrProgress(@Body Map map);

    @POST("/posTask/getTaskHistoryProgress")
    Observable<BaseBean<ProjectProgressBean>> getTaskHistoryProgress(@Body Map map);

    @POST("/posTask/getTaskRelation")
    Observable<BaseBean<ProjectRelationBean>> getTaskRelation(@Body Map map);

    @POST("/posTask/getTaskFiles")
    Observable<BaseBean<ListBean<FileBean>>> getTaskFiles(@Body Map map);

    @POST("/posTask/updateProgress")
    Observable<BaseBean> updateProgress(@Body Map map);

    @POST("/posTask/getTaskDocsDetail")
    Observable<BaseBean<DocDetail>> getTaskDocsDetail(@Body Map map);

    @POST("/posTask/updateTaskDocsDetail")
    Observable<BaseBean> updateTaskDocsDetail(@Body Map map);

    @POST("/posTask/getTaskAlarm")
    Observable<BaseBean<TaskAlarmBean>> getTaskAlarm(@Body Map map);

    @POST("/posTask/listTaskOutput")
    Observable<BaseBean<OutputListBean>> listTaskOutput(@Body Map map);

    @POST("/posTask/getTaskLog")
    Observable<BaseBean<List<TaskLogBean>>> getTaskLog(@Body Map map);

    @POST("/posTask/getTaskEvaluate")
    Observable<BaseBean<List<ProjectChildEvaluateBean>>> getTaskEvaluate(@Body Map map);

    @POST("/posTask/getExecutionSetting")
    Observable<BaseBean<ExecutionBean>> getExecutionSetting(@Body Map map);

    /**
     * This and the next method post to the same path; Java picks the overload by argument type,
     * and the ExecutionBean form lets the converter serialize the bean's fields instead of a
     * hand-built map.
     */
    @POST("/posTask/saveOrUpdateExecutionSetting")
    Observable<BaseBean> saveOrUpdateExecutionSetting(@Body Map map);

    @POST("/posTask/saveOrUpdateExecutionSetting")
    Observable<BaseBean> saveOrUpdateExecutionSetting(@Body ExecutionBean map);

    @POST("/posTask/startTaskExecution")
    Observable<BaseBean> startTaskExecution(@Body Map map);

    @POST("/posTask/saveOrUpdateTask")
    Observable<BaseBean> saveOrUpdateTask(@Body Map map);

    @POST("/posTask/addTaskImportant")
    Observable<BaseBean> addTaskImportant(@Body Map map);

    /**
     * This and countImportAffairsUnRead below both end in countUnRead but call different services
     * (posAttention versus posTask) and return different payloads: a bare Integer here, an
     * ImportAffairsUnRead object there.
     */
    @POST("/posAttention/countUnRead")
    Observable<BaseBean<Integer>> countUnRead(@Body Map map);

    @POST("/posAttention/forAttention")
    Observable<BaseBean> forAttention(@Body Map map);

    @POST("/posAttention/listApplication")
    Observable<BaseBean<List<AttentionBean>>> listApplication(@Body Map map);

    @POST("/posAttention/updateAttention")
    Observable<BaseBean> updateAttention(@Body Map map);

    /**
     * The Java name differs from the path /posTask/countUnRead; search by path when matching
     * requests to this method.
     */
    @POST("/posTask/countUnRead")
    Observable<BaseBean<ImportAffairsUnRead>> countImportAffairsUnRead(@Body Map map);

    /**
     * Named taskLinkObjective but posts to taskUpLink; renaming the method leaves the request
     * unchanged, since only the annotation string sets the path.
     */
    @POST("/posTask/taskUpLink")
    Observable<BaseBean> taskLinkObjective(@Body Map map);

    @POST("/posTask/rateTask")
    Observable<BaseBean> rateTask(@Body Map map);

    @POST("/posTask/sendBackTask")
    Observable<BaseBean> sendBackTask(@Body Map map);

    @POST("/posTask/closeTask")
    Observable<BaseBean> closeTask(@Body Map map);

    @POST("/posTask/queryTaskWorkHour")
    Observable<BaseBean<ListBean<TaskWorkHourDetaiBean>>> queryTaskWorkHour(@Body Map map);

    @POST("/posTask/recommendTask")
    Observable<BaseBean<List<TaskDetailBean>>> recommendTask(@Body Map map);

    /**
     * Labels come from the posLabel service rather than posTask, though they are fetched through
     * this interface.
     */
    @POST("/posLabel/getUseLabels")
    Observable<BaseBean<List<ProjectLabelBean>>> getUseLabels(@Body Map map);

    @POST("/posTask/getRatingHistory")
    Observable<BaseBean<ListBean<RatingBean>>> getRatingHistory(@Body Map map);

    @POST("/posTask/getSameTask")
    Observable<BaseBean<List<SameTaskBean>>> getSameTask(@Body Map map);

    /**
     * These last calls, like getTaskDemandNum above, use the posTaskNew prefix rather than
     * posTask.
     */
    @POST("/posTaskNew/saveTaskDevices")
    Observable<BaseBean> saveTaskDevices(@Body Map map);
    @POST("/posTaskNew/taskDeviceInfo")
    Observable<BaseBean<ListBean<TaskDeviceBean>>> taskDeviceInfo(@Body Map map);
    @POST("/posTaskNew/saveTaskAccord")
    Observable<BaseBean> saveTaskAccord(@Body Map map);

    /**
     * Only a status comes back, so a caller that needs the changed state must fetch it again.
     */
    @POST("/posTaskNew/taskOsHwStatusChange")
    Observable<BaseBean> taskOsHwStatusChange(@Body Map map);
}

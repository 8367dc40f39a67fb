/*
 * Describes the HTTP endpoints behind TargetModel as a Retrofit interface, so the annotations
 * alone define each request. Every method is a POST. Each returns an RxJava Observable of
 * BaseBean, typed with a payload bean when the response carries data and untyped when only the
 * wrapper is read. Every path starts with a slash, so Retrofit resolves it against the host of the
 * base URL and drops any path the base URL carries.
 */
package com.galtevel.okrmanagement.mvp.model.target;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Callers get an implementation of this interface from the repository manager.
 */
public interface TargetService {

    @POST("/objectiveManagement/getObjectiveList")
    Observable<BaseBean<TargetListBean>> getObjectiveList(@Body Map param);

    /**
     * Responses from the untyped write endpoints go only into the wrapper, with no payload class
     * given.
     */
    @POST("/objectiveManagement/saveObjective")
    Observable<BaseBean> saveObjective(@Body Map param);

    @POST("/objectiveManagement/updateObjectiveInfo")
    Observable<BaseBean> updateObjectiveInfo(@Body Map param);

    @POST("/objectiveManagement/getObjectiveDetail")
    Observable<BaseBean<TargetDetailBean>> getObjectiveDetail(@Body Map param);

    @POST("/objectiveManagement/saveKeyResults")
    Observable<BaseBean> saveKeyResults(@Body Map param);

    @POST("/objectiveManagement/updateKeyResults")
    Observable<BaseBean> updateKeyResults(@Body Map param);

    @POST("/objectiveManagement/saveSubject")
    Observable<BaseBean> saveSubject(@Body Map param);

    @POST("/objectiveManagement/updateSubject")
    Observable<BaseBean> updateSubject(@Body Map param);

    @POST("/objectiveManagement/saveActivity")
    Observable<BaseBean> saveActivity(@Body Map param);

    @POST("/objectiveManagement/updateActivity")
    Observable<BaseBean> updateActivity(@Body Map param);

    @POST("/objectiveManagement/getKRDetail")
    Observable<BaseBean<KeyResultsDTO>> getKRDetail(@Body Map param);

    @POST("/objectiveManagement/getSubjectDetail")
    Observable<BaseBean<SubjectBean>> getSubjectDetail(@Body Map param);

    @POST("/objectiveManagement/updateProgress")
    Observable<BaseBean> updateProgress(@Body Map param);

    @POST("/objectiveManagement/finishObjective")
    Observable<BaseBean> finishObjective(@Body Map param);

    @POST("/objectiveManagement/getActivityInfo")
    Observable<BaseBean<ActivityBean>> getActivityInfo(@Body Map param);

    /**
     * The next method posts to this same path. Each response is decoded against its own declared
     * type, so each call succeeds only when the returned data has the shape its declaration
     * expects.
     */
    @POST("/objectiveManagement/getSubjectListByObjectiveId")
    Observable<BaseBean<List<SubjectBean>>> getSubjectListByObjectiveId(@Body Map param);

    @POST("/objectiveManagement/getSubjectListByObjectiveId")
    Observable<BaseBean<SubjectListBean>> getSubjectListByObjectiveIdByPage(@Body Map param);

    @POST("/objectiveManagement/getOperationHistoryInfo")
    Observable<BaseBean<OperationHistoryListBean>> getOperationHistoryInfo(@Body Map param);

    @POST("/objectiveManagement/getHistoryProgressInfo")
    Observable<BaseBean<ProgressHistoryListBean>> getHistoryProgressInfo(@Body Map param);

    @POST("/objectiveManagement/getObjectiveMembers")
    Observable<BaseBean<List<UserBean>>> getObjectiveMembers(@Body Map param);

    @POST("/objectiveManagement/updateObjectiveMembers")
    Observable<BaseBean> updateObjectiveMembers(@Body Map param);

    @POST("/objectiveManagement/getObjectiveScoreInfo")
    Observable<BaseBean<TargetScoreListBean>> getObjectiveScoreInfo(@Body Map param);

    @POST("/objectiveManagement/getScoreRules")
    Observable<BaseBean<List<ScoreRuleBean>>> getScoreRules(@Body Map param);

    @POST("/objectiveManagement/editScoreRules")
    Observable<BaseBean> editScoreRules(@Body Map param);

    @POST("/objectiveManagement/saveScore")
    Observable<BaseBean> saveScore(@Body Map param);

    /**
     * Uses a different path prefix from the other endpoints in this interface.
     */
    @POST("/idmOkrs/getMessages")
    Observable<BaseBean<EvaluateBean>> getMessages(@Body Map param);

    @POST("/objectiveManagement/getFilesByObjectiveId")
    Observable<BaseBean<FileListBean>> getFilesByObjectiveId(@Body Map param);

    @POST("/objectiveManagement/getKRListByObjectiveId")
    Observable<BaseBean<KeyResultListBean>> getKRListByObjectiveId(@Body Map param);

    @POST("/objectiveManagement/getKRList")
    Observable<BaseBean<KeyResultListBean>> getKRList(@Body Map param);

    @POST("/objectiveManagement/updateStatus")
    Observable<BaseBean> updateStatus(@Body Map param);

    @POST("/objectiveManagement/deleteKeyResults")
    Observable<BaseBean> deleteKeyResults(@Body Map param);

    /**
     * Uses a different path prefix again. The response is decoded as a list.
     */
    @POST("/posIndicator/listIndicator")
    Observable<BaseBean<List<IndicatorItemBean>>> listIndicator(@Body Map param);

    @Multipart
    @POST("/fileManager/uploadAnnex")
    Observable<BaseBean> uploadAnnex(@Part List<MultipartBody.Part> values);
}

/*
 * Pairs a View of result callbacks with a Model of requests for objectives, their KR lists,
 * subjects, activities, scores, history and files, built on the jess.arms IView and IModel bases.
 * Each Model method takes a string-keyed parameter map and returns an RxJava Observable of a
 * BaseBean envelope, and the View method of the same name takes the outcome. Typed envelopes
 * arrive unwrapped, e.g. BaseBean<TargetDetailBean> becomes a TargetDetailBean, while untyped ones
 * arrive as a boolean. finishObjective and uploadAnnex break this pattern, and showMessage has no
 * Model side. The interfaces hold no state and set no call order.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

public interface TargetContract {
    /**
     * Every callback has an empty default body, so a view implements only those it uses; an
     * unoverridden one ignores whatever it is given.
     */
    interface View extends IView {

        /**
         * No Model method pairs with this one; it takes a string rather than a reply payload.
         */
        default void showMessage(String msg) {
        }

        default void getObjectiveList(TargetListBean bean) {
        }

        /**
         * Boolean callbacks such as this one stand in for Model methods that emit an untyped
         * BaseBean; the reduction from envelope to true/false happens before the call, not in this
         * interface.
         */
        default void saveObjective(boolean result) {
        }

        default void getObjectiveDetail(TargetDetailBean bean) {
        }

        default void getScoreRules(List<ScoreRuleBean> result) {
        }

        default void getObjectiveScoreInfo(TargetScoreListBean result) {
        }

        default void editScoreRules(boolean result) {
        }

        default void getKRList(KeyResultListBean result) {
        }

        default void getKRDetail(KeyResultsDTO result) {
        }

        default void updateKeyResults(boolean result) {
        }

        default void saveKeyResults(boolean result) {
        }

        default void deleteKeyResults(boolean result) {
        }

        default void updateStatus(boolean result) {
        }

        default void updateSubject(boolean result) {
        }

        default void saveSubject(boolean result) {
        }

        default void getSubjectDetail(SubjectBean result) {
        }

        /**
         * Receives the same KeyResultListBean type as getKRList; a separate callback lets a view
         * tell the two requests apart.
         */
        default void getKRListByObjectiveId(KeyResultListBean result) {
        }

        /**
         * Paged and unpaged subject queries deliver different shapes: SubjectListBean here, and a
         * plain List<SubjectBean> in the next callback.
         */
        default void getSubjectListByObjectiveIdByPage(SubjectListBean result) {
        }

        default void getSubjectListByObjectiveId(List<SubjectBean> result) {
        }

        default void getObjectiveMembers(List<UserBean> result) {
        }

        default void getActivityInfo(ActivityBean result) {
        }

        default void saveActivity(boolean result) {
        }

        default void updateActivity(boolean result) {
        }

        default void updateProgress(boolean result) {
        }

        default void saveScore(boolean result) {
        }

        default void updateObjectiveMembers(boolean result) {
        }

        default void getHistoryProgressInfo(ProgressHistoryListBean result) {
        }

        default void getOperationHistoryInfo(OperationHistoryListBean result) {
        }

        default void listIndicator(List<IndicatorItemBean> result) {
        }

        default void updateObjectiveInfo(boolean result) {
        }

        default void getMessages(EvaluateBean result) {
        }

        default void getFilesByObjectiveId(FileListBean bean) {
        }

        /**
         * The one status-style callback that receives the whole BaseBean rather than a boolean,
         * matching the untyped reply of Model.finishObjective.
         */
        default void finishObjective(BaseBean bean) {
        }
    }

    /**
     * Each method emits an RxJava Observable of a BaseBean envelope; the map carries request
     * parameters whose keys and values these signatures do not constrain.
     */
    interface Model extends IModel {

        Observable<BaseBean<TargetListBean>> getObjectiveList(Map<String, Object> map);

        Observable<BaseBean> saveObjective(Map<String, Object> map);

        Observable<BaseBean<TargetDetailBean>> getObjectiveDetail(Map<String, Object> map);

        /**
         * getScoreRules, getSubjectListByObjectiveId, getObjectiveMembers and listIndicator put a
         * bare List in the envelope rather than a list bean.
         */
        Observable<BaseBean<List<ScoreRuleBean>>> getScoreRules(Map<String, Object> map);

        Observable<BaseBean<TargetScoreListBean>> getObjectiveScoreInfo(Map<String, Object> map);

        Observable<BaseBean> editScoreRules(Map<String, Object> map);

        Observable<BaseBean<KeyResultListBean>> getKRList(Map<String, Object> map);

        Observable<BaseBean<KeyResultsDTO>> getKRDetail(Map<String, Object> map);

        Observable<BaseBean> updateKeyResults(Map<String, Object> map);

        Observable<BaseBean> saveKeyResults(Map<String, Object> map);

        Observable<BaseBean> deleteKeyResults(Map<String, Object> map);

        Observable<BaseBean> updateStatus(Map<String, Object> map);

        Observable<BaseBean> updateSubject(Map<String, Object> map);

        Observable<BaseBean> saveSubject(Map<String, Object> map);

        Observable<BaseBean<SubjectBean>> getSubjectDetail(Map<String, Object> map);

        Observable<BaseBean<KeyResultListBean>> getKRListByObjectiveId(Map<String, Object> map);

        Observable<BaseBean<SubjectListBean>> getSubjectListByObjectiveIdByPage(Map<String, Object> map);

        Observable<BaseBean<List<SubjectBean>>> getSubjectListByObjectiveId(Map<String, Object> map);

        Observable<BaseBean<List<UserBean>>> getObjectiveMembers(Map<String, Object> map);

        Observable<BaseBean<ActivityBean>> getActivityInfo(Map<String, Object> map);

        Observable<BaseBean> saveActivity(Map<String, Object> map);

        Observable<BaseBean> updateActivity(Map<String, Object> map);

        Observable<BaseBean> updateProgress(Map<String, Object> map);

        Observable<BaseBean> saveScore(Map<String, Object> map);

        Observable<BaseBean> updateObjectiveMembers(Map<String, Object> map);

        Observable<BaseBean<ProgressHistoryListBean>> getHistoryProgressInfo(Map<String, Object> map);

        Observable<BaseBean<OperationHistoryListBean>> getOperationHistoryInfo(Map<String, Object> map);

        Observable<BaseBean<List<IndicatorItemBean>>> listIndicator(Map<String, Object> map);

        Observable<BaseBean> updateObjectiveInfo(Map<String, Object> map);

        Observable<BaseBean<EvaluateBean>> getMessages(Map<String, Object> map);

        Observable<BaseBean<FileListBean>> getFilesByObjectiveId(Map<String, Object> map);

        Observable<BaseBean> finishObjective(Map<String, Object> map);

        /**
         * The only method taking multipart parts instead of a map, and the only one without a View
         * callback.
         */
        Observable<BaseBean> uploadAnnex(List<MultipartBody.Part> parts);
    }
}

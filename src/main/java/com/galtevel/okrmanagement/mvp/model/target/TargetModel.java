/*
 * Gives the objective screens their data access. Each method takes the caller's request map, or
 * for uploads a list of multipart parts, passes it to the TargetService call of the same name, and
 * returns that Observable as is. Nothing here subscribes to, transforms, caches or retries the
 * call, and no scheduler is applied, so no request goes out until a caller subscribes. The class
 * keeps no state apart from the inherited repository manager, so its methods can be called in any
 * order.
 */
package com.galtevel.okrmanagement.mvp.model.target;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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
import com.galtevel.okrmanagement.mvp.contract.TargetContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

/**
 * Under this scope, a component of that scope reuses one instance instead of building a new model
 * for each injection.
 */
@ActivityScope
public class TargetModel extends BaseModel implements TargetContract.Model {

    /**
     * BaseModel keeps the manager as mRepositoryManager, and every method below uses that field to
     * reach TargetService.
     */
    @Inject
    public TargetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs only if this object is registered as a lifecycle observer. It only writes a debug log
     * and frees nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseBean<TargetListBean>> getObjectiveList(Map param) {
        // Gets the service through the repository manager on every call instead of holding it in a
        // field. The map becomes the request body unchanged.
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getObjectiveList(param);
    }

    /**
     * Creates a new objective, while updateObjectiveInfo posts to a separate path. Both return an
     * untyped BaseBean because no payload is read.
     */
    @Override
    public Observable<BaseBean> saveObjective(Map ownObjective) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).saveObjective(ownObjective);
    }

    @Override
    public Observable<BaseBean> updateObjectiveInfo(Map ownObjective) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).updateObjectiveInfo(ownObjective);
    }

    /**
     * Returns the typed TargetDetailBean payload. The map's contents go to the server unchanged.
     */
    @Override
    public Observable<BaseBean<TargetDetailBean>> getObjectiveDetail(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getObjectiveDetail(param);
    }

    /**
     * The key-result, subject and activity writes come in save/update pairs, and each one hits its
     * own path with the caller's map.
     */
    @Override
    public Observable<BaseBean> saveKeyResults(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).saveKeyResults(param);
    }

    @Override
    public Observable<BaseBean> updateKeyResults(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).updateKeyResults(param);
    }

    @Override
    public Observable<BaseBean> saveSubject(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).saveSubject(param);
    }

    @Override
    public Observable<BaseBean> updateSubject(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).updateSubject(param);
    }

    @Override
    public Observable<BaseBean> saveActivity(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).saveActivity(param);
    }

    @Override
    public Observable<BaseBean> updateActivity(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).updateActivity(param);
    }

    /**
     * One of the detail lookups (key result, subject, activity). Each returns a single bean, not a
     * list.
     */
    @Override
    public Observable<BaseBean<KeyResultsDTO>> getKRDetail(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getKRDetail(param);
    }

    @Override
    public Observable<BaseBean<SubjectBean>> getSubjectDetail(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getSubjectDetail(param);
    }

    /**
     * Writes the progress. The history of those writes is read back through
     * getHistoryProgressInfo.
     */
    @Override
    public Observable<BaseBean> updateProgress(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).updateProgress(param);
    }

    @Override
    public Observable<BaseBean> finishObjective(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).finishObjective(param);
    }

    @Override
    public Observable<BaseBean<ActivityBean>> getActivityInfo(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getActivityInfo(param);
    }

    /**
     * Hits the same server path as getSubjectListByObjectiveIdByPage. The two differ only in the
     * type the response is decoded into: a plain list here, a SubjectListBean there.
     */
    @Override
    public Observable<BaseBean<List<SubjectBean>>> getSubjectListByObjectiveId(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getSubjectListByObjectiveId(param);
    }

    @Override
    public Observable<BaseBean<SubjectListBean>> getSubjectListByObjectiveIdByPage(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getSubjectListByObjectiveIdByPage(param);
    }

    @Override
    public Observable<BaseBean<OperationHistoryListBean>> getOperationHistoryInfo(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getOperationHistoryInfo(param);
    }

    @Override
    public Observable<BaseBean<ProgressHistoryListBean>> getHistoryProgressInfo(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getHistoryProgressInfo(param);
    }

    /**
     * Reads the member list as a List of UserBean. updateObjectiveMembers writes it back through a
     * separate path.
     */
    @Override
    public Observable<BaseBean<List<UserBean>>> getObjectiveMembers(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getObjectiveMembers(param);
    }

    @Override
    public Observable<BaseBean> updateObjectiveMembers(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).updateObjectiveMembers(param);
    }

    @Override
    public Observable<BaseBean<TargetScoreListBean>> getObjectiveScoreInfo(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getObjectiveScoreInfo(param);
    }

    /**
     * Reads score rules as a list. editScoreRules and saveScore both send maps and return an
     * untyped BaseBean.
     */
    @Override
    public Observable<BaseBean<List<ScoreRuleBean>>> getScoreRules(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getScoreRules(param);
    }

    @Override
    public Observable<BaseBean> editScoreRules(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).editScoreRules(param);
    }

    @Override
    public Observable<BaseBean> saveScore(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).saveScore(param);
    }

    /**
     * Unlike the methods around it, this endpoint lives outside the objectiveManagement path
     * prefix.
     */
    @Override
    public Observable<BaseBean<EvaluateBean>> getMessages(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getMessages(param);
    }

    @Override
    public Observable<BaseBean<FileListBean>> getFilesByObjectiveId(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getFilesByObjectiveId(param);
    }

    /**
     * Both key-result list methods decode into KeyResultListBean but post to different paths.
     */
    @Override
    public Observable<BaseBean<KeyResultListBean>> getKRListByObjectiveId(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getKRListByObjectiveId(param);
    }

    @Override
    public Observable<BaseBean<KeyResultListBean>> getKRList(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).getKRList(param);
    }

    @Override
    public Observable<BaseBean> updateStatus(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).updateStatus(param);
    }

    @Override
    public Observable<BaseBean> deleteKeyResults(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).deleteKeyResults(param);
    }

    /**
     * Also outside the objectiveManagement prefix. It returns a bare list of IndicatorItemBean.
     */
    @Override
    public Observable<BaseBean<List<IndicatorItemBean>>> listIndicator(Map param) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).listIndicator(param);
    }

    /**
     * The only method that takes multipart parts instead of a map. All parts in the list go out in
     * one request.
     */
    @Override
    public Observable<BaseBean> uploadAnnex(List<MultipartBody.Part> values) {
        return mRepositoryManager.obtainRetrofitService(TargetService.class).uploadAnnex(values);
    }
}

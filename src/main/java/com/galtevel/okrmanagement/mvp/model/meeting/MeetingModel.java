/*
 * Gives the meeting and exam screens their server calls. Each method obtains a MeetingService from
 * the injected repository manager and returns that service's Observable as is, so the presenter
 * decides when to subscribe, which threads to use and how to handle failures. Every argument is
 * the caller's raw map, forwarded as the request body without checks, and the keys the server
 * expects are not enforced here. One instance is held per activity scope, and the ON_PAUSE hook
 * only logs.
 */
package com.galtevel.okrmanagement.mvp.model.meeting;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.BscDataBean;
import com.galtevel.okrmanagement.bean.DocDetail;
import com.galtevel.okrmanagement.bean.ExamHistoryMBean;
import com.galtevel.okrmanagement.bean.ExamModelBean;
import com.galtevel.okrmanagement.bean.ExamPublishMBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.bean.MeetingFileInfoBean;
import com.galtevel.okrmanagement.bean.MeetingListBean;
import com.galtevel.okrmanagement.bean.MeetingTrackingBean;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MeetingModel extends BaseModel implements MeetingContract.Model {
    @Inject
    public MeetingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fires on ON_PAUSE only when this model observes a lifecycle; it writes a debug line and
     * frees nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseBean<MeetingListBean>> getMeetingList(Map map) {
        // Posts to /posMeeting/getMeetingList; the reply wraps a single MeetingListBean rather
        // than a list type.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getMeetingList(map);
    }

    /**
     * 获取会议的详情
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean<MeetingDetailBean>> getMeetingDetail(Map map) {
        // Yields MeetingDetailBean, the same payload type that getMeetingMinutes and
        // saveOrUpdateMeeting return.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getMeetingDetail(map);
    }

    /**
     * 获取会议的资料
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean<ListBean<MeetingFileInfoBean>>> getFileInfoList(Map map) {
        // The file list comes wrapped in ListBean, like the tracking, publish, history and docs
        // lists further down.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getFileInfoList(map);
    }
    /**
     * 获取会前进展
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean<ListBean<MeetingTrackingBean>>> getPreMeetingTracking(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getPreMeetingTracking(map);
    }

    @Override
    public Observable<BaseBean<MeetingDetailBean>> getMeetingMinutes(Map map) {
        // Posts to /posMeeting/getMeetingMinutes; getMeetConclusions reads from a separate
        // endpoint and returns agenda items instead.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getMeetingMinutes(map);
    }

    @Override
    public Observable<BaseBean<MeetingDetailBean>> saveOrUpdateMeeting(Map map) {
        // A single endpoint handles both creating and editing, and the reply carries the resulting
        // meeting as MeetingDetailBean.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).saveOrUpdateMeeting(map);
    }

    @Override
    public Observable<BaseBean<AgendaBean.ItemListBean>> saveOrUpdateAgendumItem(Map map) {
        // Returns the saved item as AgendaBean.ItemListBean, the same type that
        // getAgendumItemDetail and getMeetConclusions use.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).saveOrUpdateAgendumItem(map);
    }

    @Override
    public Observable<BaseBean<AgendaBean>> saveOrUpdateAgendum(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).saveOrUpdateAgendum(map);
    }

    @Override
    public Observable<BaseBean<ExamModelBean>> getExam(Map map) {
        // getExam, submitExamEnd, getPublishList, getHistoryList and getObjectById call /exam
        // endpoints; every other method in this class calls a /posMeeting endpoint.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getExam(map);
    }

    @Override
    public Observable<BaseBean<ExamHistoryMBean>> submitExamEnd(Map map) {
        // Posts the answers to /exam/examEnd and receives the result as an ExamHistoryMBean, which
        // is the same type as each entry that getHistoryList returns.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).submitExamEnd(map);
    }

    @Override
    public Observable<BaseBean> addParticipants(Map map) {
        // The reply is a raw BaseBean with no declared payload type, as are the replies of
        // deleteTreeNode, notifyParticipants, saveOrUpdateDocs and deleteDocs.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).addParticipants(map);
    }

    @Override
    public Observable<BaseBean<ListBean<ExamPublishMBean>>> getPublishList(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getPublishList(map);
    }

    @Override
    public Observable<BaseBean<ListBean<ExamHistoryMBean>>> getHistoryList(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getHistoryList(map);
    }

    @Override
    public Observable<BaseBean<ExamPublishMBean>> getObjectById(Map map) {
        // Posts to /exam/getObjectById and returns one ExamPublishMBean, the element type of
        // getPublishList.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getObjectById(map);
    }

    /**
     * 获取BSC数据
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean<BscDataBean>> getMeetingBSC(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getMeetingBSC(map);
    }

    /**
     * 创建会议事项
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean<List<AgendaBean.TreeNodeBean>>> saveOrUpdateTreeNode(Map map) {
        // The reply is a list of AgendaBean.TreeNodeBean, not a single node.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).saveOrUpdateTreeNode(map);
    }

    /**
     * 删除议程
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean> deleteTreeNode(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).deleteTreeNode(map);
    }

    @Override
    public Observable<BaseBean> notifyParticipants(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).notifyParticipants(map);
    }

    @Override
    public Observable<BaseBean> saveOrUpdateDocs(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).saveOrUpdateDocs(map);
    }

    @Override
    public Observable<BaseBean<ListBean<DocDetail>>> getListDocs(Map map) {
        // Pairs with saveOrUpdateDocs and deleteDocs; the list arrives as a ListBean of DocDetail.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getListDocs(map);
    }

    @Override
    public Observable<BaseBean<AgendaBean.ItemListBean>> getAgendumItemDetail(Map map) {
        // Posts to /posMeeting/getAgendumItemDetail and returns a single ItemListBean.
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getAgendumItemDetail(map);
    }

    @Override
    public Observable<BaseBean> deleteDocs(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).deleteDocs(map);
    }

    /**
     * 获取会议纪要
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean<List<AgendaBean.ItemListBean>>> getMeetConclusions(Map map) {
        return mRepositoryManager.obtainRetrofitService(MeetingService.class).getMeetConclusions(map);
    }
}

/*
 * Declares the meeting review contract, covering meetings, agendas and their items, tree nodes,
 * conclusions, documents, exams and BSC data. Each Model request takes an untyped Map of
 * parameters and returns an Observable of a BaseBean. Each View callback has an empty default
 * body, so views override only what they use. Most callbacks receive the unwrapped payload. The
 * exceptions are getMeetConclusionsRes, getAgendumItemDetailRes and getListDocsRes, which get the
 * whole BaseBean, and the participant, tree-node deletion and document write results, which get a
 * bare BaseBean.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

/**
 * 会议复盘
 */
public interface MeetingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void getMeetingListResult(MeetingListBean meetingList) {
        }

        /**
         * The isLoadMore flag is not part of the getMeetingDetail response. Whoever issued the
         * request has to carry it through to this callback.
         */
        default void getMeetingDetailResult(MeetingDetailBean meetingList, boolean isLoadMore) {
        }

        default void getMeetingMinutesResult(MeetingDetailBean meetingList) {
        }

        default void addParticipantsResult(BaseBean meetingList) {
        }

        default void notifyParticipantsResult(BaseBean meetingList) {
        }

        /**
         * The id is not in the deleteTreeNode response, which is a bare BaseBean. The caller must
         * remember which node it asked to delete and pass that id back here.
         */
        default void deleteTreeNodeResult(BaseBean meetingList, long id) {
        }

        default void getMeetConclusionsRes(BaseBean<List<AgendaBean.ItemListBean>> bean) {
        }

        default void getAgendumItemDetailRes(BaseBean<AgendaBean.ItemListBean> bean) {
        }

        default void getPreMeetingTrackingResult(ListBean<MeetingTrackingBean> bean) {
        }

        default void getExamResult(ExamModelBean bean) {
        }

        default void getHistoryListResult(ListBean<ExamHistoryMBean> bean) {
        }

        default void getObjectByIdResult(ExamPublishMBean bean) {
        }

        default void getPublishListResult(ListBean<ExamPublishMBean> bean) {
        }

        default void getListDocsRes(BaseBean<ListBean<DocDetail>> bean) {
        }

        default void deleteDocsRes(BaseBean bean) {
        }

        default void saveOrUpdateDocsRes(BaseBean bean) {
        }

        default void saveOrUpdateAgendumResult(AgendaBean bean) {
        }

        /**
         * isUpdate also comes from the caller, since saveOrUpdateAgendumItem returns only the
         * saved item and does not say whether it was new.
         */
        default void saveOrUpdateAgendumItemResult(AgendaBean.ItemListBean bean, boolean isUpdate) {

        }

        /**
         * Receives a list of nodes, because saveOrUpdateTreeNode returns a list rather than the
         * single node saved.
         */
        default void saveOrUpdateTreeNodeResult(List<AgendaBean.TreeNodeBean> bean) {

        }

        default void saveOrUpdateMeetingResult(MeetingDetailBean meetingList) {

        }

        default void getFileInfoListResult(ListBean<MeetingFileInfoBean> bean) {
        }

        default void submitExamEndResult(ExamHistoryMBean bean) {
        }

        default void getMeetingBSCResult(BscDataBean bean) {
        }
    }

    //IModel层定义契约方法
    interface Model extends IModel {
        Observable<BaseBean<MeetingListBean>> getMeetingList(Map map);

        Observable<BaseBean<MeetingDetailBean>> getMeetingDetail(Map map);

        Observable<BaseBean<MeetingDetailBean>> getMeetingMinutes(Map map);

        Observable<BaseBean> addParticipants(Map map);

        Observable<BaseBean> notifyParticipants(Map map);

        Observable<BaseBean> deleteTreeNode(Map map);

        Observable<BaseBean<List<AgendaBean.ItemListBean>>> getMeetConclusions(Map map);

        Observable<BaseBean<AgendaBean.ItemListBean>> getAgendumItemDetail(Map map);

        Observable<BaseBean<ListBean<MeetingTrackingBean>>> getPreMeetingTracking(Map map);

        Observable<BaseBean<ExamModelBean>> getExam(Map map);

        Observable<BaseBean<ListBean<ExamHistoryMBean>>> getHistoryList(@Body Map map);

        Observable<BaseBean<ExamPublishMBean>> getObjectById(Map map);

        Observable<BaseBean<ListBean<ExamPublishMBean>>> getPublishList(Map map);

        /**
         * Unlike most requests here, the document list is handed to the view still wrapped in its
         * BaseBean.
         */
        Observable<BaseBean<ListBean<DocDetail>>> getListDocs(Map map);


        Observable<BaseBean> deleteDocs(Map map);

        Observable<BaseBean> saveOrUpdateDocs(Map map);

        Observable<BaseBean<AgendaBean>> saveOrUpdateAgendum(Map map);

        Observable<BaseBean<AgendaBean.ItemListBean>> saveOrUpdateAgendumItem(Map map);

        Observable<BaseBean<List<AgendaBean.TreeNodeBean>>> saveOrUpdateTreeNode(Map map);

        /**
         * The saved meeting comes back as a full MeetingDetailBean, the same type that
         * getMeetingDetail and getMeetingMinutes return.
         */
        Observable<BaseBean<MeetingDetailBean>> saveOrUpdateMeeting(Map map);

        Observable<BaseBean<ListBean<MeetingFileInfoBean>>> getFileInfoList(Map map);

        Observable<BaseBean<ExamHistoryMBean>> submitExamEnd(Map map);

        Observable<BaseBean<BscDataBean>> getMeetingBSC(Map map);
    }
}

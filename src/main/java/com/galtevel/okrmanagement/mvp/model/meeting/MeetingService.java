/*
 * Declares the meeting, agenda, attachment, BSC and exam endpoints as Retrofit calls. Each method
 * posts its raw map as the request body, converted by whatever converter Retrofit is built with,
 * and returns an Observable of the reply wrapped in BaseBean. Because every path begins with a
 * slash, it resolves from the host root and drops any path segment in the base URL. Depending on
 * the endpoint, the payload is a single bean, a ListBean, a plain List, or nothing typed at all.
 */
package com.galtevel.okrmanagement.mvp.model.meeting;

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
import retrofit2.http.POST;

/**
 * Method names match the last path segment except getExam and submitExamEnd, which post to
 * /exam/exam and /exam/examEnd. With Retrofit's RxJava adapter, calling a method only builds the
 * Observable; the POST goes out on subscription, and each new subscription sends it again.
 */
public interface MeetingService {

    /**
     * 获取会议列表
     * @param map
     * @return
     */
    @POST("/posMeeting/getMeetingList")
    Observable<BaseBean<MeetingListBean>> getMeetingList(@Body Map map);

    /**
     * 获取会议详情
     * @param map
     * @return
     */
    @POST("/posMeeting/getMeetingDetail")
    Observable<BaseBean<MeetingDetailBean>> getMeetingDetail(@Body Map map);

    /**
     * 获取会议资料
     * @param map
     * @return
     */
    @POST("/posMeeting/getFileInfoList")
    Observable<BaseBean<ListBean<MeetingFileInfoBean>>> getFileInfoList(@Body Map map);

    /**
     * 获取会前进展
     * @param map
     * @return
     */
    @POST("/posMeeting/getPreMeetingTracking")
    Observable<BaseBean<ListBean<MeetingTrackingBean>>> getPreMeetingTracking(@Body Map map);

    /**
     * 获取会议纪要
     * @param map
     * @return
     */
    @POST("/posMeeting/getMeetingMinutes")
    Observable<BaseBean<MeetingDetailBean>> getMeetingMinutes(@Body Map map);

    /**
     * 创建和修改会议
     * @param map
     * @return
     */
    @POST("/posMeeting/saveOrUpdateMeeting")
    Observable<BaseBean<MeetingDetailBean>> saveOrUpdateMeeting(@Body Map map);

    /**
     * 创建和修改会议事项
     * @param map
     * @return
     */
    @POST("/posMeeting/saveOrUpdateAgendumItem")
    Observable<BaseBean<AgendaBean.ItemListBean>> saveOrUpdateAgendumItem(@Body Map map);

    /**
     * 保存会议议程
     * @param map
     * @return
     */
    @POST("/posMeeting/saveOrUpdateAgendum")
    Observable<BaseBean<AgendaBean>> saveOrUpdateAgendum(@Body Map map);

    /**
     * 获取测试题目
     * @param map
     * @return
     */
    @POST("/exam/exam")
    Observable<BaseBean<ExamModelBean>> getExam(@Body Map map);

    /**
     * 提交题目的答案
     * @param map
     * @return
     */
    @POST("/exam/examEnd")
    Observable<BaseBean<ExamHistoryMBean>> submitExamEnd(@Body Map map);


    /**
     * 添加参会人员
     * @param map
     * @return
     */
    @POST("/posMeeting/addParticipants")
    Observable<BaseBean> addParticipants(@Body Map map);

    /**
     * Returns the published exams as a ListBean of ExamPublishMBean; getObjectById returns a
     * single object of the same type.
     */
    @POST("/exam/getPublishList")
    Observable<BaseBean<ListBean<ExamPublishMBean>>> getPublishList(@Body Map map);


    /**
     * Lists past exam results as ExamHistoryMBean, which is also the type submitExamEnd returns.
     */
    @POST("/exam/getHistoryList")
    Observable<BaseBean<ListBean<ExamHistoryMBean>>> getHistoryList(@Body Map map);


    /**
     * Looks up one ExamPublishMBean, and which object comes back depends entirely on the map the
     * caller sends.
     */
    @POST("/exam/getObjectById")
    Observable<BaseBean<ExamPublishMBean>> getObjectById(@Body Map map);

    /**
     * 获取BSC树
     * @param map
     * @return
     */
    @POST("/posMeeting/getMeetingBSC")
    Observable<BaseBean<BscDataBean>> getMeetingBSC(@Body Map map);

    /**
     * 创建会议事项
     * @param map
     * @return
     */
    @POST("/posMeeting/saveOrUpdateTreeNode")
    Observable<BaseBean<List<AgendaBean.TreeNodeBean>>> saveOrUpdateTreeNode(@Body Map map);
    /**
     * 删除议程
     * @param map
     * @return
     */
    @POST("/posMeeting/deleteTreeNode")
    Observable<BaseBean> deleteTreeNode(@Body Map map);

    /**
     * 再次通知
     * @param map
     * @return
     */
    @POST("/posMeeting/notifyParticipants")
    Observable<BaseBean> notifyParticipants(@Body Map map);
    /**
     * 保存云附件（新增）
     * @param map
     * @return
     */
    @POST("/posMeeting/saveOrUpdateDocs")
    Observable<BaseBean> saveOrUpdateDocs(@Body Map map);
    /**
     * 获取云附件列表
     * @param map
     * @return
     */
    @POST("/posMeeting/getListDocs")
    Observable<BaseBean<ListBean<DocDetail>>> getListDocs(@Body Map map);
    /**
     * 获取议程事项详情
     * @param map
     * @return
     */
    @POST("/posMeeting/getAgendumItemDetail")
    Observable<BaseBean<AgendaBean.ItemListBean>> getAgendumItemDetail(@Body Map map);



    /**
     * 删除云附件
     * @param map
     * @return
     */
    @POST("/posMeeting/deleteDocs")
    Observable<BaseBean> deleteDocs(@Body Map map);


    /**
     * 获取会议纪要
     * @param map
     * @return
     */
    @POST("/posMeeting/getMeetConclusions")
    Observable<BaseBean<List<AgendaBean.ItemListBean>>> getMeetConclusions(@Body Map map);
}

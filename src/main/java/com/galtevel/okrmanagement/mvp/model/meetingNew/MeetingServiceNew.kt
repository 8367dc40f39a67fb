package com.galtevel.okrmanagement.mvp.model.meetingNew

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.AgendaBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.AgendaDetailBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.CollectBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.DailyCollectBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingAssistantList
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocDetailBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingSubmitData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.PaperAnswerBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.PaperBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.ThreeHistoryBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.VoteBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface MeetingServiceNew {

    /**
     * 获取正在会议数据
     * @param params Map<Any, Any>
     * @return Observable<BaseBean<List<MeetingData>>>
     */
    @POST("/posConference/currentConference")
    fun currentConference(@Body params: Map<Any, Any>): Observable<BaseBean<List<MeetingData>>>


    /**
     * 获取会议数据
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<ListBean<MeetingData>>>
     */
    @POST("/posConference/pageConference")
    fun pageConference(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<MeetingData>>>

    /**
     * 获取会议辅助信息
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<MeetingAssistantList>>
     */
    @POST("/posConference/listConferenceAssistant")
    fun listConferenceAssistant(@Body params: Map<String, Any?>): Observable<BaseBean<MeetingAssistantList>>



    /**
     * 新建/编辑会议
     * @param params MeetingSubmitData
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/saveOrUpdateConference")
    fun saveOrUpdateConference(@Body params: MeetingSubmitData): Observable<BaseBean<Any>>

    /**
     * 会议详情
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<MeetingData>>
     */
    @POST("/posConference/conferenceDetail")
    fun conferenceDetail(@Body params: Map<String, Any?>): Observable<BaseBean<MeetingData>>


    /**
     * 会议议程列表
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<List<AgendaBean>>>
     */
    @POST("/posConference/agendaList")
    fun agendaList(@Body params: Map<String, Any?>): Observable<BaseBean<List<AgendaBean>>>


    /**
     * 保存或更新议程
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/saveOrUpdateAgenda")
    fun saveOrUpdateAgenda(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 议程排序
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/reorderAgendaList")
    fun reorderAgendaList(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 删除议程
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/deleteAgendaData")
    fun deleteAgendaData(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 会议议程详情
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<AgendaDetailBean>>
     */
    @POST("/posConference/agendaDetail")
    fun agendaDetail(@Body params: Map<String, Any?>): Observable<BaseBean<AgendaDetailBean>>


    /**
     * 模板文档详情
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<MeetingDocDetailBean>>
     */
    @POST("/posConference/docsDetail")
    fun docsDetail(@Body params: Map<String, Any?>): Observable<BaseBean<MeetingDocDetailBean>>

    /**
     * 模板文档编辑
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/saveOrUpdateDocs")
    fun saveOrUpdateDocs(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 文档文件详情
     * @param params Map<Any, Any>
     * @return Observable<BaseBean<MeetingDocBean>>
     */
    @POST("/posConference/docsFileDetail")
    fun docsFileDetail(@Body params: Map<Any, Any>): Observable<BaseBean<MeetingDocBean>>


    /**
     * 删除文档
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/deleteDocsFile")
    fun deleteDocsFile(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 删除会议
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/deleteConference")
    fun deleteConference(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 启动会议
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/activateConference")
    fun activateConference(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 结束会议
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/finishConference")
    fun finishConference(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 刷新未读文件
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posConference/flushFileUnRead")
    fun flushFileUnRead(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 投票信息详情
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<VoteBean>>
     */
    @POST("/posVote/getVote")
    fun getVote(@Body params: Map<String, Any?>): Observable<BaseBean<VoteBean>>


    /**
     * 创建/编辑投票
     * @param params VoteBean
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posVote/saveOrUpdateVote")
    fun saveOrUpdateVote(@Body params: VoteBean): Observable<BaseBean<Any>>


    /**
     * 投票
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/posVote/vote")
    fun vote(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**投票提醒与可见性设置**/
    @POST("/posVote/voteSetting")
    fun voteSetting(@Body params: Map<String, Any?>): Observable<BaseBean<VoteBean>>


    /**问卷创建/编辑**/
    @POST("/posPaper/saveOrUpdatePaper")
    fun saveOrUpdatePaper(@Body params: PaperBean): Observable<BaseBean<Any>>


    /**匿名开关、开放设置**/
    @POST("/posPaper/openPaper")
    fun openPaper(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**问卷详情**/
    @POST("/posPaper/getPaper")
    fun getPaper(@Body params: Map<String, Any?>): Observable<BaseBean<PaperBean>>


    /**问卷删除**/
    @POST("/posPaper/deletePaper")
    fun deletePaper(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**填写问卷**/
    @POST("/posPaper/doPaper")
    fun doPaper(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**问卷总结信息**/
    @POST("/posPaper/getAnswer")
    fun getAnswer(@Body params: Map<String, Any?>): Observable<BaseBean<List<PaperAnswerBean>>>


    /**编辑问卷总结信息**/
    @POST("/posPaper/editAnswer")
    fun editAnswer(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**合并/取消合并问卷回答**/
    @POST("/posPaper/mergeAnswer")
    fun mergeAnswer(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**结束问卷**/
    @POST("/posPaper/endPaper")
    fun endPaper(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**快速发起**/
    @POST("/posConference/fastConference")
    fun fastConference(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**无需发言**/
    @POST("/posConference/noSendConference")
    fun noSendConference(@Body params: Map<Any, Any>): Observable<BaseBean<Any>>


    /**直通车历史**/
    @POST("/posCollect/getThreeHistory")
    fun getThreeHistory(@Body params: Map<Any, Any>): Observable<BaseBean<ThreeHistoryBean>>


    /**今日直通车**/
    @POST("/posCollect/threeCollectSetting")
    fun threeCollectSetting(@Body params: DailyCollectBean): Observable<BaseBean<Any>>


    /**删除直通车**/
    @POST("/posCollect/deleteThreeCollect")
    fun deleteThreeCollect(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**接收直通车时间**/
    @POST("/posCollect/getThreeCollectTime")
    fun getThreeCollectTime(@Body params: Map<String, Any?>): Observable<BaseBean<Long>>


    /**随手记**/
    @POST("/posCollect/collectSetting")
    fun collectSetting(@Body params: CollectBean): Observable<BaseBean<Any>>
}

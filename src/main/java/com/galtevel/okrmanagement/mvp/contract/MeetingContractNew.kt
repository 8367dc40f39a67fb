/*
 * Declares the meeting Model requests, which cover conferences, agendas, documents, votes, papers
 * and collect settings, and the View callbacks for their results. Most requests take a Map<String,
 * Any?>, so values may be null or not strings, unlike the string-only maps of the document
 * contracts. Each request returns an RxJava Observable of BaseBean, and for each request there is
 * a View callback that takes the same BaseBean type, so a result can be passed on unchanged. Every
 * View callback has an empty default body, so an implementer overrides only the results its screen
 * uses.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.AgendaBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.AgendaDetailBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.CollectBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.DailyCollectBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocDetailBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingSubmitData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.PaperAnswerBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.PaperBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.VoteBean

import io.reactivex.Observable

interface MeetingContractNew {
    interface Model : IModel {

        /**
         * The conference, vote, daily collect, collect and paper saves take a typed bean instead
         * of a map.
         */
        fun pageConference(params: Map<String, Any?>): Observable<BaseBean<ListBean<MeetingData>>>

        /**
         * Activate, fast, delete and the other action requests emit BaseBean<Any>, so their
         * responses carry no typed payload for the View.
         */
        fun activateConference(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun fastConference(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun deleteConference(params: Map<String, Any?>): Observable<BaseBean<Any>>

        /**
         * Takes the whole MeetingSubmitData bean instead of a map, so callers build the bean
         * rather than a key-value map.
         */
        fun saveOrUpdateConference(params: MeetingSubmitData): Observable<BaseBean<Any>>

        fun reorderAgendaList(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun saveOrUpdateDocs(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun deleteDocsFile(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun docsDetail(params: Map<String, Any?>): Observable<BaseBean<MeetingDocDetailBean>>

        /**
         * Its View callback, agendaDetailRes, also takes an agendaId, so the id used for this
         * request must be kept until the result is passed on.
         */
        fun agendaDetail(params: Map<String, Any?>): Observable<BaseBean<AgendaDetailBean>>

        fun saveOrUpdateVote(params: VoteBean): Observable<BaseBean<Any>>

        /**
         * getVote and voteSetting both emit a VoteBean, and saveOrUpdateVote takes one, so the
         * same bean type goes out to the View and back into a save.
         */
        fun getVote(params: Map<String, Any?>): Observable<BaseBean<VoteBean>>

        /**
         * Pairs by type with doVoteRes, the only callback whose name is not the request name plus
         * Res.
         */
        fun vote(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun voteSetting(params: Map<String, Any?>): Observable<BaseBean<VoteBean>>

        fun getPaper(params: Map<String, Any?>): Observable<BaseBean<PaperBean>>

        /**
         * Emits a list of answers rather than one bean, so getAnswerRes must handle an empty list.
         */
        fun getAnswer(params: Map<String, Any?>): Observable<BaseBean<List<PaperAnswerBean>>>

        /**
         * Emits a bare Long, which getThreeCollectTimeRes receives still wrapped in BaseBean.
         */
        fun getThreeCollectTime(params: Map<String, Any?>): Observable<BaseBean<Long>>

        /**
         * The three-collect and collect settings are saved from DailyCollectBean and CollectBean,
         * while their deletes and the time query take a map.
         */
        fun threeCollectSetting(params: DailyCollectBean): Observable<BaseBean<Any>>

        fun deleteThreeCollect(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun collectSetting(params: CollectBean): Observable<BaseBean<Any>>

        fun deleteAgendaData(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun agendaList(params: Map<String, Any?>): Observable<BaseBean<List<AgendaBean>>>

        fun saveOrUpdateAgenda(params: Map<String, Any?>): Observable<BaseBean<Any>>

        /**
         * Takes a PaperBean, the same type that getPaper emits.
         */
        fun saveOrUpdatePaper(params: PaperBean): Observable<BaseBean<Any>>

        fun openPaper(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun endPaper(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun editAnswer(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun mergeAnswer(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun deletePaper(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun finishConference(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun doPaper(params: Map<String, Any?>): Observable<BaseBean<Any>>

        fun conferenceDetail(params: Map<String, Any?>): Observable<BaseBean<MeetingData>>
    }

    interface View : IView {
        fun pageConferenceRes(res: BaseBean<ListBean<MeetingData>>) {}

        fun activateConferenceRes(res:BaseBean<Any>){}

        fun fastConferenceRes(res:BaseBean<Any>){}

        fun deleteConferenceRes(res:BaseBean<Any>){}

        fun saveOrUpdateConferenceRes(res:BaseBean<Any>){}

        fun reorderAgendaListRes(res:BaseBean<Any>){}

        fun saveOrUpdateDocsRes(res:BaseBean<Any>){}

        fun deleteDocsFileRes(res:BaseBean<Any>){}

        fun docsDetailRes(res:BaseBean<MeetingDocDetailBean>){}

        fun agendaDetailRes(res:BaseBean<AgendaDetailBean>,agendaId:String){}

        fun deleteAgendaDataRes(res:BaseBean<Any>){}

        fun agendaListRes(res: BaseBean<List<AgendaBean>>){}

        fun saveOrUpdateAgendaRes(res:BaseBean<Any>){}

        fun threeCollectSettingRes(res:BaseBean<Any>){}

        fun deleteThreeCollectRes(res:BaseBean<Any>){}

        fun collectSettingRes(res:BaseBean<Any>){}

        fun saveOrUpdatePaperRes(res: BaseBean<Any>){}

        fun openPaperRes(res: BaseBean<Any>){}

        fun endPaperRes(res: BaseBean<Any>){}

        fun editAnswerRes(res: BaseBean<Any>){}

        fun getAnswerRes(res: BaseBean<List<PaperAnswerBean>>){}

        fun mergeAnswerRes(res: BaseBean<Any>){}

        fun deletePaperRes(res: BaseBean<Any>){}

        fun finishConferenceRes(res: BaseBean<Any>){}

        fun getThreeCollectTimeRes(res: BaseBean<Long>){}

        fun getPaperRes(res: BaseBean<PaperBean>){}

        fun doPaperRes(res: BaseBean<Any>){}

        fun conferenceDetailRes(res: BaseBean<MeetingData>){}

        fun getVoteRes(res: BaseBean<VoteBean>){}

        fun voteSettingRes(res: BaseBean<VoteBean>){}

        fun saveOrUpdateVoteRes(res: BaseBean<Any>){}

        fun doVoteRes(res: BaseBean<Any>){}
    }
}

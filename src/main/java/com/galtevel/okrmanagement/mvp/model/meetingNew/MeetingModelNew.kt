/*
 * Forwards each meeting request to MeetingServiceNew and returns its Observable without
 * subscribing, mapping or handling errors. The request covers conferences, agendas, meeting
 * documents, votes, papers, answers or collect settings. Most methods pass the caller's
 * Map<String, Any?> straight through. The save and setting calls for conferences, votes, papers
 * and collects instead pass a typed bean. Every call fetches the service from the repository
 * manager inside BaseModel and shares no state with the others, so the class itself imposes no
 * call order.
 */
package com.galtevel.okrmanagement.mvp.model.meetingNew

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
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
import javax.inject.Inject

/**
 * Activity-scoped Dagger binding, so one instance serves every injection in the same activity
 * component.
 */
@ActivityScope
class MeetingModelNew @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MeetingContractNew.Model {

    /**
     * Field-injected after construction; as a lateinit property, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * The MeetingSubmitData reference is handed over as is, with no copy, validation or defaulting
     * at this layer.
     */
    override fun saveOrUpdateConference(params: MeetingSubmitData): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .saveOrUpdateConference(params)
    }

    /**
     * Emits a ListBean of MeetingData, the same element type conferenceDetail returns singly.
     */
    override fun pageConference(params: Map<String, Any?>): Observable<BaseBean<ListBean<MeetingData>>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .pageConference(params)
    }

    override fun conferenceDetail(params: Map<String, Any?>): Observable<BaseBean<MeetingData>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .conferenceDetail(params)
    }

    /**
     * Returns BaseBean<Any>, so no created meeting comes back typed; callers only get the wrapper.
     */
    override fun fastConference(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .fastConference(params)
    }

    /**
     * Returns a bare List of AgendaBean inside BaseBean rather than a ListBean like
     * pageConference.
     */
    override fun agendaList(params: Map<String, Any?>): Observable<BaseBean<List<AgendaBean>>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .agendaList(params)
    }

    override fun agendaDetail(params: Map<String, Any?>): Observable<BaseBean<AgendaDetailBean>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .agendaDetail(params)
    }

    override fun saveOrUpdateAgenda(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .saveOrUpdateAgenda(params)
    }

    override fun saveOrUpdateDocs(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .saveOrUpdateDocs(params)
    }

    override fun docsDetail(params: Map<String, Any?>): Observable<BaseBean<MeetingDocDetailBean>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .docsDetail(params)
    }

    override fun deleteDocsFile(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .deleteDocsFile(params)
    }

    /**
     * Takes a CollectBean, a different type from the DailyCollectBean that threeCollectSetting
     * sends.
     */
    override fun collectSetting(params: CollectBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .collectSetting(params)
    }

    override fun finishConference(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .finishConference(params)
    }

    override fun deleteConference(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .deleteConference(params)
    }

    /**
     * saveOrUpdateVote sends a VoteBean, and getVote and voteSetting both return that same type.
     */
    override fun saveOrUpdateVote(params: VoteBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .saveOrUpdateVote(params)
    }

    override fun getVote(params: Map<String, Any?>): Observable<BaseBean<VoteBean>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .getVote(params)
    }

    override fun voteSetting(params: Map<String, Any?>): Observable<BaseBean<VoteBean>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .voteSetting(params)
    }

    override fun vote(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .vote(params)
    }

    /**
     * PaperBean is both what this method sends and what getPaper returns.
     */
    override fun saveOrUpdatePaper(params: PaperBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .saveOrUpdatePaper(params)
    }

    override fun deletePaper(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .deletePaper(params)
    }

    override fun endPaper(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .endPaper(params)
    }

    override fun openPaper(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .openPaper(params)
    }

    override fun getPaper(params: Map<String, Any?>): Observable<BaseBean<PaperBean>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .getPaper(params)
    }

    override fun doPaper(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .doPaper(params)
    }

    override fun mergeAnswer(params: Map<String, Any?>): Observable<BaseBean<Any>>{
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .mergeAnswer(params)
    }

    /**
     * Returns a typed List of PaperAnswerBean, whereas doPaper, mergeAnswer and editAnswer only
     * return BaseBean<Any>.
     */
    override fun getAnswer(params: Map<String, Any?>): Observable<BaseBean<List<PaperAnswerBean>>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .getAnswer(params)
    }

    override fun deleteAgendaData(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .deleteAgendaData(params)
    }

    override fun deleteThreeCollect(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .deleteThreeCollect(params)
    }

    /**
     * Emits a Long in BaseBean; this layer passes it on without converting or interpreting it.
     */
    override fun getThreeCollectTime(params: Map<String, Any?>): Observable<BaseBean<Long>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .getThreeCollectTime(params)
    }

    override fun threeCollectSetting(params: DailyCollectBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .threeCollectSetting(params)
    }

    /**
     * The caller's map is forwarded unchanged, and ordering values are neither checked nor
     * normalised here.
     */
    override fun reorderAgendaList(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .reorderAgendaList(params)
    }

    override fun editAnswer(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .editAnswer(params)
    }

    /**
     * As with every method here, the Observable is returned unsubscribed, so under Retrofit's
     * RxJava adapter no request goes out until the caller subscribes.
     */
    override fun activateConference(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(MeetingServiceNew::class.java)
            .activateConference(params)
    }
}

/*
 * Connects the meeting screens to their data layer. All but one public method send a single
 * request through the injected model. Each then applies RxUtils.applySchedulers with the view and
 * a loading flag, and subscribes with a CommonSubscriber built on the shared RxErrorHandler. On a
 * value, the subscriber runs the base onNext first and then hands the whole BaseBean wrapper to a
 * view callback ending in Res. The presenter keeps no state between calls, so requests are
 * independent, may overlap, and nothing here orders their replies. requestFlushFileUnRead is the
 * exception: it fetches a Retrofit service itself and reports nothing to the view.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingServiceNew
import com.galtevel.okrmanagement.mvp.ui.meetingNew.AgendaBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.AgendaDetailBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.CollectBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.DailyCollectBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocDetailBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingSubmitData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.PaperBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.VoteBean

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Dagger keeps one instance per activity component carrying this scope. The model and view come in
 * through the constructor and are handed to BasePresenter, which exposes them to every method
 * below as mModel and mRootView.
 */
@ActivityScope
class MeetingPresenterNew @Inject constructor(model: MeetingContractNew.Model, rootView: MeetingContractNew.View) :
        BasePresenter<MeetingContractNew.Model, MeetingContractNew.View>(model, rootView) {

    /**
     * Filled by field injection after the constructor runs. Every subscriber in this class is
     * built with it, so calling any request method before injection has finished throws
     * UninitializedPropertyAccessException from the lateinit access.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Takes a typed MeetingSubmitData body instead of a loose map. showLoading defaults to true
     * and is the only thing a caller can vary in how the request is wrapped, since it is passed
     * straight to applySchedulers.
     */
    fun saveOrUpdateConference(params: MeetingSubmitData, showLoading: Boolean = true) {
        // Nothing is sent while the chain is being built. The request runs only at subscribe
        // below, and compose keeps the scheduler and loading setup in one shared transformer that
        // all methods reuse.
        val observable = mModel.saveOrUpdateConference(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        // The subscription result is not stored, and no onError is overridden anywhere in this
        // class. Failures are therefore handled entirely by CommonSubscriber with mErrorHandler,
        // and the view callback fires only for values.
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(o: BaseBean<Any>) {
                // The base handling runs before the view sees the result. Moving the view call
                // above this line would reverse that order in every method that copies this
                // pattern.
                super.onNext(o)
                // The full BaseBean wrapper is forwarded unchanged. Nothing in this presenter
                // unwraps, validates or caches the payload.
                mRootView.saveOrUpdateConferenceRes(o)
            }
        })
    }

    /**
     * The map is forwarded to the model as is. Its type allows null values, and they are passed
     * through without filtering, so what counts as a missing key is decided past this layer.
     */
    fun pageConference(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.pageConference(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        // The reply is a ListBean of MeetingData, which is the same element type conferenceDetail
        // returns singly.
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<MeetingData>>>(mErrorHandler) {
            override fun onNext(meetingResult: BaseBean<ListBean<MeetingData>>) {
                super.onNext(meetingResult)
                mRootView.pageConferenceRes(meetingResult)
            }
        })
    }

    /**
     * Same pipeline as pageConference, but the reply carries one MeetingData instead of a list.
     */
    fun conferenceDetail(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.conferenceDetail(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<MeetingData>>(mErrorHandler) {
            override fun onNext(meetingResult: BaseBean<MeetingData>) {
                super.onNext(meetingResult)
                mRootView.conferenceDetailRes(meetingResult)
            }
        })
    }

    fun activateConference(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.activateConference(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        // With BaseBean<Any> as the reply type, the view gets no typed payload. This holds for
        // activate, finish, fast and delete alike, so their callbacks can only act on the wrapper
        // itself.
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.activateConferenceRes(data)
            }
        })
    }

    fun finishConference(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.finishConference(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.finishConferenceRes(data)
            }
        })
    }

    /**
     * Follows the same pattern as activateConference and finishConference. Only the model call and
     * the view callback differ.
     */
    fun fastConference(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.fastConference(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.fastConferenceRes(data)
            }
        })
    }

    fun deleteConference(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.deleteConference(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.deleteConferenceRes(data)
            }
        })
    }

    /**
     * Unlike pageConference, the reply is a plain List of AgendaBean rather than a ListBean.
     */
    fun agendaList(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.agendaList(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<List<AgendaBean>>>(mErrorHandler) {
            override fun onNext(data: BaseBean<List<AgendaBean>>) {
                super.onNext(data)
                mRootView.agendaListRes(data)
            }
        })
    }

    /**
     * agendaId is not added to params and never reaches the model. It defaults to empty and exists
     * only so it can be handed back with the reply.
     */
    fun agendaDetail(params: Map<String, Any?>, showLoading: Boolean = true, agendaId: String = "") {
        val observable = mModel.agendaDetail(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<AgendaDetailBean>>(mErrorHandler) {
            override fun onNext(data: BaseBean<AgendaDetailBean>) {
                super.onNext(data)
                // The lambda captures agendaId from this call, so each overlapping request returns
                // its own id. This lets the view match a detail reply to the agenda that asked for
                // it, even if the replies finish out of order.
                mRootView.agendaDetailRes(data, agendaId)
            }
        })
    }

    fun saveOrUpdateAgenda(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.saveOrUpdateAgenda(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.saveOrUpdateAgendaRes(data)
            }
        })
    }

    /**
     * getVote and voteSetting both return a VoteBean, while saveOrUpdateVote sends one. The same
     * bean type therefore travels in both directions.
     */
    fun getVote(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.getVote(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<VoteBean>>(mErrorHandler) {
            override fun onNext(data: BaseBean<VoteBean>) {
                super.onNext(data)
                mRootView.getVoteRes(data)
            }
        })
    }

    /**
     * The body is a typed VoteBean, not a map. Whatever fields the caller sets on it are passed to
     * the model unchanged.
     */
    fun saveOrUpdateVote(params: VoteBean, showLoading: Boolean = true) {
        val observable = mModel.saveOrUpdateVote(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.saveOrUpdateVoteRes(data)
            }
        })
    }

    fun voteSetting(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.voteSetting(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<VoteBean>>(mErrorHandler) {
            override fun onNext(data: BaseBean<VoteBean>) {
                super.onNext(data)
                mRootView.voteSettingRes(data)
            }
        })
    }

    /**
     * The method is named vote, but its result arrives at doVoteRes. That callback name is the one
     * to look for when tracing a vote reply in the view.
     */
    fun vote(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.vote(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.doVoteRes(data)
            }
        })
    }

    /**
     * getPaper returns a PaperBean, and saveOrUpdatePaper further down accepts one as its body.
     */
    fun getPaper(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.getPaper(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<PaperBean>>(mErrorHandler) {
            override fun onNext(data: BaseBean<PaperBean>) {
                super.onNext(data)
                mRootView.getPaperRes(data)
            }
        })
    }

    fun doPaper(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.doPaper(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.doPaperRes(data)
            }
        })
    }

    /**
     * Shares the threeCollect naming with getThreeCollectTime and threeCollectSetting, but each is
     * a separate request with its own callback.
     */
    fun deleteThreeCollect(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.deleteThreeCollect(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.deleteThreeCollectRes(data)
            }
        })
    }

    fun endPaper(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.endPaper(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.endPaperRes(data)
            }
        })
    }

    fun openPaper(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.openPaper(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.openPaperRes(data)
            }
        })
    }

    /**
     * The payload is typed Long. It is forwarded inside the wrapper without any conversion in this
     * class.
     */
    fun getThreeCollectTime(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.getThreeCollectTime(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Long>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Long>) {
                super.onNext(data)
                mRootView.getThreeCollectTimeRes(data)
            }
        })
    }

    /**
     * Takes a typed PaperBean body, mirroring saveOrUpdateVote. Only the model call and the
     * callback name differ.
     */
    fun saveOrUpdatePaper(params: PaperBean, showLoading: Boolean = true) {
        val observable = mModel.saveOrUpdatePaper(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.saveOrUpdatePaperRes(data)
            }
        })
    }

    /**
     * Takes a CollectBean. threeCollectSetting further down takes a DailyCollectBean instead, so
     * the two setting requests are not interchangeable.
     */
    fun collectSetting(params: CollectBean, showLoading: Boolean = true) {
        val observable = mModel.collectSetting(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.collectSettingRes(data)
            }
        })
    }

    fun saveOrUpdateDocs(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.saveOrUpdateDocs(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.saveOrUpdateDocsRes(data)
            }
        })
    }

    /**
     * This is the only docs call with a typed reply, MeetingDocDetailBean. saveOrUpdateDocs and
     * deleteDocsFile both return BaseBean<Any>.
     */
    fun docsDetail(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.docsDetail(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<MeetingDocDetailBean>>(mErrorHandler) {
            override fun onNext(data: BaseBean<MeetingDocDetailBean>) {
                super.onNext(data)
                mRootView.docsDetailRes(data)
            }
        })
    }

    fun deleteDocsFile(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.deleteDocsFile(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.deleteDocsFileRes(data)
            }
        })
    }

    fun deletePaper(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.deletePaper(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.deletePaperRes(data)
            }
        })
    }

    /**
     * Takes a map like deletePaper and deleteConference, and reports to its own callback,
     * deleteAgendaDataRes.
     */
    fun deleteAgendaData(params: Map<String, Any?>, showLoading: Boolean = true) {
        val observable = mModel.deleteAgendaData(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.deleteAgendaDataRes(data)
            }
        })
    }

    /**
     * Unlike every other method here, this bypasses mModel. It has no showLoading parameter and no
     * view callback, so the caller gets no signal of success or failure.
     */
    fun requestFlushFileUnRead(params: Map<String, Any?>) {
        // The Retrofit service is obtained from the application-wide component through
        // OkrBaseApplication's context. The request therefore does not depend on the
        // activity-scoped model injected into this presenter.
        val observable = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager().obtainRetrofitService(MeetingServiceNew::class.java)
            .flushFileUnRead(params)
            .compose(RxUtils.applySchedulers())

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            // Only onSubscribe is overridden, and it simply defers to the base. With no onNext
            // override, any reply is consumed by CommonSubscriber, and nothing is forwarded to the
            // view.
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }
        })
    }

    /**
     * The body is a typed DailyCollectBean. The rest of the flow matches collectSetting, but it
     * reports to threeCollectSettingRes.
     */
    fun threeCollectSetting(params: DailyCollectBean, showLoading: Boolean = true) {
        val observable = mModel.threeCollectSetting(params)
            .compose(RxUtils.applySchedulers(mRootView, showLoading))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.threeCollectSettingRes(data)
            }
        })
    }

    /**
     * No showLoading parameter is offered, and false is always passed. Every reorder runs with the
     * flag off, whatever the caller's context.
     */
    fun reorderAgendaList(params: Map<String, Any?>) {
        val observable = mModel.reorderAgendaList(params)
            .compose(RxUtils.applySchedulers(mRootView, false))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.reorderAgendaListRes(data)
            }
        })
    }

    /**
     * Like reorderAgendaList, the loading flag is fixed to false. The reply is forwarded to
     * editAnswerRes without unwrapping.
     */
    fun editAnswer(params: Map<String, Any?>) {
        val observable = mModel.editAnswer(params)
            .compose(RxUtils.applySchedulers(mRootView, false))

        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(data: BaseBean<Any>) {
                super.onNext(data)
                mRootView.editAnswerRes(data)
            }
        })
    }
}

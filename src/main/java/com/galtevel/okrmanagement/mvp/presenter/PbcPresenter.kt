/*
 * Drives the PBC screens by passing each request map to the injected model and handing the reply
 * to the view. Every public method follows one pattern. It calls the matching model method,
 * composes the result with RxUtils.applySchedulers using mRootView and true, and subscribes with a
 * CommonSubscriber built on mErrorHandler. From onNext it calls exactly one view callback. Some
 * callbacks receive the whole BaseBean and others only its data field. On failure no view callback
 * runs, and the error stays with CommonSubscriber and mErrorHandler.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.PbcContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Activity scope gives one presenter instance per activity-scoped component.
 */
@ActivityScope
class PbcPresenter : BasePresenter<PbcContract.Model, PbcContract.View> {
    /**
     * Field injection fills this after the constructor runs. Every subscriber below passes it to
     * CommonSubscriber's constructor.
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
     * Dagger supplies the model and view. BasePresenter keeps them as mModel and mRootView, which
     * every request method reads.
     */
    @Inject
    constructor(model: PbcContract.Model, rootView: PbcContract.View) : super(model, rootView)

    /**
     * 判断辅助岗位或上级是否有下级
     * */
    fun hasChildGroup(params: Map<String, Any?>) {
        // The reply wraps a Boolean. The whole BaseBean goes to the view, so the view sees the
        // envelope as well as the flag.
        val observable =
            mModel.hasChildGroup(params)
                .compose(RxUtils.applySchedulers<BaseBean<Boolean>>(mRootView, true))
        // The subscription is not stored here; each call starts a new request.
        observable.subscribe(object : CommonSubscriber<BaseBean<Boolean>>(mErrorHandler) {
            override fun onNext(o: BaseBean<Boolean>) {
                super.onNext(o)
                mRootView.hasChildGroupResult(o)
            }

            // This only calls super, so failures keep CommonSubscriber's handling, and
            // hasChildGroupResult is not called.
            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })

    }

    /**
     * 获取PBC融导入记录 查询 所在机构或者岗位的 PBC
     * */
    fun getPBCs(params: Map<String, Any?>) {
        // The reply's data is a ListBean of PbcListBean, not a plain List as in getStorePBCs.
        val observable =
            mModel.getPBCs(params)
                .compose(RxUtils.applySchedulers<BaseBean<ListBean<PbcListBean>>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<PbcListBean>>>(mErrorHandler) {
            override fun onNext(o: BaseBean<ListBean<PbcListBean>>) {
                super.onNext(o)
                // Only the data field goes on, so the view never sees the envelope of this reply.
                mRootView.getPBCsResult(o.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * 判断上级是否有对下级提报pbc下级被下级评价的评分
     * */
    fun judgeHavePBC(params: Map<String, Any?>) {
        // Like hasChildGroup, this passes the whole Boolean BaseBean to the view.
        val observable = mModel.judgeHavePBC(params)
            .compose(RxUtils.applySchedulers<BaseBean<Boolean>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<Boolean>>(mErrorHandler) {
            override fun onNext(o: BaseBean<Boolean>) {
                super.onNext(o)
                mRootView.judgeHavePBCResult(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * 获取PBC详情
     * */
    fun getPBCDetail(params: Map<String, Any?>) {
        val observable =
            mModel.getPBCDetail(params)
                .compose(RxUtils.applySchedulers<BaseBean<PbcListBean>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<PbcListBean>>(mErrorHandler) {
            override fun onNext(o: BaseBean<PbcListBean>) {
                super.onNext(o)
                // Only the detail object in data reaches the view.
                mRootView.getPBCDetailResult(o.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * PBC页提交
     * */
    fun saveSalePBC(params: Map<String, Any?>) {
        // The reply body is typed Any. The view gets the whole bean because for submits the
        // outcome matters, not any payload.
        val observable = mModel.saveSalePBC(params)
            .compose(RxUtils.applySchedulers<BaseBean<Any>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(o: BaseBean<Any>) {
                super.onNext(o)
                mRootView.saveSalePBCResult(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * 审核PBC
     * */
    fun approvePBC(params: Map<String, Any?>) {
        // Same shape as saveSalePBC, reporting through approvePBCResult.
        val observable = mModel.approvePBC(params)
            .compose(RxUtils.applySchedulers<BaseBean<Any>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(o: BaseBean<Any>) {
                super.onNext(o)
                mRootView.approvePBCResult(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * 查询PBC审核队列信息
     * */
    fun getPBCApproveList(params: Map<String, Any?>) {
        val observable = mModel.getPBCApproveList(params)
            .compose(RxUtils.applySchedulers<BaseBean<List<PbcCheckBean>>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<List<PbcCheckBean>>>(mErrorHandler) {
            override fun onNext(o: BaseBean<List<PbcCheckBean>>) {
                super.onNext(o)
                // Only the list of PbcCheckBean in data is passed on.
                mRootView.getPBCApproveListResult(o.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * 删除PBC
     * */
    fun delPBC(params: Map<String, Any?>, position: Int) {
        // The position is not sent to the model. The subscriber captures it and hands it back with
        // the reply, so the view can match the result to the position it gave.
        val observable = mModel.delPBC(params)
            .compose(RxUtils.applySchedulers<BaseBean<Any>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(o: BaseBean<Any>) {
                super.onNext(o)
                mRootView.delPbcResult(o, position)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * 门店PBC清单查询
     * */
    fun getStorePBCs(params: Map<String, Any?>) {
        val observable =
            mModel.getStorePBCs(params)
                .compose(RxUtils.applySchedulers<BaseBean<List<PbcListBean>>>(mRootView, true))
        // The data here is a plain List of PbcListBean.
        observable.subscribe(object : CommonSubscriber<BaseBean<List<PbcListBean>>>(mErrorHandler) {
            override fun onNext(o: BaseBean<List<PbcListBean>>) {
                super.onNext(o)
                mRootView.getStorePBCsResult(o.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

}

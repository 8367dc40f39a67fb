/*
 * Each public method sends a request through the injected model and reports the outcome to the
 * view. The model call returns an Observable, which is composed with RxUtils.applySchedulers and
 * subscribed with a CommonSubscriber built from mErrorHandler. onNext forwards the response, or
 * its data, to a matching view callback. Most error paths only delegate to CommonSubscriber, but a
 * few also call the view with null so the screen can react to the failure. All methods except two
 * setRequestHistory overloads read the lateinit mErrorHandler, so those methods must run only
 * after injection has set it; otherwise the read throws UninitializedPropertyAccessException.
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
import com.galtevel.okrmanagement.bean.CategoryBean
import com.galtevel.okrmanagement.bean.FastGroupBean
import com.galtevel.okrmanagement.bean.HomeRecommendBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * The presenter is scoped to the activity component, and the constructor hands the model and view
 * to BasePresenter. Every method below reaches them through mModel and mRootView, and all of them
 * share the single mErrorHandler.
 */
@ActivityScope
class CoopGroupActivityPresenter @Inject constructor(model: CoopGroupActivityContract.Model, rootView: CoopGroupActivityContract.View) :
    BasePresenter<CoopGroupActivityContract.Model, CoopGroupActivityContract.View>(model, rootView) {
    /**
     * This handler is passed to every CommonSubscriber in this class. Two setRequestHistory
     * overloads fill it from the app component when injection has not run; every other method
     * assumes it is already set.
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
     * 获取直接上级变更列表
     */
    fun getSuperiorHistory(params: Map<String, Any?>) {
        // The response type is written out here, but it matches the inferred type used in the
        // other list requests.
        val observable: Observable<BaseBean<ListBean<SelectContactsBean>>> = mModel.getSuperiorHistory(params)
            .compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<SelectContactsBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<ListBean<SelectContactsBean>>) {
                super.onNext(t)
                // t.data is forwarded even when it is null, unlike getCoop and getRep, which skip
                // the view call on null data.
                mRootView.getSuperiorHistoryResult(t.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // On failure the view also gets a callback, with null, so it can clear or reset
                // its list instead of waiting.
                mRootView.getSuperiorHistoryResult(null)
            }

        })

    }
    /**
     * 获取配合历史
     */
    fun getCoop(params: Map<String, Any?>) {
        val observable = mModel.getCoop(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<SelectContactsBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<ListBean<SelectContactsBean>>) {
                super.onNext(t)
                // If data is null, the view is not called. Because onError below adds no view call
                // either, the view hears nothing back in both of these cases.
                t.data?.let { mRootView.getCoopResult(it) }
            }

            // This only delegates to CommonSubscriber with mErrorHandler; the view receives no
            // result call on failure.
            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }
    /**
     * 获取报告对象历史
     */
    fun getRep(params: Map<String, Any?>) {
        val observable = mModel.getRep(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<SelectContactsBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<ListBean<SelectContactsBean>>) {
                super.onNext(t)
                // This has the same pattern as getCoop: null data and errors both leave
                // getRepResult uncalled.
                t.data?.let { mRootView.getRepResult(it) }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }
    /**
     * 获取报告对象列表
     */
    fun getRepList(params: Map<String, Any?>) {
        val observable = mModel.getRepList(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<SelectContactsBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<ListBean<SelectContactsBean>>) {
                super.onNext(t)
                // Only non-null data reaches getRepListResult.
                t.data?.let { mRootView.getRepListResult(it) }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }

    /**
     * 获取下属上级信息
     */
    fun getSubordinate(params: Map<String, Any?>,parentBean: SelectContactsBean?) {
        // parentBean is not part of the request. It is captured by the subscriber and handed back
        // with the result, so the view can tell which entry the returned subordinates belong to.
        val observable = mModel.getSubordinate(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<SelectContactsBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<ListBean<SelectContactsBean>>) {
                super.onNext(t)
                // The data may be null here, and the view must accept a null list together with
                // the same parentBean.
                mRootView.getSubordinateResult(t.data,parentBean)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // On failure the same parentBean comes back with a null list, so success and
                // failure are told apart only by the list value.
                mRootView.getSubordinateResult(null,parentBean)
            }

        })
    }

    /**
     * 设置主管
     */
    fun setSuperior(params: Map<String, Any?>, isRemove: Boolean) {
        // isRemove is not added to params. It is only carried through to setSuperiorResult, so the
        // view can tell an add from a removal of the same endpoint.
        val observable: Observable<BaseBean<Any>> = mModel.setSuperior(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                // The whole BaseBean is forwarded, not just its data, so the view can check the
                // response itself.
                mRootView.setSuperiorResult(t, isRemove)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    /**
     * 设置邀请信息状态
     */
    fun setRequestHistory(params: Map<String, Any?>) {
        // This overload takes a caller-built map and sends it unchanged.
        val observable: Observable<BaseBean<Any>> = mModel.setRequestHistory(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.setRequestHistoryResult(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    /**
     * This overload builds its own parameter map and, unlike the map overload, does not depend on
     * injection having set mErrorHandler.
     */
    fun setRequestHistory(id:Long, status:Int, type: Int) {
        // If injection has not set the handler, it is fetched from the app component obtained
        // through OkrBaseApplication's context. Without this check, the CommonSubscriber
        // constructor argument below would throw on the unset lateinit field.
        if (!::mErrorHandler.isInitialized){
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()
        }
        // Only three keys are sent. For example, id=5, status=1, type=2 gives {id=5, status=1,
        // type=2}.
        val params = mutableMapOf<String, Any>()
        params["id"] = id
        params["status"] = status
        params["type"] = type
        // The map goes to the same model method as the map overload, and the result reaches the
        // same view callback.
        val observable: Observable<BaseBean<Any>> = mModel.setRequestHistory(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.setRequestHistoryResult(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    /**
     * This works like the three-argument overload, but it adds messageId and messageTime ahead of
     * id, status and type.
     */
    fun setRequestHistory(messageId: String?,messageTime: Long?,id:Long, status:Int, type: Int) {
        // This is the same lazy fallback as in the three-argument overload, so this method can
        // also run before injection.
        if (!::mErrorHandler.isInitialized){
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()
        }
        val params = mutableMapOf<String, Any>()
        // The map is Map<String, Any> and cannot hold null, so a missing messageId is sent as an
        // empty string and the key is always present.
        params["messageId"] = messageId ?: ""
        // A missing messageTime is sent as 0, so the key is always present even when no time is
        // known.
        params["messageTime"] = messageTime ?: 0L
        params["id"] = id
        params["status"] = status
        params["type"] = type
        // Five keys reach the model. For example, messageId="m1", messageTime=1000, id=5,
        // status=1, type=2 sends all five with those values.
        val observable: Observable<BaseBean<Any>> = mModel.setRequestHistory(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.setRequestHistoryResult(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    /**
     * 设置报告对象
     */
    fun setRep(params: Map<String, Any?>, isRemove: Boolean) {
        // isRemove is echoed to setRepResult and is not sent to the server.
        val observable: Observable<BaseBean<Any>> = mModel.setRep(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.setRepResult(t, isRemove)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    /**
     * 设置配合方
     */
    fun setCoop(params: Map<String, Any?>, isRemove: Boolean) {
        // As with setRep, isRemove stays local and only reaches setCoopResult.
        val observable: Observable<BaseBean<Any>> = mModel.setCoop(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.setCoopResult(t, isRemove)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    /**
     * 收藏下属
     */
    fun setSubordinateStar(params: Map<String, Any?>) {
        // The whole response is forwarded; no flag is passed through.
        val observable: Observable<BaseBean<Any>> = mModel.setSubordinateStar(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.setSubordinateStarResult(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    /**
     * 收藏/取消收藏报告对象列表
     */
    fun setRepList(params: Map<String, Any?>, isRemove: Boolean) {
        // isRemove is passed back to setRepListResult so the view knows which action completed.
        val observable: Observable<BaseBean<Any>> = mModel.setRepList(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.setRepListResult(t, isRemove)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }

    /**
     * 获取用户列表和状态
     */
    fun getUserListAndStatus(params: Map<String, Any?>) {
        // Null data is skipped, so getUserListAndStatusResult only ever receives a non-null
        // ListBean.
        val observable= mModel.getUserListAndStatus(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<SelectContactsBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<ListBean<SelectContactsBean>>) {
                super.onNext(t)
                t.data?.let{mRootView.getUserListAndStatusResult(it)}
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }

    /**
     * 获取经常联系人
     */
    fun listOftenUser(params: Map<String, Any?>) {
        // This endpoint's data is a plain List rather than a ListBean, and only non-null lists
        // reach listOftenUserRes.
        val observable= mModel.listOftenUser(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<List<SelectContactsBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<SelectContactsBean>>) {
                super.onNext(t)
                t.data?.let{mRootView.listOftenUserRes(it)}
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }

    /***
     * 获取分类
     */
    fun getCategory(params: Map<String, Any?>) {
        // On success, null data is skipped. Null therefore reaches getCategoryResult only from the
        // error path below.
        val observable= mModel.getCategory(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<List<CategoryBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<CategoryBean>>) {
                super.onNext(t)
                t.data?.let{mRootView.getCategoryResult(it)}
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // The view gets null on failure, which it can treat as a failed load.
                mRootView.getCategoryResult(null)
            }

        })
    }

    /***
     * 获取推荐
     */
    fun queryByPage(params: Map<String, Any?>) {
        // Data is forwarded even when it is null, and a failure produces no view call.
        val observable= mModel.queryByPage(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<List<HomeRecommendBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<HomeRecommendBean>>) {
                super.onNext(t)
                mRootView.queryByPageResult(t.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }

    /***
     * 获取推荐通知
     */
    fun queryRecommendNotice(
        params: Map<String, Any?>
    ) {
        // This is the only request in this class composed with false as the second applySchedulers
        // argument; the others pass true.
        val observable= mModel.queryRecommendNotice(params).compose(RxUtils.applySchedulers(mRootView,false));
        observable.subscribe(object : CommonSubscriber<BaseBean<List<NoticeData>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<NoticeData>>) {
                super.onNext(t)
                mRootView.queryRecommendNoticeResult(t.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }
    fun queryNotice(
        params: Map<String, Any?>
    ) {
        // The data is a ListBean here, while queryRecommendNotice gets a plain List, and it is
        // forwarded even when null.
        val observable= mModel.queryNotice(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<NoticeData>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<ListBean<NoticeData>>) {
                super.onNext(t)
                mRootView.queryNoticeResult(t.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }
    fun readNotice(
        params: Map<String, Any?>
    ) {
        // This uses the applySchedulers overload that takes no view and no flag, yet the view is
        // still called in onNext.
        val observable= mModel.readNotice(params).compose(RxUtils.applySchedulers());
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.readNoticeResult(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })
    }

    /****
     * 快捷分组
     */
    //保存或更新快捷分组
    fun saveOrUpdateShortcutGroup(params: Map<String, Any?>) {
        // The whole response goes to the view, and a failure only reaches CommonSubscriber.
        val observable: Observable<BaseBean<Any>> = mModel.saveOrUpdateShortcutGroup(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.saveOrUpdateShortcutGroupResult(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    //获取快捷分组列表
    fun getShortcutGroupList(params: Map<String, Any?>) {
        // The list data is forwarded even when it is null.
        val observable: Observable<BaseBean<ListBean<FastGroupBean>>> = mModel.getShortcutGroupList(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<ListBean<FastGroupBean>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<ListBean<FastGroupBean>>) {
                super.onNext(t)
                mRootView.getShortcutGroupListResult(t.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    //获取快捷分组详情
    fun getShortcutGroupDetails(params: Map<String, Any?>) {
        // Unlike the list call, the whole BaseBean is forwarded rather than just its data.
        val observable: Observable<BaseBean<FastGroupBean>> = mModel.getShortcutGroupDetails(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<FastGroupBean>>(mErrorHandler) {
            override fun onNext(t: BaseBean<FastGroupBean>) {
                super.onNext(t)
                mRootView.getShortcutGroupDetailsResult(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }
    //删除快捷分组
    fun deleteShortcutGroup(params: Map<String, Any?>) {
        // This has the same pattern as save: the full response goes to the view, and errors are
        // not forwarded.
        val observable: Observable<BaseBean<Any>> = mModel.deleteShortcutGroup(params).compose(RxUtils.applySchedulers(mRootView,true));
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                super.onNext(t)
                mRootView.deleteShortcutGroupResult(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

        })

    }

    /**
     * 同事关系权重
     */
    fun updateWeight(params: Map<String, Any?>, showTips: Boolean) {
        // showTips picks one of two request setups. true composes applySchedulers with the view
        // and notifies the view. false uses the overload without the view, and its onNext calls
        // nothing on the view, so the update is fire-and-forget.
        if (showTips) {
            val observable: Observable<BaseBean<Any>> = mModel.updateWeight(params)
                .compose(RxUtils.applySchedulers(mRootView, showTips));
            observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                    // Inside this branch showTips is always true, so updateWeightResult never sees
                    // false from this method.
                    mRootView.updateWeightResult(t, showTips)

                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }

            })
        } else {
            // This is the branch without the view: the request is still sent, and a failure still
            // goes through mErrorHandler.
            val observable: Observable<BaseBean<Any>> = mModel.updateWeight(params)
                .compose(RxUtils.applySchedulers());
            observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)

                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }

            })
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}

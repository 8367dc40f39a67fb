/*
 * Declares the cooperation-group MVP contract, covering contact relations such as subordinates,
 * superiors, reps and often-used users, plus a second group of category, notice, weight and
 * shortcut-group requests. Each Model method takes a String-keyed parameter map and returns an
 * Observable of BaseBean; the presenter routes each response to the View callback named after it
 * with a Result or Res suffix. All View callbacks have empty default bodies, so a view overrides
 * only the ones its screen handles.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CategoryBean
import com.galtevel.okrmanagement.bean.FastGroupBean
import com.galtevel.okrmanagement.bean.HomeRecommendBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.bean.SelectContactsBean

import io.reactivex.Observable

/**
 * ================================================
 * 合作群
 *
 * ================================================
 */
interface CoopGroupActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * Receives a second, nullable SelectContactsBean beside the list, which the presenter has
         * to carry through from the request, since getSubordinate's response holds only the list.
         */
        fun getSubordinateResult(beanList: ListBean<SelectContactsBean>?, parentBean: SelectContactsBean?) {}
        /**
         * The set* callbacks pair the raw BaseBean<Any> with an isRemove flag that the Model
         * methods do not return, so the presenter must keep it from the original call.
         */
        fun setSuperiorResult(bean: BaseBean<Any>, isRemove: Boolean) {}
        /**
         * Unlike getSubordinateResult, this parameter is non-null, so the presenter must not
         * forward a null payload here; getRepListResult, getUserListAndStatusResult and
         * getCoopResult share that rule.
         */
        fun getRepResult(beanList: ListBean<SelectContactsBean>) {}
        fun setRepResult(bean: BaseBean<Any>, isRemove: Boolean) {}
        fun getRepListResult(beanList: ListBean<SelectContactsBean>) {}
        fun setRepListResult(bean: BaseBean<Any>, isRemove: Boolean) {}
        /**
         * Receives a plain List, matching listOftenUser's model type, not the ListBean wrapper the
         * neighbouring callbacks use.
         */
        fun listOftenUserRes(beanList: List<SelectContactsBean>?) {}
        fun getSuperiorHistoryResult(beanList: ListBean<SelectContactsBean>?) {}
        fun setRequestHistoryResult(bean: BaseBean<Any>) {}
        fun getUserListAndStatusResult(beanList: ListBean<SelectContactsBean>) {}

        fun getCategoryResult(beanList: List<CategoryBean>?) {}
        fun queryByPageResult(beanList: List<HomeRecommendBean>?) {}
        fun queryNoticeResult(bean: ListBean<NoticeData>?) {}
        /**
         * showTips is another presenter-held flag with no counterpart in updateWeight's response.
         */
        fun updateWeightResult(bean: BaseBean<Any>, showTips: Boolean) {}
        fun queryRecommendNoticeResult(bean: List<NoticeData>?) {}
        fun readNoticeResult(bean: BaseBean<Any>?) {}
        fun setSubordinateStarResult(bean: BaseBean<Any>) {}
        fun setCoopResult(bean: BaseBean<Any>, isRemove: Boolean) {}
        fun getCoopResult(beanList: ListBean<SelectContactsBean>) {}
        fun getShortcutGroupListResult(bean: ListBean<FastGroupBean>?) {}
        fun deleteShortcutGroupResult(bean: BaseBean<Any>) {}
        /**
         * Receives the nullable BaseBean itself, whereas getShortcutGroupDetails' payload is a
         * single FastGroupBean.
         */
        fun getShortcutGroupDetailsResult(bean: BaseBean<FastGroupBean>?) {}
        fun saveOrUpdateShortcutGroupResult(bean: BaseBean<Any>) {}
    }

    //必须继承IModel,全局mvp模块化
    interface Model : IModel {
        /**
         * Params are String-keyed maps; value types are not checked at compile time.
         * Every response is wrapped in BaseBean.
         */
        fun getSubordinate(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>
        fun setSuperior(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun getRep(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>
        fun setRep(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun getRepList(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>
        fun setRepList(params: Map<String, Any?>): Observable<BaseBean<Any>>
        /**
         * listOftenUser, queryByPage and queryRecommendNotice return bare Lists; the other list
         * requests return ListBean.
         */
        fun listOftenUser(params: Map<String, Any?>): Observable<BaseBean<List<SelectContactsBean>>>
        fun getSuperiorHistory(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>
        fun setRequestHistory(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun getUserListAndStatus(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>

        fun getCategory(params: Map<String, Any?>): Observable<BaseBean<List<CategoryBean>>>
        fun queryByPage(params: Map<String, Any?>): Observable<BaseBean<List<HomeRecommendBean>>>
        fun queryNotice(params: Map<String, Any?>): Observable<BaseBean<ListBean<NoticeData>>>
        fun updateWeight(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun queryRecommendNotice(params: Map<String, Any?>): Observable<BaseBean<List<NoticeData>>>
        fun readNotice(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun setSubordinateStar(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun setCoop(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun getCoop(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>
        fun getShortcutGroupList(params: Map<String, Any?>): Observable<BaseBean<ListBean<FastGroupBean>>>
        fun deleteShortcutGroup(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun getShortcutGroupDetails(params: Map<String, Any?>): Observable<BaseBean<FastGroupBean>>
        fun saveOrUpdateShortcutGroup(params: Map<String, Any?>): Observable<BaseBean<Any>>
    }
}

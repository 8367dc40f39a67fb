/*
 * Activity-scoped Model that satisfies CoopGroupActivityContract.Model by handing every params map
 * unchanged to GroupService, a Retrofit interface fetched from the injected IRepositoryManager on
 * each call. No method validates, maps, schedules or caches anything, so threading and error
 * handling fall to whoever subscribes to the returned Observable. Results take four shapes: paged
 * ListBean wrappers for the contact, notice and shortcut-group lists; plain Lists from
 * getCategory, queryByPage, queryRecommendNotice and listOftenUser; one FastGroupBean for group
 * details; and BaseBean<Any> for every set, update, read, save and delete call.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CategoryBean
import com.galtevel.okrmanagement.bean.FastGroupBean
import com.galtevel.okrmanagement.bean.HomeRecommendBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CoopGroupActivityModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CoopGroupActivityContract.Model {
    // Field-injected after construction; being lateinit, it throws
    // UninitializedPropertyAccessException if read before injection.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    // getSuperiorHistory, getCoop, getRep and getRepList share one return type, a paged ListBean
    // of SelectContactsBean, so their results can go through the same handling.
    override fun getSuperiorHistory(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getSuperiorHistory(params)
    }

    override fun getCoop(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getCoop(params)
    }

    override fun getRep(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getRep(params)
    }

    override fun getRepList(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getRepList(params)
    }

    // This and the other set calls emit BaseBean<Any>, giving the caller no typed payload beyond
    // the envelope.
    override fun setSuperior(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .setSuperior(params)
    }

    override fun setRequestHistory(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .setRequestHistory(params)
    }

    // The map is passed on untouched, so a missing or wrongly typed key is not caught before the
    // request reaches GroupService.
    override fun setCoop(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .setCoop(params)
    }

    override fun setRepList(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .setRepList(params)
    }

    override fun setRep(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .setRep(params)
    }

    // getSubordinate returns the same paged SelectContactsBean list as the contact queries above.
    override fun getSubordinate(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getSubordinate(params)
    }

    override fun setSubordinateStar(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .setSubordinateStar(params)
    }

    // This is the same paged SelectContactsBean wrapper again, so list handling written for
    // getCoop fits this result too.
    override fun getUserListAndStatus(params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getUserListAndStatus(params)
    }

    // getCategory emits a plain List rather than a ListBean, so its items come with no wrapper
    // around them.
    override fun getCategory(params: Map<String, Any?>): Observable<BaseBean<List<CategoryBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getCategory(params)
    }

    // Despite its name, queryByPage emits a plain List of HomeRecommendBean, not the ListBean
    // wrapper that getShortcutGroupList and the contact queries use.
    override fun queryByPage(params: Map<String, Any?>): Observable<BaseBean<List<HomeRecommendBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .queryByPage(params)
    }

    override fun updateWeight(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .updateWeight(params)
    }

    // Contrast with queryNotice below: both yield NoticeData, but this one emits a plain List,
    // while queryNotice emits a paged ListBean.
    override fun queryRecommendNotice(params: Map<String, Any?>): Observable<BaseBean<List<NoticeData>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .queryRecommendNotice(params)
    }

    override fun queryNotice(params: Map<String, Any?>): Observable<BaseBean<ListBean<NoticeData>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .queryNotice(params)
    }

    // readNotice emits BaseBean<Any> and returns no NoticeData.
    override fun readNotice(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .readNotice(params)
    }

    // Create and update share this one call and one untyped map; nothing in this method separates
    // the two cases.
    override fun saveOrUpdateShortcutGroup(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .saveOrUpdateShortcutGroup(params)
    }

    // getShortcutGroupList emits a paged list of FastGroupBean, while getShortcutGroupDetails
    // below emits a single FastGroupBean.
    override fun getShortcutGroupList(params: Map<String, Any?>): Observable<BaseBean<ListBean<FastGroupBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getShortcutGroupList(params)
    }

    override fun getShortcutGroupDetails(params: Map<String, Any?>): Observable<BaseBean<FastGroupBean>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .getShortcutGroupDetails(params)
    }

    // deleteShortcutGroup emits BaseBean<Any>, like the other write calls.
    override fun deleteShortcutGroup(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .deleteShortcutGroup(params)
    }

    // listOftenUser emits a plain List of the same SelectContactsBean used in the paged contact
    // lists.
    override fun listOftenUser(params: Map<String, Any?>): Observable<BaseBean<List<SelectContactsBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(GroupService::class.java)
                .listOftenUser(params)
    }

    // Adds nothing to BaseModel's teardown; this model holds no subscriptions of its own to
    // release.
    override fun onDestroy() {
        super.onDestroy()
    }
}

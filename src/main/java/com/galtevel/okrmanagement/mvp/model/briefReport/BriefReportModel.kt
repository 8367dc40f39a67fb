/*
 * Forwards each brief-report request from the presenter layer to BriefReportService and hands back
 * the resulting Observable untouched, so threading, subscription and error handling stay with the
 * caller. Every method fetches the service from the repository manager and narrows the caller's
 * Map<String, Any?> to the Map<Any, Any> the service declares. It then issues one POST, and no
 * state is kept between calls.
 */
package com.galtevel.okrmanagement.mvp.model.briefReport

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BRCountBean
import com.galtevel.okrmanagement.bean.BRCustomerField
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped, so one instance is shared by everything injected from the same activity
 * component.
 */
@ActivityScope
class BriefReportModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    BriefReportContract.Model {

    /**
     * Field-injected after construction; being lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun hasChildGroup(params: Map<String, Any?>): Observable<BaseBean<Boolean>> {
        // The cast only relabels the generic type because generics are erased at runtime, so keys
        // and values, nulls included, reach the body serializer exactly as the caller put them.
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).hasChildGroup(params as Map<Any, Any>)
    }

    override fun listReport(params: Map<String, Any?>): Observable<BaseBean<ListBean<BriefReportData>>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).listReport(params as Map<Any, Any>)
    }

    override fun saveOrUpdateReport(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).saveOrUpdateReport(params as Map<Any, Any>)
    }

    override fun getReportDetail(params: Map<String, Any?>): Observable<BaseBean<BriefReportData>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).getReportDetail(params as Map<Any, Any>)
    }

    override fun hasReport(params: Map<String, Any?>): Observable<BaseBean<BriefReportData>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).hasReport(params as Map<Any, Any>)
    }

    override fun listWeekReport(params: Map<String, Any?>): Observable<BaseBean<List<BriefReportData>>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).listWeekReport(params as Map<Any, Any>)
    }

    override fun listSetting(params: Map<String, Any?>): Observable<BaseBean<ListBean<BRCustomerField>>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).listSetting(params as Map<Any, Any>)
    }

    /**
     * Unlike listReport's ListBean, this returns a PageListBean wrapper and targets a /posContrast
     * path rather than /posReport.
     */
    override fun getContrastMains(params: Map<String, Any?>): Observable<BaseBean<PageListBean<ContrastDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).getContrastMains(params as Map<Any, Any>)
    }

    override fun getReportChart(params: Map<String, Any?>): Observable<BaseBean<BRCountBean>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).getReportChart(params as Map<Any, Any>)
    }

    /**
     * Emits a bare List inside BaseBean rather than a ListBean, and calls an /idmOkrs path.
     */
    override fun getStoreBriefs(params: Map<String, Any?>): Observable<BaseBean<List<BriefReportData>>> {
        return mRepositoryManager.obtainRetrofitService(BriefReportService::class.java).getStoreBriefs(params as Map<Any, Any>)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

/*
 * Serves as the PBC screen's data layer by forwarding each request map to a Retrofit service that
 * the repository manager supplies, and returning that service's Observable without changing it.
 * Most calls go to PbcService. hasChildGroup and judgeHavePBC go to BriefReportService instead. No
 * calls are made until the caller subscribes.
 */
package com.galtevel.okrmanagement.mvp.model.pbc

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.mvp.contract.PbcContract
import com.galtevel.okrmanagement.mvp.model.briefReport.BriefReportService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * With ActivityScope, Dagger gives one instance per activity component.
 */
@ActivityScope
class PbcModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PbcContract.Model {
    /**
     * Field-injected after the constructor runs, so it can't be read inside the constructor.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson


    /**
     * The cast to Map<Any, Any> is unchecked because of type erasure, so the same map object is
     * passed on unchanged, null values included.
     */
    override fun hasChildGroup(params: Map<String, Any?>): Observable<BaseBean<Boolean>> = mRepositoryManager.obtainRetrofitService(BriefReportService::class.java)
                .hasChildGroup(params as Map<Any, Any>)

    /**
     * The result is wrapped in ListBean, unlike getStorePBCs, which returns a plain List.
     */
    override fun getPBCs(params: Map<String, Any?>): Observable<BaseBean<ListBean<PbcListBean>>> = mRepositoryManager.obtainRetrofitService(PbcService::class.java)
            .getPBCs(params)

    override fun judgeHavePBC(params: Map<String, Any?>): Observable<BaseBean<Boolean>> = mRepositoryManager.obtainRetrofitService(BriefReportService::class.java)
                .judgeHavePBC(params as Map<Any, Any>)

    override fun getPBCDetail(params: Map<String, Any?>): Observable<BaseBean<PbcListBean>> = mRepositoryManager.obtainRetrofitService(PbcService::class.java)
            .getPBCDetail(params)


    override fun saveSalePBC(params: Map<String, Any?>): Observable<BaseBean<Any>> = mRepositoryManager.obtainRetrofitService(PbcService::class.java)
            .saveSalePBC(params)


    override fun approvePBC(params: Map<String, Any?>): Observable<BaseBean<Any>> = mRepositoryManager.obtainRetrofitService(PbcService::class.java)
            .approvePBC(params)

    override fun getPBCApproveList(params: Map<String, Any?>): Observable<BaseBean<List<PbcCheckBean>>> = mRepositoryManager.obtainRetrofitService(PbcService::class.java)
            .getPBCApproveList(params)


    override fun delPBC(params: Map<String, Any?>): Observable<BaseBean<Any>> = mRepositoryManager.obtainRetrofitService(PbcService::class.java)
            .delPBC(params)

    /**
     * This request goes to the /idmOkrs path rather than /salepbc, though it goes through the same
     * PbcService.
     */
    override fun getStorePBCs(params: Map<String, Any?>): Observable<BaseBean<List<PbcListBean>>> = mRepositoryManager.obtainRetrofitService(PbcService::class.java)
            .getStorePBCs(params)


}

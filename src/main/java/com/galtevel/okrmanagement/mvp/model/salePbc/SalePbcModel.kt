/*
 * Gives the sales-department PBC screens their data layer. Each SalePbcContract.Model call goes,
 * with the same argument, to the matching SalePbcService Retrofit method, which is obtained from
 * the repository manager. Nothing is transformed, cached, retried or scheduled here: the
 * Observable the service returns goes back to the caller as it is, so the caller chooses threads
 * and handles errors. Requests built by Retrofit's RxJava adapter are sent when the Observable is
 * subscribed, not when these methods return. @ActivityScope gives one instance per activity-scoped
 * component.
 */
package com.galtevel.okrmanagement.mvp.model.salePbc

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BeforeTaskBean
import com.galtevel.okrmanagement.bean.LastYearPercentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PBCTreeBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcDetailNewSubmitBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.bean.PbcOperationBean
import com.galtevel.okrmanagement.bean.RecommendTaskBean
import com.galtevel.okrmanagement.bean.ReviewDataBean
import com.galtevel.okrmanagement.bean.ReviewStatisticsBean
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * ================================================
 * 销售部PBC
 * ================================================
 */
@ActivityScope
class SalePbcModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SalePbcContract.Model {

    /**
     * This field is injected after the constructor runs. Because it is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    /**
     * The same field-injection rule as mGson applies: it is available only once the Dagger
     * component has injected this instance.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * Every method follows one pattern. It looks up the SalePbcService from the repository manager
     * on each call and returns that service's Observable untouched. The request body and the
     * BaseBean-wrapped response type are therefore exactly those declared in the service
     * interface.
     */
    override fun getUserPBCTree(params: Map<String, Any?>): Observable<BaseBean<PBCTreeBean>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).getUserPBCTree(params)
    }

    override fun getPbcDetail(params: Map<String, Any?>): Observable<BaseBean<PbcDetailNewBean>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).getPbcDetail(params)
    }

    /**
     * The save and check calls that take a PbcDetailNewSubmitBean send that whole object as the
     * body instead of a key-value map. Keep these signatures in step with SalePbcService when
     * fields are added.
     */
    override fun saveOrUpdateKPI(params: PbcDetailNewSubmitBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).saveOrUpdateKPI(params)
    }

    override fun saveOrUpdateTask(params: PbcDetailNewSubmitBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).saveOrUpdateTask(params)
    }

    override fun checkCreate(params: Map<String, Any?>): Observable<BaseBean<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).checkCreate(params)
    }

    /**
     * The other check calls answer with a Boolean, but this one answers with a list of
     * PbcKpiNewBean inside the BaseBean.
     */
    override fun checkSave(params: PbcDetailNewSubmitBean): Observable<BaseBean<MutableList<PbcKpiNewBean>>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).checkSave(params)
    }

    override fun beforeTaskCreate(params: Map<String, Any?>): Observable<BaseBean<MutableList<BeforeTaskBean>>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).beforeTaskCreate(params)
    }

    override fun getLastYearPercent(params: Map<String, Any?>): Observable<BaseBean<MutableList<LastYearPercentBean>>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).getLastYearPercent(params)
    }

    /**
     * The paged calls here (recommendTask, pageOperateHistory, pageDeptKpis) wrap their rows in
     * ListBean. Any paging keys have to travel inside the params map, since that is the only
     * input.
     */
    override fun recommendTask(params: Map<String, Any?>): Observable<BaseBean<ListBean<RecommendTaskBean>>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).recommendTask(params)
    }

    override fun checkPbcStatus(params: Map<String, Any?>): Observable<BaseBean<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).checkPbcStatus(params)
    }

    override fun submitDeptPBC(params: Map<String, Any?>): Observable<BaseBean<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).submitDeptPBC(params)
    }

    override fun pageOperateHistory(params: Map<String, Any?>): Observable<BaseBean<ListBean<PbcOperationBean>>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).pageOperateHistory(params)
    }

    override fun reviewPbc(params: Map<String, Any?>): Observable<BaseBean<ReviewDataBean>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).reviewPbc(params)
    }

    override fun submitWhyAndHow(params: Map<String, Any?>): Observable<BaseBean<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).submitWhyAndHow(params)
    }

    override fun kpiDetail(params: Map<String, Any?>): Observable<BaseBean<ReviewStatisticsBean>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).kpiDetail(params)
    }

    override fun pageDeptKpis(params: Map<String, Any?>): Observable<BaseBean<ListBean<PbcDetailNewBean>>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).pageDeptKpis(params)
    }

    override fun getTaskUsedMonth(params: Map<String, Any?>): Observable<BaseBean<List<Int>>> {
        return mRepositoryManager.obtainRetrofitService(SalePbcService::class.java).getTaskUsedMonth(params)
    }

    /**
     * This adds nothing to BaseModel's teardown. Any further cleanup for this model would go here
     * next to the super call.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}

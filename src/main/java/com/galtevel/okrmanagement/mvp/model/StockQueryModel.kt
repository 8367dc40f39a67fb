/*
 * Backs an activity-scoped stock query screen. It forwards Map request bodies to StockQueryService
 * for the stock list, the warehouse list and the business-unit list, and returns each Observable
 * as is.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BusinessUnitBean
import com.galtevel.okrmanagement.bean.StockQueryBean
import com.galtevel.okrmanagement.mvp.contract.StockQueryContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StockQueryModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StockQueryContract.Model {

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun requestStockList(params: Map<String, Any?>): Observable<StockQueryBean> {
        return mRepositoryManager.obtainRetrofitService(StockQueryService::class.java).requestStockList(params)
    }

    /**
     * This is the same getWarehouses endpoint that StockQueryDetailModel calls, so changing its
     * signature in StockQueryService affects both models.
     */
    override fun requestGetWarehouses(params: Map<String, Any?>): Observable<List<String>> {
        return mRepositoryManager.obtainRetrofitService(StockQueryService::class.java).requestGetWarehouses(params)
    }

    /**
     * Emits a List of BusinessUnitBean directly, with no BaseBean envelope to check.
     */
    override fun requestPhoneManagerList(params: Map<String, Any?>): Observable<List<BusinessUnitBean>> {
        return mRepositoryManager.obtainRetrofitService(StockQueryService::class.java).requestPhoneManagerList(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

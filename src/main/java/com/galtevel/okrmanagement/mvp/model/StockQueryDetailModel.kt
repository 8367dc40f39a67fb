/*
 * Provides stock statistics for a detail screen by forwarding Map bodies to three
 * StockQueryService endpoints: statistics by time, statistics by customer and the warehouse list.
 * Unlike the BaseBean-wrapped document calls, these Observables emit the decoded payload directly.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.StockQueryStatisticsTimeBean
import com.galtevel.okrmanagement.mvp.contract.StockQueryDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StockQueryDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StockQueryDetailContract.Model {
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * Parameters are Map<String, Any?>, so values may be numbers or null rather than only strings.
     * They travel as the POST body, not as query fields.
     */
    override fun requestStatisticsByTime(params: Map<String, Any?>): Observable<StockQueryStatisticsTimeBean> {
        return mRepositoryManager.obtainRetrofitService(StockQueryService::class.java).requestStatisticsByTime(params);
    }

    /**
     * Emits a nested list of strings with no conversion here; interpreting the columns is left to
     * the caller.
     */
    override fun requestStatisticsByCustomer(params: Map<String, Any?>): Observable<List<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(StockQueryService::class.java).requestStatisticsByCustomer(params);
    }

    override fun requestGetWarehouses(params: Map<String, Any?>): Observable<List<String>> {
        return mRepositoryManager.obtainRetrofitService(StockQueryService::class.java).requestGetWarehouses(params);
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Declares the Retrofit POST endpoints for stock reporting. Each endpoint sends its map as the
 * request body and decodes the response straight into its declared return type.
 */
package com.galtevel.okrmanagement.mvp.model

import com.galtevel.okrmanagement.bean.BusinessUnitBean
import com.galtevel.okrmanagement.bean.StockQueryBean
import com.galtevel.okrmanagement.bean.StockQueryStatisticsTimeBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface StockQueryService {
    //库存
    @POST("https://stock.example:6687/itps/ptm/report/ignoreProjectList")
    fun requestStockList(@Body params: Map<String, Any?>): Observable<StockQueryBean>
    //获取仓库
    @POST("https://stock.example:6687/itps/ptm/report/getWarehouses")
    fun requestGetWarehouses(@Body params: Map<String, Any?>): Observable<List<String>>
    //业务根据客户
    @POST("https://stock.example:6687/itps/ptm/report/sitedeliveryDetails")
    fun requestStatisticsByCustomer(@Body params: Map<String, Any?>): Observable<List<List<String>>>
    //业务根据时间
    @POST("https://stock.example:6687/itps/ptm/report/monthDeliveryDetails")
    fun requestStatisticsByTime(@Body params: Map<String, Any?>): Observable<StockQueryStatisticsTimeBean>
    //获取业务单位
    @POST("https://stock.example:6687/itps/ptm/report/phoneManagerList")
    fun requestPhoneManagerList(@Body params: Map<String, Any?>): Observable<List<BusinessUnitBean>>

}

/*
 * Declares the stock query detail MVP contract, whose Model emits bare results without a BaseBean
 * envelope, each handed to the View callback taking the same type.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.StockQueryStatisticsTimeBean

import io.reactivex.Observable

interface StockQueryDetailContract {
    interface Model : IModel {
        fun requestStatisticsByTime(params: Map<String, Any?>): Observable<StockQueryStatisticsTimeBean>
        /**
         * Emits the customer statistics as a nested list of strings, with no typed fields.
         */
        fun requestStatisticsByCustomer(params: Map<String, Any?>): Observable<List<List<String>>>
        fun requestGetWarehouses(params: Map<String, Any?>): Observable<List<String>>
    }

    interface View : IView {
        fun getStatisticsByTimeRes(res: StockQueryStatisticsTimeBean)
        fun getStatisticsByCustomerRes(res: List<List<String>>)
        fun getWarehousesRes(res: List<String>?) {

        }
    }
}

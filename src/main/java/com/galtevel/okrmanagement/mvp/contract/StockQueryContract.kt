/*
 * Declares the stock query MVP contract; unlike the BaseBean-based contracts, its Model
 * Observables emit bare beans and lists with no response envelope.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BusinessUnitBean
import com.galtevel.okrmanagement.bean.StockQueryBean

import io.reactivex.Observable

interface StockQueryContract {
    interface Model : IModel {
        fun requestPhoneManagerList(params: Map<String, Any?>): Observable<List<BusinessUnitBean>>
        fun requestStockList(params: Map<String, Any?>): Observable<StockQueryBean>
        fun requestGetWarehouses(params: Map<String, Any?>): Observable<List<String>>
    }

    interface View : IView {
        fun getStockList(res: StockQueryBean)

        /**
         * Only getStockList is abstract; this callback and getWarehousesRes have empty defaults
         * and accept null lists.
         */
        fun requestPhoneManagerListRes(res: List<BusinessUnitBean>?) {

        }

        fun getWarehousesRes(res: List<String>?) {

        }
    }
}

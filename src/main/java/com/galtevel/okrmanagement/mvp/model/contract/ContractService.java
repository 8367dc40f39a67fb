/*
 * Declares the contract-module HTTP API as a Retrofit interface: each method sends its Map as the
 * POST body to a fixed path and returns an RxJava Observable that emits the server's BaseBean
 * envelope. The calls cover contracts, delivery applications, invoicing, money-back records,
 * income and a few lookups under other path prefixes. Nothing is stored here; the Retrofit
 * instance that implements the interface supplies the base URL and the converter that turns the
 * Map and the response into objects.
 */
package com.galtevel.okrmanagement.mvp.model.contract;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContractAttachBean;
import com.galtevel.okrmanagement.bean.ContractCheckBean;
import com.galtevel.okrmanagement.bean.ContractClassfiBean;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.ContractInvoiceBean;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.bean.DeliverApplyNum;
import com.galtevel.okrmanagement.bean.DeliverGoodsBean;
import com.galtevel.okrmanagement.bean.DeliverNodeUserBean;
import com.galtevel.okrmanagement.bean.DeliverOperationBean;
import com.galtevel.okrmanagement.bean.DeliverRecordTableBean;
import com.galtevel.okrmanagement.bean.InvoiceNumBean;
import com.galtevel.okrmanagement.bean.InvoicingBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.LogInfoBean;
import com.galtevel.okrmanagement.bean.MoneyBackBean;
import com.galtevel.okrmanagement.bean.MoneyBackBeanNewBean;
import com.galtevel.okrmanagement.bean.MoneyBackListBean;
import com.galtevel.okrmanagement.bean.MoneyBackRecordsBean;
import com.galtevel.okrmanagement.bean.ProductDetailBean;
import com.galtevel.okrmanagement.mvp.ui.mine.CompanyTaxInfoBean;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractNumBean;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractTaxInfoBean;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractTemplateBean;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueDetailBean;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods can be called in any order. Every path starts with a slash, so Retrofit resolves it
 * against the host of the base URL, and any path segment in the base URL is replaced rather than
 * extended. The body type is a raw Map, so the keys each endpoint expects are not checked at
 * compile time.
 */
public interface ContractService {
    /**
     * The returned Observables are cold: no request goes out until something subscribes, and each
     * new subscription sends the request again, so subscribing twice to a save call posts it
     * twice.
     */
    @POST("/contract/saveOrUpdateContract")
    Observable<BaseBean<ContractDetailBean>> saveOrUpdateContract(@Body Map map);

    @POST("/contract/getRef")
    Observable<BaseBean<String>> getRef(@Body Map map);

    @POST("/contract/deliverApplyNum")
    Observable<BaseBean<DeliverApplyNum>> deliverApplyNum(@Body Map map);

    @POST("/contract/deliverHistory")
    Observable<BaseBean<ListBean<DeliverOperationBean>>> deliverHistory(@Body Map map);

    @POST("/contract/deliverApplyList")
    Observable<BaseBean<ListBean<DeliverGoodsBean>>> deliverApplyList(@Body Map map);

    @POST("/contract/getDeliverApplyInfo")
    Observable<BaseBean<DeliverGoodsBean>> getDeliverApplyInfo(@Body Map map);

    /**
     * Methods declared with a raw BaseBean, like this one, give callers only the envelope; any
     * data field in the response is not bound to a typed bean.
     */
    @POST("/contract/saveDeliverApply")
    Observable<BaseBean> saveDeliverApply(@Body Map map);

    @POST("/contract/deliverSNInfo")
    Observable<BaseBean<ListBean<DeliverRecordTableBean>>> deliverSNInfo(@Body Map map);

    @POST("/contract/getContractList")
    Observable<BaseBean<ContractListBean<ContractDetailBean>>> getContractList(@Body Map map);

    /**
     * The Java method name differs from the endpoint it calls: callers asking for a contract by id
     * use getObjectById, which posts to getContractById.
     */
    @POST("/contract/getContractById")
    Observable<BaseBean<ContractDetailBean>> getObjectById(@Body Map map);

    @POST("/contract/checkContractHandle")
    Observable<BaseBean> checkContractHandle(@Body Map map);

    @POST("/contract/getContractNum")
    Observable<BaseBean<ContractNumBean>> getContractNum(@Body Map map);

    @POST("/contract/deleteContract")
    Observable<BaseBean> deleteContract(@Body Map map);

    @POST("/contract/dealContract")
    Observable<BaseBean> dealContract(@Body Map map);

    /**
     * The product lookup posts to the store module rather than the contract module, but it reuses
     * the contract list envelope for its ProductDetailBean items.
     */
    @POST("/store/queryProductManager")
    Observable<BaseBean<ContractListBean<ProductDetailBean>>> queryProduct(@Body Map map);

    @POST("/contract/getContractTaxInfo")
    Observable<BaseBean<ContractTaxInfoBean>> getContractTaxInfo(@Body Map map);

    @POST("/contract/updateFinanceInfo")
    Observable<BaseBean> updateFinanceInfo(@Body Map map);

    @POST("/contract/getMoneyBackByContractId")
    Observable<BaseBean<MoneyBackListBean>> getMoneyBackByContractId(@Body Map map);

    @POST("/contract/getMoneyBackList")
    Observable<BaseBean<MoneyBackBeanNewBean>> getMoneyBackList(@Body Map map);

    /**
     * The classification list and the status list share both the envelope and the
     * ContractClassfiBean item type, so code that reads one response can read the other.
     */
    @POST("/contract/getContractClassificationList")
    Observable<BaseBean<ContractListBean<ContractClassfiBean>>> getContractClassificationList(@Body Map map);

    @POST("/contract/getContractStatusList")
    Observable<BaseBean<ContractListBean<ContractClassfiBean>>> getContractStatusList(@Body Map map);

    /**
     * Company tax information comes from the idmOkrs prefix, and operation logs further down come
     * from logManage, so these calls depend on those services being reachable on the same host.
     */
    @POST("/idmOkrs/getDomainTaxInfo")
    Observable<BaseBean<ListBean<CompanyTaxInfoBean>>> getDomainTaxInfo(@Body Map map);

    /**
     * Unlike most list calls here, attachment files come back as a plain List inside the envelope,
     * without a ListBean wrapper.
     */
    @POST("/contract/getFilesByContractTextId")
    Observable<BaseBean<List<ContractAttachBean>>> getFilesByContractTextId(@Body Map map);

    @POST("/contract/getDeliverNodeUser")
    Observable<BaseBean<DeliverNodeUserBean>> getDeliverNodeUser(@Body Map map);

    @POST("/logManage/getLogInfo")
    Observable<BaseBean<ListBean<LogInfoBean>>> getLogInfo(@Body Map map);

    @POST("/store/getNameLabels")
    Observable<BaseBean<List<String>>> getNameLabels(@Body Map map);

    @POST("/contract/invoiceProcessList")
    Observable<BaseBean<ListBean<InvoicingBean>>> invoiceProcessList(@Body Map map);

    @POST("/contract/invoiceProcessNum")
    Observable<BaseBean<InvoiceNumBean>> invoiceProcessNum(@Body Map map);

    @POST("/contract/invoiceList")
    Observable<BaseBean<ContractInvoiceBean>> invoiceList(@Body Map map);

    @POST("/contract/getCheckList")
    Observable<BaseBean<ContractCheckBean>> getCheckList(@Body Map map);

    @POST("/contract/getInvoiceParam")
    Observable<BaseBean<InvoicingBean>> getInvoiceParam(@Body Map map);

    @POST("/contract/dealInvoiceProcess")
    Observable<BaseBean> dealInvoiceProcess(@Body Map map);

    @POST("/contract/listContractFileModel")
    Observable<BaseBean<ListBean<ContractTemplateBean>>> listContractFileModel(@Body Map map);

    @POST("/contract/deleteMoneyBack")
    Observable<BaseBean> deleteMoneyBack(@Body Map map);

    @POST("/contract/hasIncome")
    Observable<BaseBean> hasIncome(@Body Map map);

    @POST("/contract/saveOrUpdateIncome")
    Observable<BaseBean> saveOrUpdateIncome(@Body Map map);

    @POST("/contract/deleteIncome")
    Observable<BaseBean> deleteIncome(@Body Map map);

    @POST("/contract/getIncomeDetail")
    Observable<BaseBean<SalesRevenueDetailBean>> getIncomeDetail(@Body Map map);

    @POST("/contract/saveOrUpdateMoneyBackHistory")
    Observable<BaseBean<MoneyBackRecordsBean>> saveOrUpdateMoneyBackHistory(@Body Map map);

    /**
     * Deleting a money-back history entry returns the same MoneyBackRecordsBean type as saving
     * one.
     */
    @POST("/contract/deleteMoneyBackHistory")
    Observable<BaseBean<MoneyBackRecordsBean>>  deleteMoneyBackHistory(@Body Map map);

    @POST("/contract/saveOrUpdateMoneyBack")
    Observable<BaseBean<MoneyBackBean>> saveOrUpdateMoneyBack(@Body Map map);

    @POST("/contract/getIncomeList")
    Observable<BaseBean<SalesRevenueListBean>> getIncomeList(@Body Map map);

    @POST("/contract/saveOrUpdateBackData")
    Observable<BaseBean> saveOrUpdateBackData(@Body Map map);
}

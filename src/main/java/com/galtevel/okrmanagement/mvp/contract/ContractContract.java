/*
 * Declares the view and model halves of an MVP contract for contracts and their money-back
 * records, income, invoices, templates and delivery applications. Model turns each backend request
 * into an RxJava Observable of a BaseBean envelope, built from one untyped Map of parameters. View
 * offers a callback for each result, named after the request with a Result, Res or request affix.
 * Every View callback is a default no-op, so a screen overrides only the callbacks it uses and any
 * other result is dropped silently.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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
import com.galtevel.okrmanagement.mvp.ui.mine.ContractNumBean;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractTemplateBean;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueDetailBean;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ContractContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Takes the bare ContractDetailBean, while getObjectById yields
         * BaseBean<ContractDetailBean>, so only the payload reaches this callback and not the
         * envelope's own status fields.
         */
        default void getObjectByIdResult(ContractDetailBean bean){

        }
        default void saveOrUpdateContractResult(ContractDetailBean bean){

        }
        /**
         * 回款相关的操作返回
         */
        default void saveOrUpdateMoneyBackResult(MoneyBackBean bean){

        }
        /**
         * Takes an untyped BaseBean because saveOrUpdateBackData returns one; with no payload type
         * declared, the outcome lies only in the envelope's own fields.
         */
        default  void  saveOrUpdateBackDataResult(BaseBean bean){

        }
        default  void  deleteContractResult(BaseBean data){

        }
        default void getMoneyBackByContractIdResult(MoneyBackListBean bean) {

        }

        default void deleteMoneyBackResult(BaseBean result) {

        }

        /**
         * The income callbacks receive the whole BaseBean, so any status check is left to the
         * overriding screen rather than done before the call.
         */
        default void getIncomeListRes(BaseBean<SalesRevenueListBean> result){

        }

        default void getIncomeDetailRes(BaseBean<SalesRevenueDetailBean> result){

        }

        default void saveOrUpdateIncomeRes(BaseBean result){

        }

        default void deleteIncomeRes(BaseBean result){

        }

        default void getContractListResult(ContractListBean<ContractDetailBean> bean) {
        }

        default void getLogInfoResult(ListBean<LogInfoBean> bean) {
        }

        default void getContractClassificationListResult(ContractListBean<ContractClassfiBean> bean) {
        }

        default void getContractStatusListResult(ContractListBean<ContractClassfiBean> bean) {
        }

        default void queryProductResult(ContractListBean<ProductDetailBean> bean) {

        }

        /**
         * The attachment list arrives as a plain List, matching the List inside
         * getFilesByContractTextId's envelope; the type alone does not tell an empty list apart
         * from a missing one.
         */
        default void getFilesByContractTextIdResult(List<ContractAttachBean> list) {
        }

        default void getCheckListResult(BaseBean<ContractCheckBean> bean) {
        }

        default void checkContractHandleResult(BaseBean bean) {
        }

        default void saveOrUpdateMoneyBackHistoryResult(MoneyBackRecordsBean bean) {
        }

        default void deleteMoneyBackHistoryResult(MoneyBackRecordsBean data) {

        }

        /**
         * Despite its name this takes a result: it is the callback for Model.invoiceList.
         */
        default void requestInvoiceList(BaseBean<ContractInvoiceBean> result){

        }

        /**
         * Receives the plain String payload returned by Model.getRef.
         */
        default void requestRefRes(BaseBean<String> result) {

        }

        /**
         * Takes a second, boolean argument, so an override must declare both parameters; a
         * one-parameter method of the same name would be a separate overload, and this default
         * would still run.
         */
        default void requestDealContractRes(BaseBean result, boolean zf) {

        }

        default void requestListContractFileModelRes(BaseBean<ListBean<ContractTemplateBean>> result) {

        }
        /**获取发货申请列表返回
         */
        default void deliverApplyListRes(BaseBean<ListBean<DeliverGoodsBean>> result) {
        }

        /**
         * 保存发货申请返回
         * @param result
         */
        default void saveDeliverApplyRes(BaseBean result) {
        }

        /**
         * 发货申请详情返回
         *
         * @param result
         */
        default void getDeliverApplyInfoRes(BaseBean<DeliverGoodsBean> result) {
        }

        default void deliverApplyNumRes(BaseBean<DeliverApplyNum> result) {

        }

        /**
         * Overloaded by the variant with an int type further down; each is a separate default, so
         * overriding one leaves the other a no-op.
         */
        default void getDeliverNodeUserRes(BaseBean<DeliverNodeUserBean> result) {
        }

        default void deliverSNInfoRes(BaseBean<ListBean<DeliverRecordTableBean>> result) {
        }

        default void deliverHistoryRes(BaseBean<ListBean<DeliverOperationBean>> result) {
        }

        default void getNameLabelsRes(BaseBean<List<String>> result) {
        }

        default void getContractNumRes(BaseBean<ContractNumBean> result) {

        }

        default void invoiceProcessListRes(BaseBean<ListBean<InvoicingBean>> result){

        }

        default void invoiceProcessNumRes(BaseBean<InvoiceNumBean> result){

        }

        /**
         * Has the same two-parameter shape as requestDealContractRes and is paired with
         * Model.dealInvoiceProcess.
         */
        default void dealInvoiceProcessRes(BaseBean result,boolean zf){

        }

        default void getInvoiceParamRes(BaseBean<InvoicingBean> result){

        }

        /**
         * Gets the untyped envelope from hasIncome, so the answer has to be read from BaseBean's
         * own fields.
         */
        default void hasIncomeRes(BaseBean result){}

        default void getDeliverNodeUserRes(BaseBean<DeliverNodeUserBean> result,int type) {

        }

        default void getMoneyBackListRes(BaseBean<MoneyBackBeanNewBean> result){

        }

    }

    //对于经常使用的关于Model的方法可以定义到IModel中,如显示隐藏进度条,和显示文字消息
    interface Model extends IModel {

        /**
         * Each request takes one raw Map of parameters, so key names and value types are not
         * checked at compile time and any mismatch shows up only at run time.
         */
        Observable<BaseBean<ContractDetailBean>> getObjectById(Map map);

        Observable<BaseBean<ContractDetailBean>> saveOrUpdateContract(Map map);

        Observable<BaseBean<MoneyBackBean>> saveOrUpdateMoneyBack(Map map);

        Observable<BaseBean> saveOrUpdateBackData(Map map);

        Observable<BaseBean> deleteContract(Map map);

        Observable<BaseBean<MoneyBackListBean>> getMoneyBackByContractId(Map map);

        Observable<BaseBean> deleteMoneyBack(Map map);

        /**
         * Returns a doubly wrapped result: the envelope holds a ContractListBean of
         * ContractDetailBean, which getContractListResult receives once the envelope is removed.
         */
        Observable<BaseBean<ContractListBean<ContractDetailBean>>> getContractList(Map map);

        Observable<BaseBean<SalesRevenueListBean>> getIncomeList(Map map);

        Observable<BaseBean<SalesRevenueDetailBean>> getIncomeDetail(Map map);

        Observable<BaseBean> saveOrUpdateIncome(Map map);

        Observable<BaseBean> deleteIncome(Map map);

        Observable<BaseBean<ListBean<LogInfoBean>>> getLogInfo(Map map);

        Observable<BaseBean<ContractListBean<ContractClassfiBean>>> getContractClassificationList(Map map);

        Observable<BaseBean<ContractListBean<ContractClassfiBean>>> getContractStatusList(Map map);

        Observable<BaseBean<ContractListBean<ProductDetailBean>>> queryProduct(Map map);

        Observable<BaseBean<List<ContractAttachBean>>> getFilesByContractTextId(Map map);

        Observable<BaseBean<ContractCheckBean>> getCheckList(Map map);

        Observable<BaseBean> checkContractHandle(Map map);

        Observable<BaseBean<MoneyBackRecordsBean>> saveOrUpdateMoneyBackHistory(Map map);

        /**
         * Deletion returns a typed MoneyBackRecordsBean rather than an untyped envelope, and
         * deleteMoneyBackHistoryResult takes that bean unwrapped.
         */
        Observable<BaseBean<MoneyBackRecordsBean>> deleteMoneyBackHistory(Map map);

        Observable<BaseBean<ContractInvoiceBean>> invoiceList(Map map);

        Observable<BaseBean<String>> getRef(Map map);

        Observable<BaseBean> dealContract(Map map);

        Observable<BaseBean<ListBean<ContractTemplateBean>>> listContractFileModel(Map map);

        /**
         * From here the parameter is named params, but it is the same raw Map type.
         */
        Observable<BaseBean<ListBean<DeliverGoodsBean>>> deliverApplyList(Map params);

        Observable<BaseBean> saveDeliverApply(Map params);

        Observable<BaseBean<DeliverGoodsBean>> getDeliverApplyInfo(Map params);

        Observable<BaseBean<DeliverApplyNum>> deliverApplyNum(Map params);

        Observable<BaseBean<DeliverNodeUserBean>> getDeliverNodeUser(Map params);

        Observable<BaseBean<ListBean<DeliverRecordTableBean>>> deliverSNInfo(Map params);

        Observable<BaseBean<ListBean<DeliverOperationBean>>> deliverHistory(Map params);

        Observable<BaseBean<List<String>>> getNameLabels(Map params);

        Observable<BaseBean<ContractNumBean>> getContractNum(Map params);

        Observable<BaseBean<ListBean<InvoicingBean>>> invoiceProcessList(Map params);

        Observable<BaseBean<InvoiceNumBean>> invoiceProcessNum(Map params);

        Observable<BaseBean> dealInvoiceProcess(Map params);

        Observable<BaseBean<InvoicingBean>> getInvoiceParam(Map params);

        Observable<BaseBean> hasIncome(Map params);

        Observable<BaseBean<MoneyBackBeanNewBean>> getMoneyBackList(Map params);
    }
}

/*
 * Gives the contract screens their network calls: contracts, money-back records, income, deliver
 * applications, invoices and templates. Each method asks the repository manager inherited from
 * BaseModel for the Retrofit ContractService, passes the caller's raw Map through untouched, and
 * returns the service's Observable as it is. The class holds no state of its own and adds no
 * caching, retry, scheduling or result mapping. The caller therefore builds the parameter map,
 * subscribes on a suitable thread and unpacks the BaseBean envelope. Because the class is
 * activity-scoped, a component of that scope reuses one instance.
 */
package com.galtevel.okrmanagement.mvp.model.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractNumBean;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractTemplateBean;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueDetailBean;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class ContractModel extends BaseModel implements ContractContract.Model {
    /**
     * ContractModel_Factory calls this constructor. Every method below reaches the manager as
     * mRepositoryManager through BaseModel.
     */
    @Inject
    public ContractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Called on ON_PAUSE only if this model is registered as a lifecycle observer. It only logs,
     * since the class holds nothing to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * ContractListBean is generic and is reused below with ContractClassfiBean and
     * ProductDetailBean, so list handling can be shared across those results.
     */
    @Override
    public Observable<BaseBean<ContractListBean<ContractDetailBean>>> getContractList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getContractList(params);
    }

    /**
     * The list items, this result and the saveOrUpdateContract result all use ContractDetailBean,
     * so one type describes a contract in all three calls.
     */
    @Override
    public Observable<BaseBean<ContractDetailBean>> getObjectById(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getObjectById(params);
    }

    /**
     * The response carries a ContractDetailBean, so the caller can refresh from the server's
     * record instead of the map it sent.
     */
    @Override
    public Observable<BaseBean<ContractDetailBean>> saveOrUpdateContract(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .saveOrUpdateContract(params);
    }

    /**
     * The result is a raw BaseBean, so the reply has no typed payload and callers see only the
     * envelope.
     */
    @Override
    public Observable<BaseBean> deleteContract(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .deleteContract(params);
    }

    /**
     * This returns MoneyBackListBean, while getMoneyBackList below returns the differently shaped
     * MoneyBackBeanNewBean, so the two results cannot be swapped.
     */
    @Override
    public Observable<BaseBean<MoneyBackListBean>> getMoneyBackByContractId(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getMoneyBackByContractId(params);
    }

    @Override
    public Observable<BaseBean<MoneyBackBeanNewBean>> getMoneyBackList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getMoneyBackList(params);
    }

    @Override
    public Observable<BaseBean<MoneyBackBean>> saveOrUpdateMoneyBack(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .saveOrUpdateMoneyBack(params);
    }

    @Override
    public Observable<BaseBean> deleteMoneyBack(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .deleteMoneyBack(params);
    }

    /**
     * The history save and delete calls both answer with MoneyBackRecordsBean, so the same code
     * can handle both results.
     */
    @Override
    public Observable<BaseBean<MoneyBackRecordsBean>> saveOrUpdateMoneyBackHistory(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .saveOrUpdateMoneyBackHistory(params);
    }

    @Override
    public Observable<BaseBean<MoneyBackRecordsBean>> deleteMoneyBackHistory(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .deleteMoneyBackHistory(params);
    }

    /**
     * The classification and status lists share ContractListBean<ContractClassfiBean>, so both
     * lists have the same item type.
     */
    @Override
    public Observable<BaseBean<ContractListBean<ContractClassfiBean>>> getContractClassificationList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getContractClassificationList(params);
    }

    @Override
    public Observable<BaseBean<ContractListBean<ContractClassfiBean>>> getContractStatusList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getContractStatusList(params);
    }

    @Override
    public Observable<BaseBean<ContractListBean<ProductDetailBean>>> queryProduct(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .queryProduct(params);
    }

    /**
     * Unlike the ContractListBean results above, the payload is a plain List with no wrapper bean
     * around it.
     */
    @Override
    public Observable<BaseBean<List<ContractAttachBean>>> getFilesByContractTextId(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getFilesByContractTextId(params);
    }

    /**
     * ListBean is a different wrapper from ContractListBean. It is used here for log entries and
     * below for the deliver, template and invoicing lists.
     */
    @Override
    public Observable<BaseBean<ListBean<LogInfoBean>>> getLogInfo(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getLogInfo(params);
    }

    @Override
    public Observable<BaseBean> saveOrUpdateBackData(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .saveOrUpdateBackData(params);
    }

    /**
     * Returns ContractCheckBean, while the following checkContractHandle answers with only the
     * envelope.
     */
    @Override
    public Observable<BaseBean<ContractCheckBean>> getCheckList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getCheckList(params);
    }

    @Override
    public Observable<BaseBean> checkContractHandle(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .checkContractHandle(params);
    }

    /**
     * The income list and income detail use separate bean types, so a list item cannot be passed
     * where a detail is expected.
     */
    @Override
    public Observable<BaseBean<SalesRevenueListBean>> getIncomeList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getIncomeList(params);
    }


    @Override
    public Observable<BaseBean<SalesRevenueDetailBean>> getIncomeDetail(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getIncomeDetail(params);
    }

    @Override
    public Observable<BaseBean> saveOrUpdateIncome(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .saveOrUpdateIncome(params);
    }

    /**
     * The answer comes back as a raw BaseBean with no typed payload, so whatever the server
     * reports must be read from the envelope itself.
     */
    @Override
    public Observable<BaseBean> hasIncome(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .hasIncome(params);
    }

    @Override
    public Observable<BaseBean> deleteIncome(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .deleteIncome(params);
    }

    /**
     * DeliverGoodsBean serves as both this single result and the item type of deliverApplyList, so
     * one type describes a record in both calls.
     */
    @Override
    public Observable<BaseBean<DeliverGoodsBean>> getDeliverApplyInfo(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getDeliverApplyInfo(params);
    }

    @Override
    public Observable<BaseBean> saveDeliverApply(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .saveDeliverApply(params);
    }

    @Override
    public Observable<BaseBean<ListBean<DeliverGoodsBean>>> deliverApplyList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .deliverApplyList(params);
    }

    @Override
    public Observable<BaseBean<DeliverNodeUserBean>> getDeliverNodeUser(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getDeliverNodeUser(params);
    }

    @Override
    public Observable<BaseBean<ListBean<DeliverOperationBean>>> deliverHistory(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .deliverHistory(params);
    }


    /**
     * deliverApplyNum, getContractNum and invoiceProcessNum each return their own bean type rather
     * than a bare number, so results are read from that bean's fields.
     */
    @Override
    public Observable<BaseBean<DeliverApplyNum>> deliverApplyNum(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .deliverApplyNum(params);
    }

    @Override
    public Observable<BaseBean<ListBean<DeliverRecordTableBean>>> deliverSNInfo(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .deliverSNInfo(params);
    }

    /**
     * The payload is a single ContractInvoiceBean rather than a ListBean, so any items sit inside
     * that bean.
     */
    @Override
    public Observable<BaseBean<ContractInvoiceBean>> invoiceList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .invoiceList(params);
    }

    /**
     * The payload is a bare String, handed to the caller unparsed.
     */
    @Override
    public Observable<BaseBean<String>> getRef(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getRef(params);
    }

    @Override
    public Observable<BaseBean<ListBean<ContractTemplateBean>>> listContractFileModel(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .listContractFileModel(params);
    }

    @Override
    public Observable<BaseBean> dealContract(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .dealContract(params);
    }
    /**
     * The payload is a list of String, so no bean parsing is needed for it.
     */
    @Override
    public Observable<BaseBean<List<String>>> getNameLabels(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getNameLabels(params);
    }
    @Override
    public Observable<BaseBean<ContractNumBean>> getContractNum(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getContractNum(params);
    }

    /**
     * InvoicingBean is used both here and as the item type of invoiceProcessList, so one type
     * describes an invoicing record in both calls.
     */
    @Override
    public Observable<BaseBean<InvoicingBean>> getInvoiceParam(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .getInvoiceParam(params);
    }

    /**
     * The request map goes through untouched. This class never checks for required keys, so a
     * missing key only shows up in the server's reply.
     */
    @Override
    public Observable<BaseBean> dealInvoiceProcess(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .dealInvoiceProcess(params);
    }

    @Override
    public Observable<BaseBean<ListBean<InvoicingBean>>> invoiceProcessList(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .invoiceProcessList(params);
    }

    /**
     * Nothing here shares or caches the returned Observable, so each subscription sends a separate
     * request.
     */
    @Override
    public Observable<BaseBean<InvoiceNumBean>> invoiceProcessNum(Map params) {
        return mRepositoryManager.obtainRetrofitService(ContractService.class)
                .invoiceProcessNum(params);
    }
}

/*
 * Connects the contract-management screens to their data source: contracts, payment collection,
 * sales income, delivery applications and invoicing. Each request method takes a request map,
 * calls the ContractContract.Model method of the same purpose, and passes the returned stream
 * through RxUtils.applySchedulers with the root view. It then subscribes with a CommonSubscriber
 * built on the shared RxErrorHandler. On success each subscriber calls super.onNext and then hands
 * either the unwrapped data or the whole BaseBean to the matching ContractContract.View callback.
 * Two lookup lists also copy their response as JSON into static PageConstant fields, and onDestroy
 * releases the injected references.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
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
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractNumBean;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractTemplateBean;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueDetailBean;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueListBean;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 合同管理
 */
@ActivityScope
public class ContractPresenter extends BasePresenter<ContractContract.Model, ContractContract.View> {
    /**
     * Handed to every CommonSubscriber created below. onDestroy sets it to null. After that,
     * getContractList is the only method that fetches a fresh handler from the app component
     * before subscribing; the others pass the field as it stands.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Injected application instance. No request method reads it; it is only released in onDestroy.
     */
    @Inject
    Application mApplication;
    /**
     * Injected app manager. Like mApplication, no request reads it, and onDestroy sets it to null.
     */
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor and fills the three fields above only
     * after it returns, so they are still null inside it. The model and view passed to
     * BasePresenter are the mModel and mRootView used by every request.
     */
    @Inject
    public ContractPresenter(ContractContract.Model model, ContractContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 合同列表查询
     */
    public void getContractList(Map map, boolean show) {
        // Guard for a handler that is missing because onDestroy already cleared it or because
        // injection has not run. The code asks the app component reachable from
        // OkrBaseApplication's context for the app-wide RxErrorHandler, so the subscriber is not
        // built on an empty field.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        // The caller's show flag goes straight into applySchedulers. Every other request fixes
        // this argument: most use true, while hasIncome and deliverApplyNum use false.
        mModel.getContractList(map)
                .compose(RxUtils.applySchedulers(mRootView, show))
                .subscribe(new CommonSubscriber<BaseBean<ContractListBean<ContractDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        // super.onNext runs first, so CommonSubscriber handles the response before
                        // the view sees it; the same order is kept in every subscriber here.
                        super.onNext(t);
                        // t is a raw BaseBean, so getData() returns Object. The cast to the raw
                        // ContractListBean relies on the declared subscriber type
                        // ContractListBean<ContractDetailBean>. The view receives only the
                        // payload, not the wrapper.
                        mRootView.getContractListResult((ContractListBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only passes the error on to CommonSubscriber. This class makes no view
                        // callback on failure, so any message the user sees comes from the
                        // subscriber or the error handler.
                        super.onError(t);
                    }
                });
    }

    /**
     * 合同详情
     */
    public void getObjectById(Map map) {
        // Loads a single contract. The map goes to the model unchanged, and the payload is cast to
        // ContractDetailBean before it reaches the view.
        mModel.getObjectById(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.getObjectByIdResult((ContractDetailBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存或修改合同
     */
    public void saveOrUpdateContract(Map map) {
        // One call serves both save and update; the map decides which one the model receives. The
        // payload that comes back is unwrapped as ContractDetailBean, the same type that
        // getObjectById delivers.
        mModel.saveOrUpdateContract(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.saveOrUpdateContractResult((ContractDetailBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 删除合同
     */
    public void deleteContract(Map map) {
        // The subscriber uses a bare BaseBean because no payload type is declared for a delete.
        // The view gets the whole bean rather than its data.
        mModel.deleteContract(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.deleteContractResult(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 根据合同ID查询回款信息
     */
    public void getMoneyBackByContractId(Map map) {
        // Collection data for one contract; the payload is unwrapped as MoneyBackListBean.
        mModel.getMoneyBackByContractId(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<MoneyBackListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.getMoneyBackByContractIdResult((MoneyBackListBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询回款列表
     */
    public void getMoneyBackList(Map map) {
        // Unlike getMoneyBackByContractId, this passes the whole BaseBean<MoneyBackBeanNewBean> to
        // the view without unwrapping it, so the view reads getData() itself.
        mModel.getMoneyBackList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<MoneyBackBeanNewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.getMoneyBackListRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存回款
     */
    public void saveOrUpdateMoneyBack(Map map) {
        // Saves or updates a collection entry. The stored record comes back as MoneyBackBean, and
        // only that payload goes to the view.
        mModel.saveOrUpdateMoneyBack(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<MoneyBackBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.saveOrUpdateMoneyBackResult((MoneyBackBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 删除回款信息
     */
    public void deleteMoneyBack(Map map) {
        // Removes a collection entry. As with deleteContract, the bare BaseBean goes to the view
        // untouched.
        mModel.deleteMoneyBack(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.deleteMoneyBackResult(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存回款明细
     */
    public void saveOrUpdateMoneyBackHistory(Map map) {
        // Saves or updates one detail record under a collection entry. The payload is unwrapped as
        // MoneyBackRecordsBean.
        mModel.saveOrUpdateMoneyBackHistory(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<MoneyBackRecordsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.saveOrUpdateMoneyBackHistoryResult((MoneyBackRecordsBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 删除回款明细
     */
    public void deleteMoneyBackHistory(Map map) {
        mModel.deleteMoneyBackHistory(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<MoneyBackRecordsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        // The delete still unwraps a MoneyBackRecordsBean, the same type that
                        // saveOrUpdateMoneyBackHistory returns, so the view callback receives a
                        // record and not a bare BaseBean.
                        mRootView.deleteMoneyBackHistoryResult((MoneyBackRecordsBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 合同分类列表查询
     */
    public void getContractClassificationList(Map map) {
        // Fetches the contract classification list, which has the same response type as
        // getContractStatusList: ContractListBean<ContractClassfiBean>.
        mModel.getContractClassificationList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractListBean<ContractClassfiBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        // The whole response, wrapper included, is serialised before the view
                        // callback runs. It is stored in a static field, so it outlives this
                        // presenter. Each successful call replaces it, and a failed call leaves
                        // the previous JSON in place.
                        PageConstant.CONTRACT_CLASSFI_JSON = GsonUtils.toJson(t);
                        mRootView.getContractClassificationListResult((ContractListBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 合同状态列表查询
     */
    public void getContractStatusList(Map map) {
        mModel.getContractStatusList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractListBean<ContractClassfiBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        // Uses the same caching as the classification list but writes to
                        // CONTRACT_STATUS_JSON. The two fields are written independently, so one
                        // can be newer than the other.
                        PageConstant.CONTRACT_STATUS_JSON = GsonUtils.toJson(t);
                        mRootView.getContractStatusListResult((ContractListBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 模糊查询产品
     */
    public void queryProduct(Map map) {
        mModel.queryProduct(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractListBean<ProductDetailBean>>>(mErrorHandler) {
                    // Because onNext is typed here, getData() already returns
                    // ContractListBean<ProductDetailBean>. The view gets the payload with no cast,
                    // unlike the raw-typed subscribers above.
                    @Override
                    public void onNext(BaseBean<ContractListBean<ProductDetailBean>> response) {
                        super.onNext(response);
                        mRootView.queryProductResult(response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 根据合同id查询附件
     */
    public void getFilesByContractTextId(Map map) {
        // Fetches attachments for a contract text. The payload is a List<ContractAttachBean> and
        // is passed on as it is.
        mModel.getFilesByContractTextId(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<ContractAttachBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ContractAttachBean>> response) {
                        super.onNext(response);
                        mRootView.getFilesByContractTextIdResult(response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询合同操作日志
     */
    public void getLogInfo(Map map) {
        mModel.getLogInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<LogInfoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        // Operation log entries arrive as ListBean<LogInfoBean>. The raw cast
                        // hands the view an unparameterised ListBean.
                        mRootView.getLogInfoResult((ListBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询审核列表
     */
    public void getCheckList(Map map) {
        mModel.getCheckList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractCheckBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContractCheckBean> response) {
                        super.onNext(response);
                        // The view receives the full BaseBean<ContractCheckBean>, wrapper and
                        // payload together.
                        mRootView.getCheckListResult(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 合同前台待办
     */
    public void checkContractHandle(Map map) {
        // Handles a pending contract item. The response has no declared payload type, so the whole
        // bean goes to the view.
        mModel.checkContractHandle(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.checkContractHandleResult(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 回顾填写
     */
    public void saveOrUpdateBackData(Map map) {
        // Saves review data. The bare BaseBean goes to the view unchanged, as in the other untyped
        // save calls.
        mModel.saveOrUpdateBackData(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.saveOrUpdateBackDataResult(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 销售收入列表
     */
    public void getIncomeList(Map map) {
        // Queries the sales income list; the full BaseBean<SalesRevenueListBean> is forwarded.
        mModel.getIncomeList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<SalesRevenueListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SalesRevenueListBean> t) {
                        super.onNext(t);
                        mRootView.getIncomeListRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 销售收入详情
     */
    public void getIncomeDetail(Map map) {
        // Queries the detail of one sales income entry; the typed bean is forwarded without
        // unwrapping.
        mModel.getIncomeDetail(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<SalesRevenueDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SalesRevenueDetailBean> t) {
                        super.onNext(t);
                        mRootView.getIncomeDetailRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存或修改销售收入
     */
    public void saveOrUpdateIncome(Map map) {
        // Saves or updates a sales income entry; the untyped response goes to the view as it is.
        mModel.saveOrUpdateIncome(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.saveOrUpdateIncomeRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 是否存在销售收入
     */
    public void hasIncome(Map map) {
        // The existence check passes false to applySchedulers, one of only two requests that fix
        // this argument at false. The untyped result goes to hasIncomeRes.
        mModel.hasIncome(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.hasIncomeRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 删除销售收入
     */
    public void deleteIncome(Map map) {
        // Removes a sales income entry; the untyped response goes to deleteIncomeRes.
        mModel.deleteIncome(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.deleteIncomeRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存发货申请
     */
    public void saveDeliverApply(Map map){
        // Submits a delivery application; the untyped response goes to saveDeliverApplyRes.
        mModel.saveDeliverApply(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler){
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.saveDeliverApplyRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one delivery application and forwards the typed BaseBean<DeliverGoodsBean> without
     * unwrapping.
     */
    public void getDeliverApplyInfo(Map map){
        mModel.getDeliverApplyInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<DeliverGoodsBean>>(mErrorHandler){
                    @Override
                    public void onNext(BaseBean<DeliverGoodsBean> t) {
                        super.onNext(t);
                        mRootView.getDeliverApplyInfoRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Delivery applications come back as a ListBean<DeliverGoodsBean> inside the wrapper. The full
     * bean goes to the view.
     */
    public void deliverApplyList(Map map){
        mModel.deliverApplyList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<DeliverGoodsBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseBean<ListBean<DeliverGoodsBean>> t) {
                        super.onNext(t);
                        mRootView.deliverApplyListRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 历史记录
     */
    public void deliverHistory(Map map){
        // The operation history of a delivery is forwarded as
        // BaseBean<ListBean<DeliverOperationBean>>.
        mModel.deliverHistory(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<DeliverOperationBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseBean<ListBean<DeliverOperationBean>> t) {
                        super.onNext(t);
                        mRootView.deliverHistoryRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks up node users for a delivery. This overload reports through the one-argument
     * getDeliverNodeUserRes.
     */
    public void getDeliverNodeUser(Map map){
        mModel.getDeliverNodeUser(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<DeliverNodeUserBean>>(mErrorHandler){
                    @Override
                    public void onNext(BaseBean<DeliverNodeUserBean> t) {
                        super.onNext(t);
                        mRootView.getDeliverNodeUserRes(t);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the same request as the overload above, but the anonymous subscriber captures posi and
     * returns it unchanged with the response. Each answer therefore carries the position given
     * when its own request was made. For example, calls with posi 0 and posi 2 give two callbacks,
     * tagged 0 and 2.
     */
    public void getDeliverNodeUser(Map map,int posi){
        mModel.getDeliverNodeUser(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<DeliverNodeUserBean>>(mErrorHandler){
                    @Override
                    public void onNext(BaseBean<DeliverNodeUserBean> t) {
                        super.onNext(t);
                        mRootView.getDeliverNodeUserRes(t, posi);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The application count is the second request that passes false to applySchedulers. The full
     * BaseBean<DeliverApplyNum> goes to deliverApplyNumRes.
     */
    public void deliverApplyNum(Map map){
        mModel.deliverApplyNum(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<DeliverApplyNum>>(mErrorHandler){
                    @Override
                    public void onNext(BaseBean<DeliverApplyNum> t) {
                        super.onNext(t);
                        mRootView.deliverApplyNumRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 申请详情获取SN
     */
    public void deliverSNInfo(Map map){
        // Loads SN records for an application detail as a ListBean<DeliverRecordTableBean>,
        // forwarded inside its wrapper.
        mModel.deliverSNInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<DeliverRecordTableBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseBean<ListBean<DeliverRecordTableBean>> t) {
                        super.onNext(t);
                        mRootView.deliverSNInfoRes(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Calls the model's invoiceList method, but the result goes to a view callback named
     * requestInvoiceList, the same name as this method, carrying a full
     * BaseBean<ContractInvoiceBean>.
     */
    public void requestInvoiceList(Map map) {
        mModel.invoiceList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractInvoiceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContractInvoiceBean> listBean) {
                        super.onNext(listBean);
                        mRootView.requestInvoiceList(listBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The model method getRef returns a wrapper whose payload is a String. It is passed whole to
     * requestRefRes.
     */
    public void requestRef(Map map) {
        mModel.getRef(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        super.onNext(baseBean);
                        mRootView.requestRefRes(baseBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Contract file templates arrive as a ListBean<ContractTemplateBean> and are forwarded inside
     * the wrapper.
     */
    public void requestListContractFileModel(Map map){
        mModel.listContractFileModel(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<ContractTemplateBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<ContractTemplateBean>> listBean) {
                        super.onNext(listBean);
                        mRootView.requestListContractFileModelRes(listBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * issave is not sent to the model. The subscriber captures it and hands it back beside the
     * response, so the view can tell which kind of call produced this result.
     */
    public void requestDealContract(Map map,boolean issave) {
        mModel.dealContract(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.requestDealContractRes(baseBean,issave);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Name labels come back as a List<String> payload, and the wrapper is forwarded whole.
     */
    public void getNameLabels(Map map){
        mModel.getNameLabels(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<String>> listBean) {
                        super.onNext(listBean);
                        mRootView.getNameLabelsRes(listBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Contract counts come back as BaseBean<ContractNumBean> and go to getContractNumRes
     * unchanged.
     */
    public void getContractNum(Map map) {
        mModel.getContractNum(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractNumBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContractNumBean> listBean) {
                        super.onNext(listBean);
                        mRootView.getContractNumRes(listBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the invoicing parameters as an InvoicingBean, the same payload type that
     * invoiceProcessList returns for each list entry.
     */
    public void getInvoiceParam(Map map){
        mModel.getInvoiceParam(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<InvoicingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<InvoicingBean> listBean) {
                        super.onNext(listBean);
                        mRootView.getInvoiceParamRes(listBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //保存开票
    public void dealInvoiceProcess(Map map,boolean issave) {
        // Like requestDealContract, the captured issave flag travels only to the view callback and
        // is not put into the request map.
        mModel.dealInvoiceProcess(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.dealInvoiceProcessRes(baseBean,issave);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Invoicing process entries arrive as ListBean<InvoicingBean>, and the full wrapper goes to
     * invoiceProcessListRes.
     */
    public void invoiceProcessList(Map map){
        mModel.invoiceProcessList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<InvoicingBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<InvoicingBean>> listBean) {
                        super.onNext(listBean);
                        mRootView.invoiceProcessListRes(listBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Invoicing counts come back as BaseBean<InvoiceNumBean> and are forwarded whole.
     */
    public void invoiceProcessNum(Map map){
        mModel.invoiceProcessNum(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<InvoiceNumBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<InvoiceNumBean> listBean) {
                        super.onNext(listBean);
                        mRootView.invoiceProcessNumRes(listBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs when the presenter is torn down. Once it has run, any request except getContractList
     * builds its subscriber with a null handler, because only getContractList refills the field.
     */
    @Override
    public void onDestroy() {
        // The base teardown runs first, while the injected fields still hold their values. They
        // are cleared only afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The annotation ties this method to the ON_CREATE lifecycle event. The body is empty, so
     * creation triggers no request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {}
}

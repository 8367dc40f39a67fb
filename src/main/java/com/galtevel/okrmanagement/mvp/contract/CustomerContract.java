/*
 * Declares the view callbacks and model requests for customer companies, their finance data, type
 * filters, operation logs, sharing and logical deletion. Model requests return RxJava Observables
 * of BaseBean envelopes built from a raw Map of parameters. View gives each result a default no-op
 * callback, showMessage included, so a screen overrides only what it needs.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CustomerBean;
import com.galtevel.okrmanagement.bean.CustomerFilterBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.FinanceBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.mvp.ui.customer.ChangeHistoryFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CustomerContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    default void hasCompanyCb(BaseBean<java.util.List<Long>> bean) {

    }

    default void queryFinanceCb(java.util.List<FinanceBean> dataList) {

    }

    default void queryCustomerDetail(CustomerBean bean) {

    }

    default void listCusCompany(CustomerListBean bean) {

    }

    default void getType(CustomerFilterBean bean) {

    }

    /**
     * Create and modify outcomes are reduced to a boolean, so the envelope's message does not
     * reach these callbacks, unlike setResponse, shareCustomer and logicDeleteCus, which get the
     * full BaseBean.
     */
    default void createCusCompany(boolean res) {

    }

    default void modifyCusCompany(boolean res) {

    }

    /**
     * Gives IView's showMessage an empty default, so implementations need not supply it and any
     * message sent here is discarded unless overridden.
     */
    @Override
    default void showMessage(String message) {

    }

    default void modifyCustomer(boolean res){

    }

    default void getOperateLog(PageListBean<ChangeHistoryFragment.CustomerOperateLogBean> pageListBean) {

    }

    default void setResponse(BaseBean result) {

    }

    default void shareCustomer(BaseBean result){

    }

    default void logicDeleteCus(BaseBean result){

    }
  }

  //对于经常使用的关于Model的方法可以定义到IModel中,如显示隐藏进度条,和显示文字消息
  interface Model extends IModel {

    Observable<BaseBean<List<Long>>> hasCompany(Map map);

    Observable<BaseBean<List<FinanceBean>>> queryFinance(Map map);

    Observable<BaseBean<CustomerBean>> queryCustomerDetail(Map map);

    Observable<BaseBean<CustomerListBean>> listCusCompany(Map params);

    Observable<BaseBean<CustomerFilterBean>> getType(Map params);

    Observable<BaseBean> createCusCompany(Map params);

    Observable<BaseBean> modifyCusCompany(Map params);

    Observable<BaseBean> modifyCustomer(Map params);

    Observable<BaseBean<PageListBean<ChangeHistoryFragment.CustomerOperateLogBean>>> getOperateLog(Map params);

    Observable<BaseBean> setResponse(Map params);
    Observable<BaseBean> shareCustomer(Map params);
    Observable<BaseBean> logicDeleteCus(Map params);
  }
}

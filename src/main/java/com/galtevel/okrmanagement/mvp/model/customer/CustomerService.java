/*
 * Declares the customer HTTP API for Retrofit: each method posts its Map as the request body and
 * returns an RxJava Observable of the BaseBean envelope. The envelope is typed with the response
 * data wherever the method declares a type. CustomerModel's methods forward their calls to these.
 */
package com.galtevel.okrmanagement.mvp.model.customer;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CustomerBean;
import com.galtevel.okrmanagement.bean.CustomerFilterBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.FinanceBean;
import com.galtevel.okrmanagement.bean.HasFinanceInfoBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.mvp.ui.customer.ChangeHistoryFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Most paths sit under posCustomer, but getOperateLog uses logManage and queryFinance uses the
 * contract prefix, and the leading slash makes each path resolve from the host root of the base
 * URL. Write calls such as createCusCompany or logicDeleteCus return a raw BaseBean, so only the
 * envelope is typed.
 */
public interface CustomerService {
    //创建客户
    @POST("/posCustomer/createCusCompany")
    Observable<BaseBean> createCusCompany(@Body Map map);
    //获取全部客户
    @POST("/posCustomer/listCusCompany")
    Observable<BaseBean<CustomerListBean>> listCusCompany(@Body Map map);
    //编辑客户信息
    @POST("/posCustomer/modifyCusCompany")
    Observable<BaseBean> modifyCusCompany(@Body Map map);
    //编辑客户
    @POST("/posCustomer/modifyCustomer")
    Observable<BaseBean> modifyCustomer(@Body Map map);
    //获取客户详情
    @POST("/posCustomer/queryCustomerDetail")
    Observable<BaseBean<CustomerBean>> queryCustomerDetail(@Body Map map);
    //获取操作日志
    @POST("/logManage/getOperateLog")
    Observable<BaseBean<PageListBean<ChangeHistoryFragment.CustomerOperateLogBean>>> getOperateLog(@Body Map map);
    // 获取筛选项
    @POST("/posCustomer/getType")
    Observable<BaseBean<CustomerFilterBean>> getType(@Body Map map);
    //从客户池中摘客
    @POST("/posCustomer/setResponse")
    Observable<BaseBean> setResponse(@Body Map map);
    //共享客户
    @POST("/posCustomer/shareCustomer")
    Observable<BaseBean> shareCustomer(@Body Map map);
    // 客户删除，逻辑删除
    @POST("/posCustomer/logicDeleteCus")
    Observable<BaseBean> logicDeleteCus(@Body Map map);
    // 查询财务信息
    @POST("/contract/queryFinance")
    Observable<BaseBean<List<FinanceBean>>> queryFinance(@Body Map map);
    // 判断当前是否存在公司
    @POST("/posCustomer/hasCompany")
    Observable<BaseBean<List<Long>>> hasCompany(@Body Map map);
    //是否有客户财务信息
    @POST("/posCustomer/hasFinanceInfo")
    Observable<BaseBean<HasFinanceInfoBean>> hasFinanceInfo(@Body Map map);
}

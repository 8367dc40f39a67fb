/*
 * Serves as the customer data layer that presenters reach through CustomerContract.Model. Each
 * override fetches the CustomerService Retrofit proxy from the injected repository manager, passes
 * the caller's Map straight through, and returns the service's Observable unchanged. No request is
 * made and no state is kept here; the call is sent only when the returned Observable is subscribed
 * to.
 */
package com.galtevel.okrmanagement.mvp.model.customer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CustomerBean;
import com.galtevel.okrmanagement.bean.CustomerFilterBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.FinanceBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.ui.customer.ChangeHistoryFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * ActivityScope makes Dagger share one instance within an activity-scoped component. Construction
 * goes through CustomerModel_Factory, which passes the repository manager to this constructor.
 */
@ActivityScope
public class CustomerModel extends BaseModel implements CustomerContract.Model {

    @Inject
    public CustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is requested from mRepositoryManager on every call rather than held in a field,
     * so whether the same proxy is reused depends on the repository manager.
     */
    @Override
    public Observable<BaseBean<CustomerListBean>> listCusCompany(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).listCusCompany(map);
    }
    @Override
    public Observable<BaseBean> createCusCompany(Map map){
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).createCusCompany(map);
    }
    @Override
    public Observable<BaseBean> modifyCustomer(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).modifyCustomer(map);
    }

    @Override
    public Observable<BaseBean> modifyCusCompany(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).modifyCusCompany(map);
    }

    @Override
    public Observable<BaseBean<CustomerBean>> queryCustomerDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).queryCustomerDetail(map);
    }

    /**
     * The operation-log entries use a bean type nested in ChangeHistoryFragment, so this model's
     * signature depends on that UI class.
     */
    @Override
    public Observable<BaseBean<PageListBean<ChangeHistoryFragment.CustomerOperateLogBean>>> getOperateLog(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).getOperateLog(map);
    }

    @Override
    public Observable<BaseBean<CustomerFilterBean>> getType(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).getType(map);
    }

    @Override
    public Observable<BaseBean> setResponse(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).setResponse(map);
    }

    @Override
    public Observable<BaseBean> shareCustomer(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).shareCustomer(map);
    }

    @Override
    public Observable<BaseBean> logicDeleteCus(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).logicDeleteCus(map);
    }

    @Override
    public Observable<BaseBean<List<FinanceBean>>> queryFinance(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).queryFinance(map);
    }

    /**
     * Unlike the other calls, the data comes back as a List of Long values, which callers must
     * read themselves.
     */
    @Override
    public Observable<BaseBean<List<Long>>> hasCompany(Map map) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).hasCompany(map);
    }


    /**
     * Runs only when this object is registered as an observer of a lifecycle that reaches
     * ON_PAUSE; it logs a debug message and releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}

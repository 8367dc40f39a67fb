/*
 * Account network model for SMS codes, phone registration, password reset and company lookup by
 * partial name. Each method forwards its parameter map unchanged to the matching AccountService
 * call, obtained through the inherited repository manager. It returns the resulting Observable
 * without subscribing, so no request is sent until a caller subscribes.
 */
package com.galtevel.okrmanagement.mvp.model.account;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CompanyBean;
import com.galtevel.okrmanagement.mvp.contract.AccountContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Under this scope, a component of that scope reuses one AccountModel for every injection it
 * performs.
 */
@ActivityScope
public class AccountModel extends BaseModel implements AccountContract.Model {
    @Inject
    public AccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseBean> registerCode(Map params) {
        // The service is fetched from the repository manager on every call instead of being held
        // in a field.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).registerCode(params);
    }

    @Override
    public Observable<BaseBean> doRegister(Map params) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).doRegister(params);
    }

    @Override
    public Observable<BaseBean> findPwd(Map params) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).findPwd(params);
    }

    @Override
    public Observable<BaseBean<List<CompanyBean>>> queryDomainByLikeName(Map params) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).queryDomainByLikeName(params);
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        Timber.d("Release Resource");
    }
}

/*
 * Sets the presenter and error handler that ContractAddActivity inherits from OkrBaseActivity.
 * Build it with the constructor or create, giving one provider per dependency. injectMembers then
 * takes a value from each provider and assigns it through OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractAddActivity_MembersInjector implements MembersInjector<ContractAddActivity> {
    private final Provider<ContractPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ContractAddActivity_MembersInjector(
            Provider<ContractPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ContractAddActivity> create(Provider<ContractPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new ContractAddActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(ContractAddActivity instance) {
        // Presenter first, then error handler, each fetched fresh from its provider on every call.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

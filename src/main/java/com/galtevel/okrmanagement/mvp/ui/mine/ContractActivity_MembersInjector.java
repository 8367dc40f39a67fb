/*
 * Injects the presenter and error handler that ContractActivity inherits. Each injectMembers call
 * takes one ContractPresenter and one RxErrorHandler from the providers given at construction. It
 * sets both on the activity through OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractActivity_MembersInjector implements MembersInjector<ContractActivity> {
    private final Provider<ContractPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ContractActivity_MembersInjector(
            Provider<ContractPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ContractActivity> create(Provider<ContractPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new ContractActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(ContractActivity instance) {
        // One value is taken from each provider per call, presenter first.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

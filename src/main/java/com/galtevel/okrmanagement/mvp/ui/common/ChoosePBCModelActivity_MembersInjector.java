/*
 * Supplies the activity's presenter and error handler from two providers, using the base
 * activity's static setters. create is a factory for the same constructor. Each injectMembers call
 * asks both providers again, so whether a fresh object is given depends on the providers.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoosePBCModelActivity_MembersInjector implements MembersInjector<ChoosePBCModelActivity> {
    private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ChoosePBCModelActivity_MembersInjector(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<ChoosePBCModelActivity> create(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new ChoosePBCModelActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(ChoosePBCModelActivity instance) {
        // The presenter is set before the error handler, each taken from its provider's get at
        // injection time.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

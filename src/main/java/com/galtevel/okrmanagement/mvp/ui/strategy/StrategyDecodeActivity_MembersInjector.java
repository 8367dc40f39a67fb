/*
 * Injects the presenter and error handler into StrategyDecodeActivity through the static setters
 * of OkrBaseActivity_MembersInjector, taking each value from its provider.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StrategyDecodeActivity_MembersInjector implements MembersInjector<StrategyDecodeActivity> {
    private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StrategyDecodeActivity_MembersInjector(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that stores the two providers; no values are read until injectMembers runs.
     */
    public static MembersInjector<StrategyDecodeActivity> create(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new StrategyDecodeActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(StrategyDecodeActivity instance) {
        // Each injection calls get() on both providers, so the values follow the scoping of those
        // providers.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

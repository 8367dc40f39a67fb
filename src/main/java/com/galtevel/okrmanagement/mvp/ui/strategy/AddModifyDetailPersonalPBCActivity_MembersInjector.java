/*
 * Injects an AddModifyDetailPersonalPBCActivity with a StrategyWorkDecodePresenter and an
 * RxErrorHandler, each drawn from its provider. Unlike the task-activity injectors, it delegates
 * to the plain base activity's static injector rather than the binding variant. It holds only the
 * two providers and can be reused across activities.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyDetailPersonalPBCActivity_MembersInjector implements MembersInjector<AddModifyDetailPersonalPBCActivity> {
    private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public AddModifyDetailPersonalPBCActivity_MembersInjector(
            Provider<StrategyWorkDecodePresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * This factory matches the constructor. The providers are stored, and nothing is created until
     * injection.
     */
    public static MembersInjector<AddModifyDetailPersonalPBCActivity> create(
            Provider<StrategyWorkDecodePresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new AddModifyDetailPersonalPBCActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(AddModifyDetailPersonalPBCActivity instance) {
        // Each call fetches new values from the providers, with sharing set by their scope. The
        // presenter is assigned before the error handler.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

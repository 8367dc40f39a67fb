/*
 * Members injector for OkrBaseActivity. It holds providers for the presenter and the
 * RxErrorHandler, and injectMembers takes one value from each and writes it straight into the
 * activity's package-visible fields. The static inject methods set a single field.
 */
package com.galtevel.okrmanagement.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OkrBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<OkrBaseActivity<P>> {
    private final Provider<P> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public OkrBaseActivity_MembersInjector(
        Provider<P> mPresenterProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static <P extends IPresenter> MembersInjector<OkrBaseActivity<P>> create(
        Provider<P> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new OkrBaseActivity_MembersInjector<>(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(OkrBaseActivity<P> instance) {
        // The presenter is set before the error handler. Each call asks the providers again, and
        // their scoping decides whether the values are new instances.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(
        OkrBaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static <P extends IPresenter> void injectMErrorHandler(
        OkrBaseActivity<P> instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}

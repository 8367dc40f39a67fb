/*
 * Injects a LazyLoadFragment with two dependencies. create stores a presenter provider and an
 * RxErrorHandler provider. injectMembers asks each provider for a value and passes it to the base
 * fragment and OkrBaseFragment setters.
 */
package com.galtevel.okrmanagement.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LazyLoadFragment_MembersInjector<P extends BasePresenter>
        implements MembersInjector<LazyLoadFragment<P>> {
    private final Provider<P> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public LazyLoadFragment_MembersInjector(Provider<P> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static <P extends BasePresenter> MembersInjector<LazyLoadFragment<P>> create(Provider<P> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new LazyLoadFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(LazyLoadFragment<P> instance) {
        // The presenter goes in first, through the base fragment injector, then the error handler
        // through the OkrBaseFragment injector; each call queries its provider again.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

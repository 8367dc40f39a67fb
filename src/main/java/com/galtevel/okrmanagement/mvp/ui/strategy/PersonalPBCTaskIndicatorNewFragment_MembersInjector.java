/*
 * Injects the fragment's dependencies. It holds one provider for the presenter and one for the
 * error handler. Each injectMembers call gets a value from each provider and assigns it through
 * the base-class injectors, presenter first and then error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPBCTaskIndicatorNewFragment_MembersInjector implements MembersInjector<PersonalPBCTaskIndicatorNewFragment> {
    private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public PersonalPBCTaskIndicatorNewFragment_MembersInjector(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<PersonalPBCTaskIndicatorNewFragment> create(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new PersonalPBCTaskIndicatorNewFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(PersonalPBCTaskIndicatorNewFragment instance) {
        // get() is called on every injection, so whether instances are shared depends on how the
        // providers are scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

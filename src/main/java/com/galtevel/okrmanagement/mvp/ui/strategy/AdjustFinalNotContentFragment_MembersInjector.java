/*
 * Sets the presenter and then the RxErrorHandler on AdjustFinalNotContentFragment. Each value is
 * pulled from its Provider at the moment injectMembers runs, and the work is handed to the
 * base-class injectors.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdjustFinalNotContentFragment_MembersInjector implements MembersInjector<AdjustFinalNotContentFragment> {
    private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public AdjustFinalNotContentFragment_MembersInjector(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * The component calls this factory, which keeps the providers and does not call them yet.
     */
    public static MembersInjector<AdjustFinalNotContentFragment> create(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new AdjustFinalNotContentFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(AdjustFinalNotContentFragment instance) {
        // Both providers are asked again on every injection, so whether instances are shared
        // follows the component's scoping.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

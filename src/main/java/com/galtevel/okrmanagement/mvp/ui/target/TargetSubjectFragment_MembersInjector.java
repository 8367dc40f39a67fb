/*
 * Fills a TargetSubjectFragment's presenter and error-handler fields from two Dagger providers.
 * Both providers are asked for a value on each injectMembers call, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TargetSubjectFragment_MembersInjector implements MembersInjector<TargetSubjectFragment> {
    private final Provider<TargetPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * Providers are only stored here; nothing is resolved until injectMembers.
     */
    public TargetSubjectFragment_MembersInjector(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<TargetSubjectFragment> create(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new TargetSubjectFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(TargetSubjectFragment instance) {
        // The presenter goes through the base fragment's static setter and the error handler
        // through the OKR base fragment's setter, in that order.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

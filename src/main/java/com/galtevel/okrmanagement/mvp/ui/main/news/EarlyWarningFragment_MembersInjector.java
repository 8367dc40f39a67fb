/*
 * Fills an EarlyWarningFragment's injected fields. The presenter goes in through the base fragment
 * injector and the RxErrorHandler through the OKR base fragment injector.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarlyWarningFragment_MembersInjector implements MembersInjector<EarlyWarningFragment> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them afresh.
     */
    private final Provider<EWPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public EarlyWarningFragment_MembersInjector(Provider<EWPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<EarlyWarningFragment> create(Provider<EWPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new EarlyWarningFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    /**
     * Takes one value from each provider per call and writes it into the instance, the presenter
     * first and then the error handler.
     */
    @Override
    public void injectMembers(EarlyWarningFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

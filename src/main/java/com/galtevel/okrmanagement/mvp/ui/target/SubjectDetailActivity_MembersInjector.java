/*
 * Dagger member injector for SubjectDetailActivity. It holds providers for the TargetPresenter and
 * the RxErrorHandler, and on injectMembers it takes one instance from each and writes it into the
 * activity through the static helpers of OkrBaseActivity_MembersInjector, so the fields it fills
 * are declared in the base activity.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectDetailActivity_MembersInjector implements MembersInjector<SubjectDetailActivity> {
    private final Provider<TargetPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public SubjectDetailActivity_MembersInjector(Provider<TargetPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<SubjectDetailActivity> create(Provider<TargetPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new SubjectDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(SubjectDetailActivity instance) {
        // The presenter is set first, then the error handler. Each call asks the providers anew,
        // so whether instances are shared depends on the providers' scope.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

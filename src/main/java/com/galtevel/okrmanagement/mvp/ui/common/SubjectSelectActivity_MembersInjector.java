/*
 * Fills a SubjectSelectActivity's presenter and error handler from two Dagger providers. create
 * wraps the providers. injectMembers asks each provider for a value at that moment and hands it to
 * the base class's static setters, presenter first and then the error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class SubjectSelectActivity_MembersInjector implements MembersInjector<SubjectSelectActivity> {
    private final Provider<TargetPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public SubjectSelectActivity_MembersInjector(
            Provider<TargetPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<SubjectSelectActivity> create(
            Provider<TargetPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new SubjectSelectActivity_MembersInjector(
                mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(SubjectSelectActivity instance) {
        // Each get() runs at injection time, so the providers' scoping decides whether instances
        // are shared between activities.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

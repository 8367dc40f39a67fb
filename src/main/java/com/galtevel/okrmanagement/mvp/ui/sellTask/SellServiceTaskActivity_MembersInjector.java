/*
 * Injects a SellServiceTaskActivity's presenter and error handler by drawing one value from each
 * of two providers. Each value is passed to the matching static setter of the shared
 * base-binding-activity injector. One instance of this class can serve any number of activities.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellServiceTaskActivity_MembersInjector implements MembersInjector<SellServiceTaskActivity> {
    private final Provider<TaskPresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public SellServiceTaskActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * This static factory does the same as the constructor. The providers are only stored here, so
     * nothing is created until injectMembers runs.
     */
    public static MembersInjector<SellServiceTaskActivity> create(
            Provider<TaskPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new SellServiceTaskActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(SellServiceTaskActivity instance) {
        // Each call asks the providers again, so whether two activities share a presenter depends
        // on how the provider is scoped. The presenter is set before the error handler.
        OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

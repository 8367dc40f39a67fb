/*
 * Gives a StationAddActivity its TaskPresenter and RxErrorHandler by reading the two stored
 * providers and passing the results to the base binding activity's static setters. The only state
 * is the pair of providers, so a single instance can be reused across activities.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StationAddActivity_MembersInjector implements MembersInjector<StationAddActivity> {
    private final Provider<TaskPresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StationAddActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
                                              Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * The factory returns a new injector holding the providers unchanged. It does not call them.
     */
    public static MembersInjector<StationAddActivity> create(
            Provider<TaskPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new StationAddActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(StationAddActivity instance) {
        // Fresh get() calls happen per activity, and sharing depends on provider scope. The
        // presenter goes in first, then the error handler.
        OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

/*
 * Fills a TaskDocDetailActivity's injected members by taking one value from each provider and
 * passing it to the base activity injector's static setters, which assign the presenter and the
 * RxErrorHandler.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskDocDetailActivity_MembersInjector implements MembersInjector<TaskDocDetailActivity> {
    private final Provider<TaskPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public TaskDocDetailActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that only calls the constructor.
     */
    public static MembersInjector<TaskDocDetailActivity> create(
            Provider<TaskPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new TaskDocDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(TaskDocDetailActivity instance) {
        // Each call asks the providers again, so whether instances are shared depends on how those
        // providers are scoped.
        OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

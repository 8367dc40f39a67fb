/*
 * Injects a StationDetailActivity. The TaskPresenter and the RxErrorHandler are each taken from
 * their provider and handed to the static setters of the base binding activity's injector. The
 * only fields are the two providers, so one instance serves every StationDetailActivity passed to
 * it.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StationDetailActivity_MembersInjector implements MembersInjector<StationDetailActivity> {
    private final Provider<TaskPresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StationDetailActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
                                                 Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * The factory is equivalent to the constructor. It keeps references to the providers without
     * asking them for values.
     */
    public static MembersInjector<StationDetailActivity> create(
            Provider<TaskPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new StationDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(StationDetailActivity instance) {
        // The providers are consulted on each call, so instance sharing follows their scope. The
        // presenter is assigned before the error handler.
        OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

/*
 * Prepares a StationListActivity by fetching a TaskPresenter and an RxErrorHandler from two
 * providers. Each is stored through the base binding activity's static injector methods. Only the
 * providers are held, so the injector can be reused for many activities.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StationListActivity_MembersInjector implements MembersInjector<StationListActivity> {
    private final Provider<TaskPresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StationListActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
                                               Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * The factory wraps the given providers in a new injector. Neither provider is called until
     * injectMembers runs.
     */
    public static MembersInjector<StationListActivity> create(
            Provider<TaskPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new StationListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(StationListActivity instance) {
        // Each injection calls get() anew, so sharing follows provider scope. The presenter is set
        // first, then the error handler.
        OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

/*
 * Sets up a ServiceTaskDetailHwActivity before use. It asks one provider for a TaskPresenter and
 * another for an RxErrorHandler, then hands each to the static setters of the base binding
 * activity's injector. The instance keeps no state beyond the two providers, so it can be reused
 * for every activity of that type.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceTaskDetailHwActivity_MembersInjector implements MembersInjector<ServiceTaskDetailHwActivity> {
    private final Provider<TaskPresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ServiceTaskDetailHwActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
                                                       Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * This factory is equivalent to calling the constructor. The providers are kept as given and
     * are not queried until injection.
     */
    public static MembersInjector<ServiceTaskDetailHwActivity> create(
            Provider<TaskPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new ServiceTaskDetailHwActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(ServiceTaskDetailHwActivity instance) {
        // The providers are queried on every injection, so whether activities share instances is
        // decided by each provider's scope. The presenter is assigned first.
        OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

/*
 * Completes a ServiceTaskHwAddActivity by pulling a TaskPresenter and an RxErrorHandler from the
 * two stored providers. The assignment is delegated to the base binding activity's static injector
 * methods. Nothing is cached between calls, so each activity instance gets whatever its providers
 * return at that moment.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceTaskHwAddActivity_MembersInjector implements MembersInjector<ServiceTaskHwAddActivity> {
    private final Provider<TaskPresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ServiceTaskHwAddActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * The static factory mirrors the constructor. Storing the providers does not invoke them, so
     * no presenter exists yet.
     */
    public static MembersInjector<ServiceTaskHwAddActivity> create(
            Provider<TaskPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new ServiceTaskHwAddActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(ServiceTaskHwAddActivity instance) {
        // Both get() calls run for every activity injected. The presenter is set before the error
        // handler.
        OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

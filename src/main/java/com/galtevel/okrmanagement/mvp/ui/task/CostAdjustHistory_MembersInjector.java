/*
 * Dagger members injector for CostAdjustHistory. Given providers for a TaskPresenter and an
 * RxErrorHandler, it writes one of each into the activity through OkrBaseBindingActivity's field
 * injectors.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CostAdjustHistory_MembersInjector implements MembersInjector<CostAdjustHistory> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<TaskPresenter> mPresenterProvider;

    /**
     * The parameters come presenter first, then error handler, which is the reverse of the field
     * declaration order; create takes them in the same order as this constructor.
     */
    public CostAdjustHistory_MembersInjector(Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<CostAdjustHistory> create(Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new CostAdjustHistory_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(CostAdjustHistory instance) {
        // get is called on every injection, so whether instances are shared depends on the
        // provider's scope.
        OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    }
}

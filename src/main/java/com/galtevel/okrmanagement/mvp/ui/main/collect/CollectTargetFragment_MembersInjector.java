/*
 * Dagger members injector for CollectTargetFragment. injectMembers pulls a TargetPresenter and an
 * RxErrorHandler from the stored providers and hands them to the base-class static injectors,
 * which set the presenter field of BaseFragment and the error-handler field of OkrBaseFragment.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectTargetFragment_MembersInjector implements MembersInjector<CollectTargetFragment> {

    private final Provider<TargetPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public CollectTargetFragment_MembersInjector(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Factory equivalent of the constructor; providers are only stored here and first queried
     * during injectMembers.
     */
    public static MembersInjector<CollectTargetFragment> create(Provider<TargetPresenter> presenterProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new CollectTargetFragment_MembersInjector(presenterProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(CollectTargetFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

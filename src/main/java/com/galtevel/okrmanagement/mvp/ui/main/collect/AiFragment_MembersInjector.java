/*
 * Dagger members injector for AiFragment. It holds one provider for the presenter and one for the
 * RxErrorHandler. injectMembers takes a value from each provider and passes it to the static field
 * injectors of BaseFragment and OkrBaseFragment, which own those fields.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiFragment_MembersInjector implements MembersInjector<AiFragment> {

    private final Provider<AiPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public AiFragment_MembersInjector(Provider<AiPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that only wraps the two providers, so nothing is resolved until injectMembers
     * runs.
     */
    public static MembersInjector<AiFragment> create(Provider<AiPresenter> presenterProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new AiFragment_MembersInjector(presenterProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(AiFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

/*
 * Supplies a KeyResultDetailActivity with its dependencies. The two providers are kept from
 * construction, and each injectMembers call takes one TargetPresenter and one RxErrorHandler from
 * them and assigns both through the base activity's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class KeyResultDetailActivity_MembersInjector implements MembersInjector<KeyResultDetailActivity> {
    private final Provider<TargetPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public KeyResultDetailActivity_MembersInjector(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<KeyResultDetailActivity> create(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new KeyResultDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(KeyResultDetailActivity instance) {
        // Both values are fetched on each call, so every injected activity receives whatever the
        // providers return at that moment.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

/*
 * Supplies a CreateChatTeamActivity with its presenter and error handler, taken from two
 * providers. Both values are written through the static helpers of
 * OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateChatTeamActivity_MembersInjector
        implements MembersInjector<CreateChatTeamActivity> {
    private final Provider<ChatPresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public CreateChatTeamActivity_MembersInjector(
            Provider<ChatPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory with the same effect as the constructor. The providers are only stored here
     * and are not queried until injection.
     */
    public static MembersInjector<CreateChatTeamActivity> create(
            Provider<ChatPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new CreateChatTeamActivity_MembersInjector(
                mPresenterProvider, mErrorHandlerProvider);
    }

    /**
     * Calls get() once on each provider for every injected activity. Whether activities share one
     * presenter therefore depends on how the provider is scoped.
     */
    @Override
    public void injectMembers(CreateChatTeamActivity instance) {
        OkrBaseActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
    }
}

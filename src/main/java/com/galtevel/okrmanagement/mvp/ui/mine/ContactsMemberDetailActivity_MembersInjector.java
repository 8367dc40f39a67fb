/*
 * Fills the presenter and error-handler fields that ContactsMemberDetailActivity inherits from
 * OkrBaseActivity. The two providers are kept from construction. Each injectMembers call takes one
 * value from each provider and hands it to OkrBaseActivity_MembersInjector, which sets the field
 * on the given activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactsMemberDetailActivity_MembersInjector implements MembersInjector<ContactsMemberDetailActivity> {
    private final Provider<ChatPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ContactsMemberDetailActivity_MembersInjector(
            Provider<ChatPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ContactsMemberDetailActivity> create(Provider<ChatPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new ContactsMemberDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(ContactsMemberDetailActivity instance) {
        // The presenter is set before the error handler on each call.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

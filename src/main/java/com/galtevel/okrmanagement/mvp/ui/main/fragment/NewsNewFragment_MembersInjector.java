/*
 * Supplies NewsNewFragment's injected members. Each injectMembers call draws one value from each
 * of the two providers. It sets the ChatPresenter through BaseFragment's injector and the
 * RxErrorHandler through OkrBaseFragment's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsNewFragment_MembersInjector implements MembersInjector<NewsNewFragment> {
    private final Provider<ChatPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public NewsNewFragment_MembersInjector(Provider<ChatPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that is equivalent to calling the constructor.
     */
    public static MembersInjector<NewsNewFragment> create(Provider<ChatPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new NewsNewFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(NewsNewFragment instance) {
        // The providers are queried on every call, so whether instances are shared depends on how
        // they are bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

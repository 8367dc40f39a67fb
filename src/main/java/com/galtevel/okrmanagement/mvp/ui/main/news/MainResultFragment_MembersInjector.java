/*
 * Fills a MainResultFragment's presenter and RxErrorHandler from the providers passed at
 * construction, using the shared base-fragment injectors.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainResultFragment_MembersInjector implements MembersInjector<MainResultFragment> {
    private final Provider<EWPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MainResultFragment_MembersInjector(Provider<EWPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<MainResultFragment> create(Provider<EWPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new MainResultFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    /**
     * Each call takes a fresh value from each provider, so whether instances are shared depends on
     * the providers' scope; the presenter is written before the error handler.
     */
    @Override
    public void injectMembers(MainResultFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

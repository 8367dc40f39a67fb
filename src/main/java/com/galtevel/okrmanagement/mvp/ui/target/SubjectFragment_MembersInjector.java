/*
 * Dagger member injector for SubjectFragment. It keeps providers for the IndexPresenter and the
 * RxErrorHandler, and on injectMembers it takes one instance from each and writes them into fields
 * declared in the fragment's base classes: the presenter through BaseFragment_MembersInjector and
 * the error handler through OkrBaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectFragment_MembersInjector implements MembersInjector<SubjectFragment> {
    private final Provider<IndexPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public SubjectFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<SubjectFragment> create(Provider<IndexPresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new SubjectFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(SubjectFragment instance) {
        // Each call draws from the providers anew, so whether instances are shared depends on
        // their scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

/*
 * Supplies a ReplayStepTwoFragment with its presenter: create wraps a presenter Provider, and each
 * injectMembers call stores one presenter from it through the base fragment's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplayStepTwoFragment_MembersInjector implements MembersInjector<ReplayStepTwoFragment> {
    private final Provider<ReplayPresenter> mPresenterProvider;

    public ReplayStepTwoFragment_MembersInjector(Provider<ReplayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReplayStepTwoFragment> create(Provider<ReplayPresenter> mPresenterProvider) {
        return new ReplayStepTwoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReplayStepTwoFragment instance) {
        // Calls get() once per injection; whether it returns the same presenter each time depends
        // on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

/*
 * Injects SmartAssistantFragment with a CommonPresenter drawn from its single provider on each
 * injectMembers call, through BaseFragment's injector. Unlike the news fragment's injector, it
 * sets no error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartAssistantFragment_MembersInjector implements MembersInjector<SmartAssistantFragment> {
    private final Provider<CommonPresenter> mPresenterProvider;

    public SmartAssistantFragment_MembersInjector(
            Provider<CommonPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that is equivalent to calling the constructor.
     */
    public static MembersInjector<SmartAssistantFragment> create(
            Provider<CommonPresenter> mPresenterProvider) {
        return new SmartAssistantFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SmartAssistantFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

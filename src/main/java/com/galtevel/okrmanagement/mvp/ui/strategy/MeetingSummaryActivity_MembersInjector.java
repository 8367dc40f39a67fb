/*
 * Fills the presenter and error handler of a MeetingSummaryActivity from two providers, using the
 * base activity's static setters. create and the constructor only store the providers; nothing is
 * fetched until injectMembers runs, and each call asks both providers again.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingSummaryActivity_MembersInjector
        implements MembersInjector<MeetingSummaryActivity> {
    private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MeetingSummaryActivity_MembersInjector(
            Provider<StrategyWorkDecodePresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<MeetingSummaryActivity> create(
            Provider<StrategyWorkDecodePresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new MeetingSummaryActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(MeetingSummaryActivity instance) {
        // Both values go through the base activity's helpers, the presenter first and then the
        // error handler.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

/*
 * Supplies an AddPBCTaskAchievementActivity with its presenter and RxErrorHandler by drawing one
 * instance from each stored provider and setting them through the OkrBaseActivity injector
 * helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// AddPBCTaskAchievementActivity 的成员注入器
public final class AddPBCTaskAchievementActivity_MembersInjector implements MembersInjector<AddPBCTaskAchievementActivity> {
    /**
     * Both providers are fixed at construction and never replaced.
     */
    private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public AddPBCTaskAchievementActivity_MembersInjector(
            Provider<StrategyWorkDecodePresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the same two providers in the same
     * order.
     */
    public static MembersInjector<AddPBCTaskAchievementActivity> create(
            Provider<StrategyWorkDecodePresenter> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new AddPBCTaskAchievementActivity_MembersInjector(
                mPresenterProvider, mErrorHandlerProvider);
    }

    // 注入基类中的 presenter 和错误处理器
    @Override
    public void injectMembers(AddPBCTaskAchievementActivity instance) {
        // Each call asks both providers anew, so whether instances are shared between activities
        // depends on the providers' scopes.
        OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

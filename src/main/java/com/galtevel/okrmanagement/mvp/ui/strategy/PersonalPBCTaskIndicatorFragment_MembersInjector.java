/*
 * Fills the fragment's presenter and error handler from two Providers, through the static
 * injection helpers of its base fragment classes.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPBCTaskIndicatorFragment_MembersInjector
    implements MembersInjector<PersonalPBCTaskIndicatorFragment> {
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalPBCTaskIndicatorFragment_MembersInjector(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<PersonalPBCTaskIndicatorFragment> create(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalPBCTaskIndicatorFragment_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalPBCTaskIndicatorFragment instance) {
    // Calls get on each provider per injection; whether that yields a shared or a new object
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

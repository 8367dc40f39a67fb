/*
 * Supplies a StrategyWorkDecodePresenter and an RxErrorHandler to the fragment through Dagger's
 * MembersInjector. The providers are stored at construction and read on each injectMembers call,
 * so the component decides whether each value is fresh or shared.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPBCActionCheckFragment_MembersInjector implements MembersInjector<PersonalPBCActionCheckFragment> {
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalPBCActionCheckFragment_MembersInjector(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<PersonalPBCActionCheckFragment> create(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalPBCActionCheckFragment_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalPBCActionCheckFragment instance) {
    // The presenter goes into the field declared by the framework's base fragment and the error
    // handler into the one from OkrBaseFragment, each through its own static injector helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Injects MonthPlanFragment's inherited members, the presenter and the RxErrorHandler, taking each
 * from its Provider.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthPlanFragment_MembersInjector
    implements MembersInjector<MonthPlanFragment> {
  /**
   * Supplies the presenter stored in the base fragment's mPresenter field.
   */
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MonthPlanFragment_MembersInjector(Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MonthPlanFragment> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MonthPlanFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Calls get on each provider once per injection and hands the value to the base classes' static
   * injectors.
   */
  @Override
  public void injectMembers(MonthPlanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

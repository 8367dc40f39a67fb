/*
 * Dagger members injector for StatisticsFragment. It keeps a presenter provider and an
 * error-handler provider, and each injectMembers call takes one value from each and writes it into
 * the fragment through the static helpers of the base fragment classes.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  private final Provider<ActionPlanPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StatisticsFragment_MembersInjector(Provider<ActionPlanPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StatisticsFragment> create(
      Provider<ActionPlanPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StatisticsFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    // The presenter goes through BaseFragment's helper and the error handler through
    // OkrBaseFragment's, so each field is set by the helper of the class that declares it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

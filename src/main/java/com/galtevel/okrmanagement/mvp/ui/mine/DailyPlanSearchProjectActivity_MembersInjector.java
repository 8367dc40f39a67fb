/*
 * Fills a DailyPlanSearchProjectActivity's injectable fields with a TaskPresenter and an
 * RxErrorHandler. The two providers are captured once, through the constructor or create. Each
 * injectMembers call asks both providers for a value and passes the values to the base binding
 * activity's static setters.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyPlanSearchProjectActivity_MembersInjector implements MembersInjector<DailyPlanSearchProjectActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DailyPlanSearchProjectActivity_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<DailyPlanSearchProjectActivity> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DailyPlanSearchProjectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DailyPlanSearchProjectActivity instance) {
    // The presenter is set before the error handler. This class only picks which provider feeds
    // each base-class setter.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Injects the activity's two dependencies by taking a ThreeContrastPresenter and an RxErrorHandler
 * from their providers and storing them through the base activity's injection helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyMonthPlanActivity_MembersInjector implements MembersInjector<AddModifyMonthPlanActivity> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifyMonthPlanActivity_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<AddModifyMonthPlanActivity> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddModifyMonthPlanActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddModifyMonthPlanActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Supplies an AddPlanActivity with its presenter and RxErrorHandler through Dagger. create wraps
 * the two providers. injectMembers takes a value from each provider and hands it to the base
 * activity's injector, which sets the inherited fields.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPlanActivity_MembersInjector implements MembersInjector<AddPlanActivity> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddPlanActivity_MembersInjector(Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddPlanActivity> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddPlanActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);}

  @Override
  public void injectMembers(AddPlanActivity instance) {
    // The presenter is set before the error handler, and each call asks its provider again, so
    // whether the instance is shared depends on how the providers are scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

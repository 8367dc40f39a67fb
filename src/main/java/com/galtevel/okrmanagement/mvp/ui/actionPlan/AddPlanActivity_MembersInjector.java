/*
 * Dagger members injector for AddPlanActivity: it keeps providers for the presenter and the
 * RxErrorHandler, and injectMembers fetches one value from each and assigns it through
 * OkrBaseActivity_MembersInjector's static setters.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPlanActivity_MembersInjector implements MembersInjector<AddPlanActivity> {
  private final Provider<ActionPlanPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddPlanActivity_MembersInjector(Provider<ActionPlanPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddPlanActivity> create(
      Provider<ActionPlanPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddPlanActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddPlanActivity instance) {
    // Both fields belong to the base activity, so injection goes through the base class's
    // injector, and each call asks both providers afresh.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

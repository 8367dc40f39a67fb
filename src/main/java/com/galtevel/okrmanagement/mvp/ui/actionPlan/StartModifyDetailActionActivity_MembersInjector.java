/*
 * Fills the presenter and error handler fields of a StartModifyDetailActionActivity. injectMembers
 * does not write them itself. It passes each Provider's value to the static setters of
 * OkrBaseActivity_MembersInjector. This class injects nothing beyond those two values.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartModifyDetailActionActivity_MembersInjector implements MembersInjector<StartModifyDetailActionActivity> {
  private final Provider<ActionPlanPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StartModifyDetailActionActivity_MembersInjector(Provider<ActionPlanPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StartModifyDetailActionActivity> create(Provider<ActionPlanPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StartModifyDetailActionActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StartModifyDetailActionActivity instance) {
    // The presenter is set before the error handler. Each get may return a new or a shared object,
    // depending on how that Provider was bound.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Fills an ActionPlanFragment's presenter and error-handler fields from two providers, handing
 * each field to the injector of the base fragment class that declares it.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionPlanFragment_MembersInjector implements MembersInjector<ActionPlanFragment> {
  // The presenter is taken from this provider on every injection.
  private final Provider<ActionPlanPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ActionPlanFragment_MembersInjector(Provider<ActionPlanPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  // Static factory matching the constructor, taking the same two providers.
  public static MembersInjector<ActionPlanFragment> create(
      Provider<ActionPlanPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ActionPlanFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ActionPlanFragment instance) {
    // The presenter is set first, then the error handler, each from a fresh get() on its provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

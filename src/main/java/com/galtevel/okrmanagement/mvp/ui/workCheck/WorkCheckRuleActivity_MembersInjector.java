/*
 * Supplies a WorkCheckRuleActivity with its WorkCheckPresenter and RxErrorHandler. Providers held
 * from the constructor or create are read only inside injectMembers, which passes each value to
 * the OkrBaseActivity injector helpers that fill the base activity's fields.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class WorkCheckRuleActivity_MembersInjector implements MembersInjector<WorkCheckRuleActivity> {
  private final Provider<WorkCheckPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public WorkCheckRuleActivity_MembersInjector(Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<WorkCheckRuleActivity> create(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new WorkCheckRuleActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WorkCheckRuleActivity instance) {
    // Each call pulls new values from both providers; injecting twice replaces the previous
    // presenter reference.
    com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

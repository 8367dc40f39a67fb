/*
 * Fills the injected members of UserLocusListActivity through Dagger's MembersInjector contract.
 * The two providers are kept from construction. Each injectMembers call asks them for a presenter
 * and an RxErrorHandler and passes those to the static setters of OkrBaseActivity_MembersInjector,
 * because both fields are declared on the base activity.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserLocusListActivity_MembersInjector
    implements MembersInjector<UserLocusListActivity> {
  private final Provider<WorkCheckPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserLocusListActivity_MembersInjector(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserLocusListActivity> create(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserLocusListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserLocusListActivity instance) {
    // Both fields are written through the base class's setters, so this activity declares no
    // injected fields of its own.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

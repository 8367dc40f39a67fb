/*
 * Dagger members injector for TendersListActivity: it keeps a TendersPresenter provider and an
 * RxErrorHandler provider. injectMembers takes one instance from each and passes it to the
 * OkrBaseActivity injector, which sets the base-class fields. This has to happen before the
 * activity calls mPresenter, which the keyword and list requests all use.
 */
package com.galtevel.okrmanagement.mvp.ui.tenders;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TendersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TendersListActivity_MembersInjector implements MembersInjector<TendersListActivity> {
  private final Provider<TendersPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TendersListActivity_MembersInjector(Provider<TendersPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TendersListActivity> create(
      Provider<TendersPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TendersListActivity_MembersInjector( mPresenterProvider,  mErrorHandlerProvider);
}

  @Override
  public void injectMembers(TendersListActivity instance) {
    // Each call gets instances from the providers afresh; whether they are shared depends on the
    // provider's scope.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

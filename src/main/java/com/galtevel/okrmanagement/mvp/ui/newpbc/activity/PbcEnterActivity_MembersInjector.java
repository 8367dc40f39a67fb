/*
 * Injects a PbcEnterPresenter and an RxErrorHandler into a PbcEnterActivity. The two providers are
 * stored at construction, either directly or through create. Each injectMembers call then resolves
 * both providers and passes the results, presenter first, to
 * OkrBaseBindingActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PbcEnterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PbcEnterActivity_MembersInjector implements MembersInjector<PbcEnterActivity> {
  private final Provider<PbcEnterPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PbcEnterActivity_MembersInjector(Provider<PbcEnterPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PbcEnterActivity> create(
      Provider<PbcEnterPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PbcEnterActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PbcEnterActivity instance) {
    // Resolving inside injectMembers rather than at construction means each injection asks the
    // provider anew.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

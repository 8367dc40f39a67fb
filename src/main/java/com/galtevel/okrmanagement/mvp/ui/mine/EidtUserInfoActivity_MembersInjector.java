/*
 * Dagger members injector for the edit-profile activity. It holds one provider for the presenter
 * and one for the error handler. On each injectMembers call it takes an instance from each
 * provider and stores it through the base activity's injector helpers, since both fields are
 * declared in the base class.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EidtUserInfoActivity_MembersInjector implements MembersInjector<EidtUserInfoActivity> {
  // Providers supplied by the component that builds this injector.
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EidtUserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  // Factory that the component uses in place of the constructor.
  public static MembersInjector<EidtUserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EidtUserInfoActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EidtUserInfoActivity instance) {
    // The presenter is set before the error handler, and each call asks the providers anew.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

}

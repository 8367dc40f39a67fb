/*
 * Injects the activity's presenter and RxErrorHandler. Each injectMembers call takes one value
 * from each provider and stores it through the base activity's injector helpers. create is a
 * static factory with the same arguments as the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }
  
  public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }
  
  @Override
  public void injectMembers(UserInfoActivity instance) {
    // The presenter is stored before the error handler, using a fresh get from each provider on
    // every call.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
  }
}

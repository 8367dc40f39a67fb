/*
 * Fills an EditUserInfoActivity's presenter and error-handler fields from two Dagger providers.
 * The providers are stored once at construction. Each injectMembers call takes a value from each
 * provider and passes it to the static setters of the base activity's injector, so the fields are
 * written through the base class rather than here.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EditUserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that builds the injector from the same two providers as the constructor.
   */
  public static MembersInjector<EditUserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EditUserInfoActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    // The presenter is set before the error handler. Whether get() hands back a shared or a fresh
    // instance depends on how each provider is scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

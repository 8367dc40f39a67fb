/*
 * Provides RxPermissions by taking the current LoginContract.View from viewProvider and passing it
 * to LoginModule's static provideRxPermissions. Because that method is static, no LoginModule
 * instance is held or needed.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.LoginContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginModule_ProvideRxPermissionsFactory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched on each call; this factory adds no scoping of its own.
    return provideRxPermissions(viewProvider.get());
  }

  public static LoginModule_ProvideRxPermissionsFactory create(
      Provider<LoginContract.View> viewProvider) {
    return new LoginModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Throws NullPointerException if LoginModule.provideRxPermissions returns null.
   */
  public static RxPermissions provideRxPermissions(LoginContract.View view) {
    return Preconditions.checkNotNull(LoginModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the ShareDoc view by calling the held module's provideShareDocView on each get() and
 * rejecting a null result.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ShareDocContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareDocModule_ProvideShareDocViewFactory implements Factory<ShareDocContract.View> {
  /**
   * Module instance captured at construction and reused for every request.
   */
  private final ShareDocModule module;

  public ShareDocModule_ProvideShareDocViewFactory(ShareDocModule module) {
    this.module = module;
  }

  @Override
  public ShareDocContract.View get() {
    return provideShareDocView(module);
  }

  public static ShareDocModule_ProvideShareDocViewFactory create(ShareDocModule module) {
    return new ShareDocModule_ProvideShareDocViewFactory(module);
  }

  public static ShareDocContract.View provideShareDocView(ShareDocModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideShareDocView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns a PbcViewContract.View by forwarding each get() to the held module's providePbcViewView.
 * No provider is involved.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PbcViewModule_ProvidePbcViewViewFactory implements Factory<PbcViewContract.View> {
  private final PbcViewModule module;

  public PbcViewModule_ProvidePbcViewViewFactory(PbcViewModule module) {
    this.module = module;
  }

  @Override
  public PbcViewContract.View get() {
    return providePbcViewView(module);
  }

  public static PbcViewModule_ProvidePbcViewViewFactory create(PbcViewModule module) {
    return new PbcViewModule_ProvidePbcViewViewFactory(module);
  }

  /**
   * A null from providePbcViewView is turned into NullPointerException with the message below, so
   * null never reaches the caller.
   */
  public static PbcViewContract.View providePbcViewView(PbcViewModule instance) {
    return Preconditions.checkNotNull(
        instance.providePbcViewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out a PbcContract.View by calling the module's providePbcView on each get(). The module is
 * its only input.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PbcModule_ProvidePbcViewFactory implements Factory<PbcContract.View> {
  private final PbcModule module;

  public PbcModule_ProvidePbcViewFactory(PbcModule module) {
    this.module = module;
  }

  @Override
  public PbcContract.View get() {
    return providePbcView(module);
  }

  public static PbcModule_ProvidePbcViewFactory create(PbcModule module) {
    return new PbcModule_ProvidePbcViewFactory(module);
  }

  /**
   * If providePbcView returns null, this throws NullPointerException with the message below.
   */
  public static PbcContract.View providePbcView(PbcModule instance) {
    return Preconditions.checkNotNull(
        instance.providePbcView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

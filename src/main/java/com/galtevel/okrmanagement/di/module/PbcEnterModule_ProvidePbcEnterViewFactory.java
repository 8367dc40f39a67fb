/*
 * Delivers a PbcEnterContract.View by forwarding each get() to the module's providePbcEnterView.
 * It holds nothing but the module.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcEnterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PbcEnterModule_ProvidePbcEnterViewFactory implements Factory<PbcEnterContract.View> {
  private final PbcEnterModule module;

  public PbcEnterModule_ProvidePbcEnterViewFactory(PbcEnterModule module) {
    this.module = module;
  }

  @Override
  public PbcEnterContract.View get() {
    return providePbcEnterView(module);
  }

  public static PbcEnterModule_ProvidePbcEnterViewFactory create(PbcEnterModule module) {
    return new PbcEnterModule_ProvidePbcEnterViewFactory(module);
  }

  /**
   * A null view from the module triggers NullPointerException with the message below rather than a
   * null return.
   */
  public static PbcEnterContract.View providePbcEnterView(PbcEnterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePbcEnterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

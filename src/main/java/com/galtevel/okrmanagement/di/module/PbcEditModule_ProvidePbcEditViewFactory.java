/*
 * Yields a PbcEditContract.View by delegating each get() to the module's providePbcEditView. No
 * other dependencies are needed.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PbcEditModule_ProvidePbcEditViewFactory implements Factory<PbcEditContract.View> {
  private final PbcEditModule module;

  public PbcEditModule_ProvidePbcEditViewFactory(PbcEditModule module) {
    this.module = module;
  }

  @Override
  public PbcEditContract.View get() {
    return providePbcEditView(module);
  }

  public static PbcEditModule_ProvidePbcEditViewFactory create(PbcEditModule module) {
    return new PbcEditModule_ProvidePbcEditViewFactory(module);
  }

  /**
   * A null from the module is rejected here with a NullPointerException carrying the message
   * below, so callers never receive a null view.
   */
  public static PbcEditContract.View providePbcEditView(PbcEditModule instance) {
    return Preconditions.checkNotNull(
        instance.providePbcEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

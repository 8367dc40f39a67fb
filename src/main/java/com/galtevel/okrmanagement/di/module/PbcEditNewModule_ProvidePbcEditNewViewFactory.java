/*
 * Returns a PbcEditNewContract.View by asking the held module's providePbcEditNewView on each
 * get(). Unlike the model factory, it holds no provider, because the module method takes no
 * arguments.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PbcEditNewModule_ProvidePbcEditNewViewFactory implements Factory<PbcEditNewContract.View> {
  private final PbcEditNewModule module;

  public PbcEditNewModule_ProvidePbcEditNewViewFactory(PbcEditNewModule module) {
    this.module = module;
  }

  @Override
  public PbcEditNewContract.View get() {
    return providePbcEditNewView(module);
  }

  public static PbcEditNewModule_ProvidePbcEditNewViewFactory create(PbcEditNewModule module) {
    return new PbcEditNewModule_ProvidePbcEditNewViewFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the message shown, instead of handing
   * back null.
   */
  public static PbcEditNewContract.View providePbcEditNewView(PbcEditNewModule instance) {
    return Preconditions.checkNotNull(
        instance.providePbcEditNewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

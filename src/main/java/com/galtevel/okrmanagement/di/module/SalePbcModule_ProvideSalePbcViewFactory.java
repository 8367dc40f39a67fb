/*
 * Supplies the SalePbc view from the held module on every get(), holding no cache and failing on a
 * null result.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.SalePbcContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalePbcModule_ProvideSalePbcViewFactory implements Factory<SalePbcContract.View> {
  private final SalePbcModule module;

  public SalePbcModule_ProvideSalePbcViewFactory(SalePbcModule module) {
    this.module = module;
  }

  @Override
  public SalePbcContract.View get() {
    return provideSalePbcView(module);
  }

  /**
   * Static creation builds the factory from a module instance alone.
   */
  public static SalePbcModule_ProvideSalePbcViewFactory create(SalePbcModule module) {
    return new SalePbcModule_ProvideSalePbcViewFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with this message when the module's
   * provideSalePbcView() returns null.
   */
  public static SalePbcContract.View provideSalePbcView(SalePbcModule instance) {
    return Preconditions.checkNotNull(instance.provideSalePbcView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

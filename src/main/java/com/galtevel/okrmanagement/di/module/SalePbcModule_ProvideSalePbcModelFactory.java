/*
 * Supplies SalePbcContract.Model by first resolving a SalePbcModel from its provider, then passing
 * it through the module's provideSalePbcModel and rejecting null.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.SalePbcContract;
import com.galtevel.okrmanagement.mvp.model.salePbc.SalePbcModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalePbcModule_ProvideSalePbcModelFactory implements Factory<SalePbcContract.Model> {
  private final SalePbcModule module;

  /**
   * Source of the concrete model, queried once per get() call, so its own scoping decides whether
   * instances repeat.
   */
  private final Provider<SalePbcModel> modelProvider;

  public SalePbcModule_ProvideSalePbcModelFactory(SalePbcModule module,
      Provider<SalePbcModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SalePbcContract.Model get() {
    return provideSalePbcModel(module, modelProvider.get());
  }

  public static SalePbcModule_ProvideSalePbcModelFactory create(SalePbcModule module,
      Provider<SalePbcModel> modelProvider) {
    return new SalePbcModule_ProvideSalePbcModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that takes an already built model and needs no factory instance; a null
   * result from the module throws a NullPointerException with the given message.
   */
  public static SalePbcContract.Model provideSalePbcModel(SalePbcModule instance,
      SalePbcModel model) {
    return Preconditions.checkNotNull(instance.provideSalePbcModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a PbcEditNewContract.Model for callers of get(). Each call pulls a PbcEditNewModel from
 * modelProvider and routes it through the module's providePbcEditNewModel. The static helper takes
 * both inputs explicitly, so a model can be supplied without constructing this factory. A null
 * result is turned into an exception.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract;
import com.galtevel.okrmanagement.mvp.model.PbcEditNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PbcEditNewModule_ProvidePbcEditNewModelFactory implements Factory<PbcEditNewContract.Model> {
  private final PbcEditNewModule module;

  private final Provider<PbcEditNewModel> modelProvider;

  public PbcEditNewModule_ProvidePbcEditNewModelFactory(
      PbcEditNewModule module,
      Provider<PbcEditNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PbcEditNewContract.Model get() {
    return providePbcEditNewModel(module, modelProvider.get());
  }

  public static PbcEditNewModule_ProvidePbcEditNewModelFactory create(
      PbcEditNewModule module,
      Provider<PbcEditNewModel> modelProvider) {
    return new PbcEditNewModule_ProvidePbcEditNewModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null; otherwise it
   * passes the module's result through unchanged.
   */
  public static PbcEditNewContract.Model providePbcEditNewModel(
      PbcEditNewModule instance,
      PbcEditNewModel model) {
    return Preconditions.checkNotNull(
        instance.providePbcEditNewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

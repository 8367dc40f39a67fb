/*
 * Produces a PbcEditContract.Model through a two-step path. get() obtains a PbcEditModel from
 * modelProvider, and the static providePbcEditModel hands that object to the module's
 * providePbcEditModel method. A null answer from the module becomes a NullPointerException rather
 * than a returned value.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcEditContract;
import com.galtevel.okrmanagement.mvp.model.PbcEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PbcEditModule_ProvidePbcEditModelFactory implements Factory<PbcEditContract.Model> {
  private final PbcEditModule module;

  private final Provider<PbcEditModel> modelProvider;

  public PbcEditModule_ProvidePbcEditModelFactory(
      PbcEditModule module,
      Provider<PbcEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PbcEditContract.Model get() {
    // The provider is resolved before the module method runs, so an exception thrown while
    // building the PbcEditModel stops the call before the module is ever reached.
    return providePbcEditModel(module, modelProvider.get());
  }

  public static PbcEditModule_ProvidePbcEditModelFactory create(
      PbcEditModule module,
      Provider<PbcEditModel> modelProvider) {
    return new PbcEditModule_ProvidePbcEditModelFactory(module, modelProvider);
  }

  public static PbcEditContract.Model providePbcEditModel(
      PbcEditModule instance,
      PbcEditModel model) {
    return Preconditions.checkNotNull(
        instance.providePbcEditModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

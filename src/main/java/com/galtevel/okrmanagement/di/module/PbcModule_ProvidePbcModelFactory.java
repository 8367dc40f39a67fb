/*
 * Supplies a PbcContract.Model. get() draws a PbcModel from the provider and passes it through the
 * module's providePbcModel. The static providePbcModel then rejects a null result with
 * NullPointerException.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcContract;
import com.galtevel.okrmanagement.mvp.model.pbc.PbcModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PbcModule_ProvidePbcModelFactory implements Factory<PbcContract.Model> {
  private final PbcModule module;

  private final Provider<PbcModel> modelProvider;

  /**
   * Both references are stored as given, and neither is checked for null here, so a null only
   * shows up when get() uses it.
   */
  public PbcModule_ProvidePbcModelFactory(PbcModule module, Provider<PbcModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PbcContract.Model get() {
    return providePbcModel(module, modelProvider.get());
  }

  public static PbcModule_ProvidePbcModelFactory create(
      PbcModule module,
      Provider<PbcModel> modelProvider) {
    return new PbcModule_ProvidePbcModelFactory(module, modelProvider);
  }

  public static PbcContract.Model providePbcModel(
      PbcModule instance,
      PbcModel model) {
    return Preconditions.checkNotNull(
        instance.providePbcModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a PbcEnterContract.Model. On each get(), it fetches a PbcEnterModel from modelProvider
 * and feeds it to the module's providePbcEnterModel, and that method's return value becomes the
 * answer. The static helper stops with NullPointerException if the module yields null.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcEnterContract;
import com.galtevel.okrmanagement.mvp.model.PbcEnterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PbcEnterModule_ProvidePbcEnterModelFactory implements Factory<PbcEnterContract.Model> {
  private final PbcEnterModule module;

  private final Provider<PbcEnterModel> modelProvider;

  public PbcEnterModule_ProvidePbcEnterModelFactory(
      PbcEnterModule module,
      Provider<PbcEnterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PbcEnterContract.Model get() {
    return providePbcEnterModel(module, modelProvider.get());
  }

  public static PbcEnterModule_ProvidePbcEnterModelFactory create(
      PbcEnterModule module,
      Provider<PbcEnterModel> modelProvider) {
    return new PbcEnterModule_ProvidePbcEnterModelFactory(module, modelProvider);
  }

  /**
   * Can be called directly with an explicit module and model. The only step added around the
   * module call is the null check.
   */
  public static PbcEnterContract.Model providePbcEnterModel(
      PbcEnterModule instance,
      PbcEnterModel model) {
    return Preconditions.checkNotNull(
        instance.providePbcEnterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

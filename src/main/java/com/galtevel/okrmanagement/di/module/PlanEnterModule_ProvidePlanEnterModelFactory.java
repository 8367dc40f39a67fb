/*
 * Supplies a PlanEnterContract.Model. get() requests a PlanEnterModel from modelProvider, then
 * lets the module's providePlanEnterModel turn it into the returned contract model. The static
 * step guards against null by throwing NullPointerException with a fixed message. Nothing is
 * stored between calls.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract;
import com.galtevel.okrmanagement.mvp.model.PlanEnterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanEnterModule_ProvidePlanEnterModelFactory implements Factory<PlanEnterContract.Model> {
  private final PlanEnterModule module;

  private final Provider<PlanEnterModel> modelProvider;

  public PlanEnterModule_ProvidePlanEnterModelFactory(
      PlanEnterModule module,
      Provider<PlanEnterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanEnterContract.Model get() {
    return providePlanEnterModel(module, modelProvider.get());
  }

  public static PlanEnterModule_ProvidePlanEnterModelFactory create(
      PlanEnterModule module,
      Provider<PlanEnterModel> modelProvider) {
    return new PlanEnterModule_ProvidePlanEnterModelFactory(module, modelProvider);
  }

  /**
   * Returns the module's result as is when it is non-null. A null result instead throws
   * NullPointerException with the message below.
   */
  public static PlanEnterContract.Model providePlanEnterModel(
      PlanEnterModule instance,
      PlanEnterModel model) {
    return Preconditions.checkNotNull(
        instance.providePlanEnterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a PlanEditContract.Model. Each get() takes a PlanEditModel from modelProvider and
 * passes it into the module's providePlanEditModel. The static helper lets callers run the same
 * step with their own module and model, and it throws NullPointerException if the module gives
 * back null.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PlanEditContract;
import com.galtevel.okrmanagement.mvp.model.PlanEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanEditModule_ProvidePlanEditModelFactory implements Factory<PlanEditContract.Model> {
  private final PlanEditModule module;

  private final Provider<PlanEditModel> modelProvider;

  public PlanEditModule_ProvidePlanEditModelFactory(
      PlanEditModule module,
      Provider<PlanEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanEditContract.Model get() {
    return providePlanEditModel(module, modelProvider.get());
  }

  /**
   * Only wraps the constructor. Nothing is resolved at this point, and both the provider and the
   * module are first used when get() runs.
   */
  public static PlanEditModule_ProvidePlanEditModelFactory create(
      PlanEditModule module,
      Provider<PlanEditModel> modelProvider) {
    return new PlanEditModule_ProvidePlanEditModelFactory(module, modelProvider);
  }

  public static PlanEditContract.Model providePlanEditModel(
      PlanEditModule instance,
      PlanEditModel model) {
    return Preconditions.checkNotNull(
        instance.providePlanEditModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

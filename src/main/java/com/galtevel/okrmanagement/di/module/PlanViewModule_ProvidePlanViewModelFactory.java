/*
 * Delivers a PlanViewContract.Model. On every get(), it fetches a PlanViewModel from modelProvider
 * and passes it to the module's providePlanViewModel, which picks the returned object. The static
 * helper converts a null result into a NullPointerException.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PlanViewContract;
import com.galtevel.okrmanagement.mvp.model.PlanViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanViewModule_ProvidePlanViewModelFactory implements Factory<PlanViewContract.Model> {
  private final PlanViewModule module;

  private final Provider<PlanViewModel> modelProvider;

  public PlanViewModule_ProvidePlanViewModelFactory(
      PlanViewModule module,
      Provider<PlanViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanViewContract.Model get() {
    // The provider is called first, and its result is passed on directly. If the provider throws,
    // the module method is never invoked.
    return providePlanViewModel(module, modelProvider.get());
  }

  public static PlanViewModule_ProvidePlanViewModelFactory create(
      PlanViewModule module,
      Provider<PlanViewModel> modelProvider) {
    return new PlanViewModule_ProvidePlanViewModelFactory(module, modelProvider);
  }

  public static PlanViewContract.Model providePlanViewModel(
      PlanViewModule instance,
      PlanViewModel model) {
    return Preconditions.checkNotNull(
        instance.providePlanViewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

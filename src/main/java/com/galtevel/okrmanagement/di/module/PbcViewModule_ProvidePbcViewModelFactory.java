/*
 * Obtains a PbcViewContract.Model on each get(). It asks modelProvider for a PbcViewModel, then
 * gives that to the module's providePbcViewModel, whose result is returned. Nothing is cached
 * between calls. A null result is reported as a NullPointerException instead of being returned.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PbcViewContract;
import com.galtevel.okrmanagement.mvp.model.PbcViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PbcViewModule_ProvidePbcViewModelFactory implements Factory<PbcViewContract.Model> {
  private final PbcViewModule module;

  private final Provider<PbcViewModel> modelProvider;

  public PbcViewModule_ProvidePbcViewModelFactory(
      PbcViewModule module,
      Provider<PbcViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PbcViewContract.Model get() {
    return providePbcViewModel(module, modelProvider.get());
  }

  public static PbcViewModule_ProvidePbcViewModelFactory create(
      PbcViewModule module,
      Provider<PbcViewModel> modelProvider) {
    return new PbcViewModule_ProvidePbcViewModelFactory(module, modelProvider);
  }

  /**
   * The module's answer is passed back unchanged unless it is null, in which case
   * NullPointerException is thrown with the message below.
   */
  public static PbcViewContract.Model providePbcViewModel(
      PbcViewModule instance,
      PbcViewModel model) {
    return Preconditions.checkNotNull(
        instance.providePbcViewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

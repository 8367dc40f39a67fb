/*
 * Dagger factory supplying DocPlanMineContract.Model. get() pulls a DocPlanMineModel from
 * modelProvider and hands it to DocPlanMineModule.provideDocPlanMineModel, whose return value is
 * the binding. The static create() and provideDocPlanMineModel() let a component build the factory
 * or invoke the provision directly, with the same null check on both paths.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract;
import com.galtevel.okrmanagement.mvp.model.DocPlanMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocPlanMineModule_ProvideDocPlanMineModelFactory implements Factory<DocPlanMineContract.Model> {
  private final DocPlanMineModule module;

  private final Provider<DocPlanMineModel> modelProvider;

  public DocPlanMineModule_ProvideDocPlanMineModelFactory(DocPlanMineModule module,
      Provider<DocPlanMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocPlanMineContract.Model get() {
    // The provider is resolved on every call, so whether one model is reused depends on
    // modelProvider's scope.
    return provideDocPlanMineModel(module, modelProvider.get());
  }

  public static DocPlanMineModule_ProvideDocPlanMineModelFactory create(DocPlanMineModule module,
      Provider<DocPlanMineModel> modelProvider) {
    return new DocPlanMineModule_ProvideDocPlanMineModelFactory(module, modelProvider);
  }

  public static DocPlanMineContract.Model provideDocPlanMineModel(DocPlanMineModule instance,
      DocPlanMineModel model) {
    return Preconditions.checkNotNull(instance.provideDocPlanMineModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

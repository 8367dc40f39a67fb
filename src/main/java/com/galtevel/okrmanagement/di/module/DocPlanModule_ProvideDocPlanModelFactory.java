/*
 * Dagger factory supplying DocPlanContract.Model. Each get() fetches a DocPlanModel from
 * modelProvider and feeds it to DocPlanModule.provideDocPlanModel, whose return value becomes the
 * binding. create() builds the factory, and the static provideDocPlanModel() lets callers run the
 * provision with an explicit module and model.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocPlanContract;
import com.galtevel.okrmanagement.mvp.model.DocPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocPlanModule_ProvideDocPlanModelFactory implements Factory<DocPlanContract.Model> {
  private final DocPlanModule module;

  private final Provider<DocPlanModel> modelProvider;

  public DocPlanModule_ProvideDocPlanModelFactory(DocPlanModule module,
      Provider<DocPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocPlanContract.Model get() {
    // The provider is consulted on every call, so sharing of the model depends on modelProvider's
    // scope.
    return provideDocPlanModel(module, modelProvider.get());
  }

  public static DocPlanModule_ProvideDocPlanModelFactory create(DocPlanModule module,
      Provider<DocPlanModel> modelProvider) {
    return new DocPlanModule_ProvideDocPlanModelFactory(module, modelProvider);
  }

  public static DocPlanContract.Model provideDocPlanModel(DocPlanModule instance,
      DocPlanModel model) {
    // A null result from the module raises NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideDocPlanModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory supplying DocManEnterContract.Model. get() fetches a DocManEnterModel from
 * modelProvider and passes it to DocManEnterModule.provideDocManEnterModel, returning that
 * method's result. The static create() and provideDocManEnterModel() give a component two ways in,
 * a reusable factory or a direct call, both ending in the same null check.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocManEnterContract;
import com.galtevel.okrmanagement.mvp.model.DocManEnterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocManEnterModule_ProvideDocManEnterModelFactory implements Factory<DocManEnterContract.Model> {
  private final DocManEnterModule module;

  private final Provider<DocManEnterModel> modelProvider;

  public DocManEnterModule_ProvideDocManEnterModelFactory(DocManEnterModule module,
      Provider<DocManEnterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocManEnterContract.Model get() {
    // A fresh modelProvider.get() runs on each call, so sharing of the model depends on the
    // provider's scope.
    return provideDocManEnterModel(module, modelProvider.get());
  }

  public static DocManEnterModule_ProvideDocManEnterModelFactory create(DocManEnterModule module,
      Provider<DocManEnterModel> modelProvider) {
    return new DocManEnterModule_ProvideDocManEnterModelFactory(module, modelProvider);
  }

  public static DocManEnterContract.Model provideDocManEnterModel(DocManEnterModule instance,
      DocManEnterModel model) {
    return Preconditions.checkNotNull(instance.provideDocManEnterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

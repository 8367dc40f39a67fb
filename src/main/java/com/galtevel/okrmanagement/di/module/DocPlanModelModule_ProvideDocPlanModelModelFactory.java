/*
 * Dagger factory for DocPlanModelContract.Model. On get() it takes a DocPlanModelModel from
 * modelProvider and passes it through DocPlanModelModule.provideDocPlanModelModel, returning that
 * method's result. create() wraps the module and provider into a factory, and the static
 * provideDocPlanModelModel() runs the same call without one.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract;
import com.galtevel.okrmanagement.mvp.model.DocPlanModelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocPlanModelModule_ProvideDocPlanModelModelFactory implements Factory<DocPlanModelContract.Model> {
  private final DocPlanModelModule module;

  // Held as a Provider so the model is only requested when get() runs.
  private final Provider<DocPlanModelModel> modelProvider;

  public DocPlanModelModule_ProvideDocPlanModelModelFactory(DocPlanModelModule module,
      Provider<DocPlanModelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocPlanModelContract.Model get() {
    return provideDocPlanModelModel(module, modelProvider.get());
  }

  public static DocPlanModelModule_ProvideDocPlanModelModelFactory create(
      DocPlanModelModule module, Provider<DocPlanModelModel> modelProvider) {
    return new DocPlanModelModule_ProvideDocPlanModelModelFactory(module, modelProvider);
  }

  public static DocPlanModelContract.Model provideDocPlanModelModel(DocPlanModelModule instance,
      DocPlanModelModel model) {
    // A null return from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDocPlanModelModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

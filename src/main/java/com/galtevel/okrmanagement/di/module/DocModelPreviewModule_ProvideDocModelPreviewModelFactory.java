/*
 * Dagger factory for DocModelPreviewContract.Model. Each get() takes a DocModelPreviewModel from
 * modelProvider and runs it through DocModelPreviewModule.provideDocModelPreviewModel, returning
 * what comes back. create() pairs the module with the provider into a factory, while the static
 * provideDocModelPreviewModel() performs the same provision given a module and model directly.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocModelPreviewContract;
import com.galtevel.okrmanagement.mvp.model.DocModelPreviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocModelPreviewModule_ProvideDocModelPreviewModelFactory implements Factory<DocModelPreviewContract.Model> {
  private final DocModelPreviewModule module;

  // Kept as a Provider so the model is requested lazily, once per get() call.
  private final Provider<DocModelPreviewModel> modelProvider;

  public DocModelPreviewModule_ProvideDocModelPreviewModelFactory(DocModelPreviewModule module,
      Provider<DocModelPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocModelPreviewContract.Model get() {
    return provideDocModelPreviewModel(module, modelProvider.get());
  }

  public static DocModelPreviewModule_ProvideDocModelPreviewModelFactory create(
      DocModelPreviewModule module, Provider<DocModelPreviewModel> modelProvider) {
    return new DocModelPreviewModule_ProvideDocModelPreviewModelFactory(module, modelProvider);
  }

  public static DocModelPreviewContract.Model provideDocModelPreviewModel(
      DocModelPreviewModule instance, DocModelPreviewModel model) {
    // If provideDocModelPreviewModel returns null, checkNotNull throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideDocModelPreviewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

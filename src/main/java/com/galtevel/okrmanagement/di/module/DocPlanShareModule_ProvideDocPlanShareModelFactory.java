/*
 * Produces the DocPlanShareContract.Model by taking a DocPlanShareModel from an injected provider
 * and passing it through DocPlanShareModule's provide method. get() pulls the model first and then
 * calls the module. The module's result is null-checked before it is returned.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract;
import com.galtevel.okrmanagement.mvp.model.DocPlanShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocPlanShareModule_ProvideDocPlanShareModelFactory implements Factory<DocPlanShareContract.Model> {
  private final DocPlanShareModule module;

  /**
   * Queried once per get() call; this factory keeps no reference to any model it has handed out.
   */
  private final Provider<DocPlanShareModel> modelProvider;

  public DocPlanShareModule_ProvideDocPlanShareModelFactory(DocPlanShareModule module,
      Provider<DocPlanShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocPlanShareContract.Model get() {
    return provideDocPlanShareModel(module, modelProvider.get());
  }

  public static DocPlanShareModule_ProvideDocPlanShareModelFactory create(DocPlanShareModule module,
      Provider<DocPlanShareModel> modelProvider) {
    return new DocPlanShareModule_ProvideDocPlanShareModelFactory(module, modelProvider);
  }

  /**
   * Static so the module call can be made without a factory instance; a null result throws
   * NullPointerException.
   */
  public static DocPlanShareContract.Model provideDocPlanShareModel(DocPlanShareModule instance,
      DocPlanShareModel model) {
    return Preconditions.checkNotNull(instance.provideDocPlanShareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

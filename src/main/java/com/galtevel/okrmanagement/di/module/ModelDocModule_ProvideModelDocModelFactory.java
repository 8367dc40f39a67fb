/*
 * Produces the ModelDocContract.Model by passing a ModelDocModel from modelProvider to
 * ModelDocModule's provide method. get() resolves the model before calling the module, and the
 * module's return is null-checked.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ModelDocContract;
import com.galtevel.okrmanagement.mvp.model.ModelDocModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDocModule_ProvideModelDocModelFactory implements Factory<ModelDocContract.Model> {
  private final ModelDocModule module;

  /**
   * Asked for a model on every get() call; this factory keeps no model itself.
   */
  private final Provider<ModelDocModel> modelProvider;

  public ModelDocModule_ProvideModelDocModelFactory(ModelDocModule module,
      Provider<ModelDocModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelDocContract.Model get() {
    return provideModelDocModel(module, modelProvider.get());
  }

  public static ModelDocModule_ProvideModelDocModelFactory create(ModelDocModule module,
      Provider<ModelDocModel> modelProvider) {
    return new ModelDocModule_ProvideModelDocModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory; a null return from the module throws NullPointerException.
   */
  public static ModelDocContract.Model provideModelDocModel(ModelDocModule instance,
      ModelDocModel model) {
    return Preconditions.checkNotNull(instance.provideModelDocModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

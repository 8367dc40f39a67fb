/*
 * Produces the ModelDocMineContract.Model by feeding a ModelDocMineModel from modelProvider into
 * ModelDocMineModule's provide method. Each get() resolves the concrete model first and then calls
 * the module. A null result is rejected before it is returned.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ModelDocMineContract;
import com.galtevel.okrmanagement.mvp.model.ModelDocMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDocMineModule_ProvideModelDocMineModelFactory implements Factory<ModelDocMineContract.Model> {
  private final ModelDocMineModule module;

  /**
   * Holds only the provider; each get() asks it for a model.
   */
  private final Provider<ModelDocMineModel> modelProvider;

  public ModelDocMineModule_ProvideModelDocMineModelFactory(ModelDocMineModule module,
      Provider<ModelDocMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelDocMineContract.Model get() {
    return provideModelDocMineModel(module, modelProvider.get());
  }

  public static ModelDocMineModule_ProvideModelDocMineModelFactory create(ModelDocMineModule module,
      Provider<ModelDocMineModel> modelProvider) {
    return new ModelDocMineModule_ProvideModelDocMineModelFactory(module, modelProvider);
  }

  /**
   * Static so the module call can run without this factory; throws NullPointerException if the
   * module returns null.
   */
  public static ModelDocMineContract.Model provideModelDocMineModel(ModelDocMineModule instance,
      ModelDocMineModel model) {
    return Preconditions.checkNotNull(instance.provideModelDocMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

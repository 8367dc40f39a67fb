/*
 * Produces the ModelDocSysContract.Model by passing a ModelDocSysModel from modelProvider to
 * ModelDocSysModule's provide method. get() fetches the concrete model first and then calls the
 * module. A null result is rejected before it is returned.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract;
import com.galtevel.okrmanagement.mvp.model.ModelDocSysModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDocSysModule_ProvideModelDocSysModelFactory implements Factory<ModelDocSysContract.Model> {
  private final ModelDocSysModule module;

  /**
   * Queried once per get(); the factory keeps no model between calls.
   */
  private final Provider<ModelDocSysModel> modelProvider;

  public ModelDocSysModule_ProvideModelDocSysModelFactory(ModelDocSysModule module,
      Provider<ModelDocSysModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelDocSysContract.Model get() {
    return provideModelDocSysModel(module, modelProvider.get());
  }

  public static ModelDocSysModule_ProvideModelDocSysModelFactory create(ModelDocSysModule module,
      Provider<ModelDocSysModel> modelProvider) {
    return new ModelDocSysModule_ProvideModelDocSysModelFactory(module, modelProvider);
  }

  /**
   * Static so the module call works without a factory instance; a null module result throws
   * NullPointerException.
   */
  public static ModelDocSysContract.Model provideModelDocSysModel(ModelDocSysModule instance,
      ModelDocSysModel model) {
    return Preconditions.checkNotNull(instance.provideModelDocSysModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for CoopGroupActivityContract.Model. Each get() asks modelProvider for a
 * CoopGroupActivityModel and feeds it to CoopGroupActivityModule.provideCoopGroupActivityModel,
 * whose return value is the binding. create() builds the factory from the module and provider, and
 * the static provideCoopGroupActivityModel() lets callers run the provision with an explicit
 * module and model.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract;
import com.galtevel.okrmanagement.mvp.model.CoopGroupActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class CoopGroupActivityModule_ProvideCoopGroupActivityModelFactory implements Factory<CoopGroupActivityContract.Model> {
  private final CoopGroupActivityModule module;

  private final Provider<CoopGroupActivityModel> modelProvider;

  public CoopGroupActivityModule_ProvideCoopGroupActivityModelFactory(
      CoopGroupActivityModule module, Provider<CoopGroupActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoopGroupActivityContract.Model get() {
    // The provider is consulted on every call, so repeated get() calls share a model only if
    // modelProvider itself is scoped.
    return provideCoopGroupActivityModel(module, modelProvider.get());
  }

  public static CoopGroupActivityModule_ProvideCoopGroupActivityModelFactory create(
      CoopGroupActivityModule module, Provider<CoopGroupActivityModel> modelProvider) {
    return new CoopGroupActivityModule_ProvideCoopGroupActivityModelFactory(module, modelProvider);
  }

  public static CoopGroupActivityContract.Model provideCoopGroupActivityModel(
      CoopGroupActivityModule instance, CoopGroupActivityModel model) {
    // A null return from the module triggers NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideCoopGroupActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the LocationTrackContract.Model by taking a LocationTrackModel from modelProvider and
 * handing it to LocationTrackModule's provide method. Each get() resolves the concrete model first
 * and then calls the module. The module's return is null-checked, so a missing model fails at
 * injection time.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.LocationTrackContract;
import com.galtevel.okrmanagement.mvp.model.LocationTrackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationTrackModule_ProvideLocationTrackModelFactory implements Factory<LocationTrackContract.Model> {
  private final LocationTrackModule module;

  /**
   * Read on every get() call; this factory holds the provider, never a model instance.
   */
  private final Provider<LocationTrackModel> modelProvider;

  public LocationTrackModule_ProvideLocationTrackModelFactory(LocationTrackModule module,
      Provider<LocationTrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationTrackContract.Model get() {
    return provideLocationTrackModel(module, modelProvider.get());
  }

  public static LocationTrackModule_ProvideLocationTrackModelFactory create(
      LocationTrackModule module, Provider<LocationTrackModel> modelProvider) {
    return new LocationTrackModule_ProvideLocationTrackModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that skips the factory; a null result from the module throws
   * NullPointerException with the message below.
   */
  public static LocationTrackContract.Model provideLocationTrackModel(LocationTrackModule instance,
      LocationTrackModel model) {
    return Preconditions.checkNotNull(instance.provideLocationTrackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

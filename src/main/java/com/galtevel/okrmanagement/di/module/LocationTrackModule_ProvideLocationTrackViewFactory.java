/*
 * Supplies the LocationTrackContract.View stored in a LocationTrackModule, calling the module each
 * time get() runs and refusing a null view.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.LocationTrackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationTrackModule_ProvideLocationTrackViewFactory implements Factory<LocationTrackContract.View> {
  private final LocationTrackModule module;

  public LocationTrackModule_ProvideLocationTrackViewFactory(LocationTrackModule module) {
    this.module = module;
  }

  @Override
  public LocationTrackContract.View get() {
    // Delegates to the static method, so get() and direct callers share the same null check.
    return provideLocationTrackView(module);
  }

  public static LocationTrackModule_ProvideLocationTrackViewFactory create(
      LocationTrackModule module) {
    return new LocationTrackModule_ProvideLocationTrackViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException here rather than being injected.
   */
  public static LocationTrackContract.View provideLocationTrackView(LocationTrackModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationTrackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills the Gson and Application fields of a LocationTrackModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the static setters.
 * LocationTrackModel_Factory calls those same setters directly with values it fetched, so both
 * paths perform identical assignments.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationTrackModel_MembersInjector implements MembersInjector<LocationTrackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationTrackModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationTrackModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationTrackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and both providers are queried again on every call, so
   * injecting twice overwrites the fields.
   */
  @Override
  public void injectMembers(LocationTrackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This stores its argument as given, so null stays null.
   */
  public static void injectMGson(LocationTrackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationTrackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

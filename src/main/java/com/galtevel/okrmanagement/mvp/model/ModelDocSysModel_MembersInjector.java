/*
 * Fills the Gson and Application fields of a ModelDocSysModel that already exists. injectMembers
 * reads one value from each stored provider. The static setters let the factory assign fields
 * without holding an injector instance.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelDocSysModel_MembersInjector implements MembersInjector<ModelDocSysModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModelDocSysModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModelDocSysModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModelDocSysModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModelDocSysModel instance) {
    // Gson is set before Application. Each call asks the providers again, so injecting the same
    // instance twice can overwrite the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModelDocSysModel instance, Gson mGson) {
    // Writes the field directly, so mGson must stay non-private for this class in the same package
    // to reach it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModelDocSysModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Fills the Gson and Application fields of an existing PbcEnterModel. injectMembers draws one
 * value from each stored provider. The static setters let the factory assign fields without
 * holding an injector instance.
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
public final class PbcEnterModel_MembersInjector implements MembersInjector<PbcEnterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcEnterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PbcEnterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcEnterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PbcEnterModel instance) {
    // Gson is assigned before Application. Each call asks the providers again, so a repeat
    // injection can overwrite the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PbcEnterModel instance, Gson mGson) {
    // Writes the field directly, so mGson must stay non-private for this class in the same package
    // to reach it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PbcEnterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Fills the Gson and Application fields of an already built PbcEditModel. injectMembers pulls one
 * value from each stored provider. The static setters let the factory assign fields without an
 * injector instance.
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
public final class PbcEditModel_MembersInjector implements MembersInjector<PbcEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PbcEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PbcEditModel instance) {
    // Gson is set before Application. Providers are queried on every call, so injecting twice can
    // overwrite the first values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PbcEditModel instance, Gson mGson) {
    // Assigns the field directly, so mGson has to stay non-private for this class in the same
    // package to reach it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PbcEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

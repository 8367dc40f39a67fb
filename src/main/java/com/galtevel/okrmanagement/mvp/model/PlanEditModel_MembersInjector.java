/*
 * Fills the Gson and Application fields of an already built PlanEditModel. injectMembers pulls one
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
public final class PlanEditModel_MembersInjector implements MembersInjector<PlanEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanEditModel instance) {
    // Gson is assigned before Application. Providers are asked again on each call, so a second
    // injection can overwrite the first values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlanEditModel instance, Gson mGson) {
    // Assigns the field directly, so mGson has to stay non-private for this class in the same
    // package to reach it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

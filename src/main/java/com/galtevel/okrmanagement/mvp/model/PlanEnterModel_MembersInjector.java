/*
 * Sets the Gson and Application fields on an existing PlanEnterModel. injectMembers takes one
 * value from each stored provider. The static setters let PlanEnterModel_Factory assign the fields
 * without building an injector.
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
public final class PlanEnterModel_MembersInjector implements MembersInjector<PlanEnterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanEnterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanEnterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanEnterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanEnterModel instance) {
    // Gson goes in before Application. Both providers are queried on every call, so repeated
    // injection can replace values set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlanEnterModel instance, Gson mGson) {
    // A direct field write; mGson must remain non-private so this class in the same package can
    // assign it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanEnterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

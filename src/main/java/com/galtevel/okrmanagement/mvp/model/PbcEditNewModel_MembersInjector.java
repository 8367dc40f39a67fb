/*
 * Sets the Gson and Application fields on an existing PbcEditNewModel. injectMembers takes one
 * value from each stored provider. The static setters let PbcEditNewModel_Factory assign the
 * fields without building an injector.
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
public final class PbcEditNewModel_MembersInjector implements MembersInjector<PbcEditNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcEditNewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PbcEditNewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcEditNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PbcEditNewModel instance) {
    // Gson goes in before Application. Both providers are asked again on every call, so repeated
    // injection can replace values set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PbcEditNewModel instance, Gson mGson) {
    // A direct field write; mGson must remain non-private so this class in the same package can
    // assign it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PbcEditNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the Gson and Application fields on an existing PbcViewModel. injectMembers takes one value
 * from each stored provider. The static setters let PbcViewModel_Factory fill the fields without
 * building an injector.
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
public final class PbcViewModel_MembersInjector implements MembersInjector<PbcViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcViewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PbcViewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PbcViewModel instance) {
    // Gson is set first, then Application. The providers are queried on every call, so injecting
    // again can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PbcViewModel instance, Gson mGson) {
    // A direct field assignment, which requires mGson to remain non-private so code in this
    // package can set it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PbcViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

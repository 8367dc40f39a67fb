/*
 * Sets the Gson and Application fields on an existing RecycleDocModel. injectMembers pulls one
 * value from each provider, Gson and then Application, and hands it to a static setter.
 * RecycleDocModel_Factory also calls these setters right after it constructs an object.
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
public final class RecycleDocModel_MembersInjector implements MembersInjector<RecycleDocModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecycleDocModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecycleDocModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecycleDocModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Asks each provider for a value on every call, so the same instance can be injected more than
  // once, each time with freshly obtained values.
  @Override
  public void injectMembers(RecycleDocModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field write with no check; calling it again replaces the earlier Gson.
  public static void injectMGson(RecycleDocModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Assigns mApplication as given, with no null check.
  public static void injectMApplication(RecycleDocModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

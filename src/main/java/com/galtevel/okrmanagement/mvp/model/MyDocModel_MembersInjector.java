/*
 * Sets the Gson and Application fields on an existing MyDocModel. injectMembers takes one value
 * from each stored provider. The static setters let MyDocModel_Factory assign the fields without
 * creating an injector.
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
public final class MyDocModel_MembersInjector implements MembersInjector<MyDocModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDocModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyDocModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDocModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyDocModel instance) {
    // Gson is assigned first, then Application. Each call queries the providers again, so a second
    // injection can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyDocModel instance, Gson mGson) {
    // A direct field write, which requires mGson to remain non-private so code in this package can
    // assign it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyDocModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

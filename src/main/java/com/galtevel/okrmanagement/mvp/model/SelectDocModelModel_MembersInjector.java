/*
 * Injects the Gson and Application fields into a SelectDocModelModel that already exists.
 * injectMembers reads the Gson provider first and the Application provider second, then writes
 * each value through a static setter. SelectDocModelModel_Factory reuses the same setters right
 * after it constructs an object.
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
public final class SelectDocModelModel_MembersInjector implements MembersInjector<SelectDocModelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectDocModelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectDocModelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectDocModelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Calls get on both providers each time it runs, so injecting twice may store different objects,
  // depending on provider scope.
  @Override
  public void injectMembers(SelectDocModelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, without a null check, so a later call overwrites the value.
  public static void injectMGson(SelectDocModelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Writes mApplication as passed; the field must be visible within this package.
  public static void injectMApplication(SelectDocModelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

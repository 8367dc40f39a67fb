/*
 * Sets the Gson and Application fields of a ShareDocModel that is already built. injectMembers
 * obtains Gson first and Application second and passes each to a static setter.
 * ShareDocModel_Factory also calls those setters after construction.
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
public final class ShareDocModel_MembersInjector implements MembersInjector<ShareDocModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareDocModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareDocModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareDocModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Both providers are queried on each call, so reinjection replaces both fields with the values
  // they return then.
  @Override
  public void injectMembers(ShareDocModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain assignment with no check, so null is stored as given.
  public static void injectMGson(ShareDocModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Overwrites mApplication each time it is called.
  public static void injectMApplication(ShareDocModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

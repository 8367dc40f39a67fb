/*
 * Fills the Gson and Application fields of a DocModelPreviewModel that has already been built,
 * using the two providers held since construction. injectMembers takes one value from each
 * provider and passes it to the static setters. Other code can also call those setters directly
 * with values it already holds.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocModelPreviewModel_MembersInjector implements MembersInjector<DocModelPreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocModelPreviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocModelPreviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocModelPreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first, then Application. Both providers are asked again on every call, so
   * injecting the same instance twice overwrites both fields with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(DocModelPreviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a bare assignment with no check, so a null argument leaves the field null.
   */
  public static void injectMGson(DocModelPreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DocModelPreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

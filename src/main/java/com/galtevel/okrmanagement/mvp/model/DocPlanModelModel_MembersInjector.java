/*
 * Assigns the Gson and Application fields of an existing DocPlanModelModel. injectMembers fetches
 * one value from each held provider, while DocPlanModelModel_Factory bypasses the instance and
 * calls the static setters with values it obtained itself.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocPlanModelModel_MembersInjector implements MembersInjector<DocPlanModelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocPlanModelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocPlanModelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocPlanModelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected first, then Application. Each call queries both providers afresh, so a second
   * call replaces the earlier values.
   */
  @Override
  public void injectMembers(DocPlanModelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment, so a null argument is stored as null.
   */
  public static void injectMGson(DocPlanModelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DocPlanModelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

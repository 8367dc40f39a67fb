/*
 * Sets the Gson and Application fields on a DocPlanShareModel that already exists. injectMembers
 * reads one value from each provider it holds. DocPlanShareModel_Factory skips the instance
 * methods and calls the static setters with values it fetched itself, so both paths end in the
 * same assignments.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocPlanShareModel_MembersInjector implements MembersInjector<DocPlanShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocPlanShareModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocPlanShareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocPlanShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned first, then Application, with fresh provider reads on each call.
   */
  @Override
  public void injectMembers(DocPlanShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored unchecked, so null is stored as null.
   */
  public static void injectMGson(DocPlanShareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DocPlanShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

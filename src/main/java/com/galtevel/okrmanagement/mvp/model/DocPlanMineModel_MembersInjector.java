/*
 * Sets the Gson and Application fields on a DocPlanMineModel that already exists, taking one value
 * from each stored provider on every injectMembers call. DocPlanMineModel_Factory calls only the
 * static setters, passing values it fetched itself, so these setters are the shared path for both
 * kinds of injection.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocPlanMineModel_MembersInjector implements MembersInjector<DocPlanMineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocPlanMineModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocPlanMineModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocPlanMineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and both providers are read again on each call.
   */
  @Override
  public void injectMembers(DocPlanMineModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so whatever is passed, null included, becomes the field's value.
   */
  public static void injectMGson(DocPlanMineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DocPlanMineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

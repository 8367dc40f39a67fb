/*
 * Fills the Gson and Application fields of an already built DocPlanModel. injectMembers draws one
 * value from each stored provider, and DocPlanModel_Factory reuses only the static setters,
 * handing them values it already fetched.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocPlanModel_MembersInjector implements MembersInjector<DocPlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocPlanModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocPlanModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and the providers are asked again on every call, so repeated
   * injection overwrites both fields.
   */
  @Override
  public void injectMembers(DocPlanModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no check: a null argument becomes a null field.
   */
  public static void injectMGson(DocPlanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DocPlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

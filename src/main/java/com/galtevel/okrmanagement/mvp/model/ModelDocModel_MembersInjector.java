/*
 * Assigns the Gson and Application fields of an existing ModelDocModel, taking one value from each
 * stored provider on every injectMembers call. ModelDocModel_Factory bypasses the instance and
 * calls the static setters with values it fetched itself.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelDocModel_MembersInjector implements MembersInjector<ModelDocModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModelDocModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModelDocModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModelDocModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application. Repeated calls read the providers again and overwrite
   * both fields.
   */
  @Override
  public void injectMembers(ModelDocModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain assignment, so a null argument is kept as null.
   */
  public static void injectMGson(ModelDocModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModelDocModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the Gson and Application fields on an already built ModelDocMineModel. injectMembers reads
 * each held provider once per call. ModelDocMineModel_Factory uses the static setters alone,
 * passing values it already fetched, so the setters are the common end point of both injection
 * paths.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelDocMineModel_MembersInjector implements MembersInjector<ModelDocMineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModelDocMineModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModelDocMineModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModelDocMineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned first, then Application, with both providers read afresh each time.
   */
  @Override
  public void injectMembers(ModelDocMineModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The argument is assigned unchecked, so a null argument leaves the field null.
   */
  public static void injectMGson(ModelDocMineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModelDocMineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

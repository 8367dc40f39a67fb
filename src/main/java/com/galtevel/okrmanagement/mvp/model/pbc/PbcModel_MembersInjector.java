/*
 * Sets the Gson and Application fields on a PbcModel that has already been built. injectMembers
 * takes one value from each provider and hands it to the static helpers. PbcModel_Factory also
 * calls those helpers with values it has already fetched. Because the fields are assigned
 * directly, they must stay non-private and visible from this package.
 */
package com.galtevel.okrmanagement.mvp.model.pbc;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PbcModel_MembersInjector implements MembersInjector<PbcModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PbcModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PbcModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PbcModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; any previous value is replaced.
   */
  public static void injectMGson(PbcModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PbcModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

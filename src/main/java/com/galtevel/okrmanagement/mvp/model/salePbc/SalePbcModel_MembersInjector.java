/*
 * Fills the Gson and Application fields of a SalePbcModel that already exists. injectMembers takes
 * the values from the stored providers, and the static helpers take them as arguments; the factory
 * calls those helpers directly.
 */
package com.galtevel.okrmanagement.mvp.model.salePbc;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalePbcModel_MembersInjector implements MembersInjector<SalePbcModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalePbcModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalePbcModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalePbcModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalePbcModel instance) {
    // Each call fetches fresh values from both providers, in the same order the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package, and a null argument
   * is stored as is.
   */
  public static void injectMGson(SalePbcModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SalePbcModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

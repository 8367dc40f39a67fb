/*
 * Fills the Gson and Application fields of a PlanViewModel that has already been built.
 * injectMembers takes one value from each provider, Gson first and then Application, and passes
 * each value to a static setter. Other code can also call those setters directly.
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
public final class PlanViewModel_MembersInjector implements MembersInjector<PlanViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanViewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanViewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Calls get on both providers on every call, so how the providers are scoped decides whether
  // repeated injections share one Gson.
  @Override
  public void injectMembers(PlanViewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly with no null check, so a null argument is stored as it is.
  public static void injectMGson(PlanViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Sets mApplication by direct assignment, which needs that field to be visible within this
  // package.
  public static void injectMApplication(PlanViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

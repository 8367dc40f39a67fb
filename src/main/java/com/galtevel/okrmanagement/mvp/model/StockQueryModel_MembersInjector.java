/*
 * Sets StockQueryModel's mGson and mApplication fields from two providers. injectMembers() queries
 * each provider once and passes the values to the static setters. StockQueryModel_Factory also
 * calls those setters directly after constructing a model. The setters assign the fields without
 * checks, so null values are stored as given.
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
public final class StockQueryModel_MembersInjector implements MembersInjector<StockQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StockQueryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StockQueryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StockQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StockQueryModel instance) {
    // The Gson field is set before the Application field; neither setter reads the other field, so
    // this order has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly, which requires mGson to be visible from this package.
  public static void injectMGson(StockQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StockQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the mGson and mApplication fields of a BriefReportModel that already exists. injectMembers
 * reads one value from each provider and passes it to the static setters, which
 * BriefReportModel_Factory also calls directly.
 */
package com.galtevel.okrmanagement.mvp.model.briefReport;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BriefReportModel_MembersInjector
    implements MembersInjector<BriefReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BriefReportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BriefReportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BriefReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BriefReportModel instance) {
    // Gson is set before Application, but neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package, and any earlier
   * value is overwritten.
   */
  public static void injectMGson(BriefReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BriefReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

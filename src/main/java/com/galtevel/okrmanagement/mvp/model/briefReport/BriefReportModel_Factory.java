/*
 * Builds BriefReportModel objects for Dagger. get() creates the model from the repository manager,
 * then sets its Gson and Application fields through BriefReportModel_MembersInjector. A model from
 * get() therefore has all three values, while one from newInstance has only the manager.
 */
package com.galtevel.okrmanagement.mvp.model.briefReport;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BriefReportModel_Factory implements Factory<BriefReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BriefReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BriefReportModel get() {
    // Constructor injection has to come first, because both field setters below need an existing
    // instance.
    BriefReportModel instance = new BriefReportModel(repositoryManagerProvider.get());
    BriefReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BriefReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The providers are only stored here and are not read until get() runs.
   */
  public static BriefReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BriefReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is applied, so mGson and mApplication stay unset until they are
   * injected separately.
   */
  public static BriefReportModel newInstance(IRepositoryManager repositoryManager) {
    return new BriefReportModel(repositoryManager);
  }
}

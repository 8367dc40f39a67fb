/*
 * Builds SimplePbcReportModel objects. get calls the constructor with a repository manager, then
 * assigns the Gson and Application fields through the static setters of
 * SimplePbcReportModel_MembersInjector. A new object is constructed on every call, and each of the
 * three providers is asked for a value each time.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimplePbcReportModel_Factory implements Factory<SimplePbcReportModel> {
  // The constructor argument, so it must resolve before either field provider is read.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SimplePbcReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Construction happens before both field writes, so those fields are unset while the
  // SimplePbcReportModel constructor runs.
  @Override
  public SimplePbcReportModel get() {
    SimplePbcReportModel instance = newInstance(repositoryManagerProvider.get());
    SimplePbcReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SimplePbcReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static equivalent of the constructor. It keeps the providers without resolving them.
  public static SimplePbcReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SimplePbcReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Performs no field injection, so mGson and mApplication remain unset after this call alone.
  public static SimplePbcReportModel newInstance(IRepositoryManager repositoryManager) {
    return new SimplePbcReportModel(repositoryManager);
  }
}

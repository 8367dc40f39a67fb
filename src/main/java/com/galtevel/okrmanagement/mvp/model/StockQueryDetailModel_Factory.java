/*
 * Creates StockQueryDetailModel objects. get builds the object from a repository manager and then
 * sets its Gson and Application fields using the static setters of
 * StockQueryDetailModel_MembersInjector. Each call to get returns a newly constructed object and
 * resolves all three providers again, so no instance is retained here.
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
public final class StockQueryDetailModel_Factory implements Factory<StockQueryDetailModel> {
  // Read first, because the constructor needs the repository manager.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StockQueryDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The constructor runs, then the Gson setter, then the Application setter, so neither field can
  // be used inside the StockQueryDetailModel constructor.
  @Override
  public StockQueryDetailModel get() {
    StockQueryDetailModel instance = newInstance(repositoryManagerProvider.get());
    StockQueryDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StockQueryDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static form of the constructor. It only stores the providers, and nothing is resolved until
  // get.
  public static StockQueryDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StockQueryDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without injecting fields; a direct caller must assign mGson and mApplication
  // itself.
  public static StockQueryDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new StockQueryDetailModel(repositoryManager);
  }
}

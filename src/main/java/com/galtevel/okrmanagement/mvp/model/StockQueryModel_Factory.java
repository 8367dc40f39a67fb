/*
 * Supplies StockQueryModel instances to Dagger by combining constructor injection with field
 * injection. Each get() call builds a model from the repository manager, then sets its Gson and
 * Application fields through StockQueryModel_MembersInjector's static setters. The three providers
 * are queried again on every get(), so the model object is new each time. newInstance() only runs
 * the constructor.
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
public final class StockQueryModel_Factory implements Factory<StockQueryModel> {
  // Queried on each get() for the constructor argument; the other two providers feed the fields
  // set afterwards.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StockQueryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StockQueryModel get() {
    // The model must exist before its fields can be set, so construction comes before both inject
    // calls.
    StockQueryModel instance = new StockQueryModel(repositoryManagerProvider.get());
    StockQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StockQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StockQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StockQueryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This path runs only the constructor, so mGson and mApplication are not assigned here; a caller
  // must set them itself.
  public static StockQueryModel newInstance(IRepositoryManager repositoryManager) {
    return new StockQueryModel(repositoryManager);
  }
}

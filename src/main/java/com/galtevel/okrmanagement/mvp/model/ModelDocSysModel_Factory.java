/*
 * Supplies ModelDocSysModel objects to Dagger. get() builds one from the repository manager, then
 * sets its Gson and Application fields through ModelDocSysModel_MembersInjector. Nothing is cached
 * here: each get() call reads all three providers again and returns a new model.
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
public final class ModelDocSysModel_Factory implements Factory<ModelDocSysModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModelDocSysModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModelDocSysModel get() {
    // The constructor runs before any field is set, so it cannot use mGson or mApplication; they
    // are assigned only after it returns.
    ModelDocSysModel instance = new ModelDocSysModel(repositoryManagerProvider.get());
    ModelDocSysModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModelDocSysModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModelDocSysModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModelDocSysModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the returned model has mGson and mApplication unset until other code
  // sets them.
  public static ModelDocSysModel newInstance(IRepositoryManager repositoryManager) {
    return new ModelDocSysModel(repositoryManager);
  }
}

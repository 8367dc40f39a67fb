/*
 * Supplies PlanEditModel objects to Dagger. get() builds one from the repository manager, then
 * sets its Gson and Application fields through PlanEditModel_MembersInjector. Nothing is cached
 * here: each get() call reads all three providers anew and returns a new model.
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
public final class PlanEditModel_Factory implements Factory<PlanEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanEditModel get() {
    // The constructor runs before field injection, so PlanEditModel cannot rely on mGson or
    // mApplication while constructing; both are set only afterwards.
    PlanEditModel instance = new PlanEditModel(repositoryManagerProvider.get());
    PlanEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the returned model has mGson and mApplication unset until something
  // else fills them.
  public static PlanEditModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanEditModel(repositoryManager);
  }
}

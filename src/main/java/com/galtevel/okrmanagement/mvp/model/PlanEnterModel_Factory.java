/*
 * Supplies PlanEnterModel objects to Dagger. get() constructs one with the repository manager,
 * then sets its Gson and Application fields through PlanEnterModel_MembersInjector. Nothing is
 * held between calls: each get() reads all three providers again and returns a separate model.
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
public final class PlanEnterModel_Factory implements Factory<PlanEnterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanEnterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanEnterModel get() {
    // Field injection follows construction, so the PlanEnterModel constructor cannot touch mGson
    // or mApplication; they are assigned only after it returns.
    PlanEnterModel instance = new PlanEnterModel(repositoryManagerProvider.get());
    PlanEnterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanEnterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanEnterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanEnterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs, so mGson and mApplication stay unset on the result until other code
  // injects them.
  public static PlanEnterModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanEnterModel(repositoryManager);
  }
}

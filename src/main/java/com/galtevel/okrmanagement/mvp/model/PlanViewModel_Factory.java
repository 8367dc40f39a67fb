/*
 * Supplies PlanViewModel objects to Dagger. get() builds one from the repository manager, then
 * sets its Gson and Application fields through PlanViewModel_MembersInjector. No instance is
 * cached: each get() call reads all three providers again and returns a new model.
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
public final class PlanViewModel_Factory implements Factory<PlanViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanViewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanViewModel get() {
    // Construction precedes field injection, so the PlanViewModel constructor cannot use mGson or
    // mApplication; both are set once it returns.
    PlanViewModel instance = new PlanViewModel(repositoryManagerProvider.get());
    PlanViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Omits field injection: the returned model keeps mGson and mApplication unset until other code
  // provides them.
  public static PlanViewModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanViewModel(repositoryManager);
  }
}

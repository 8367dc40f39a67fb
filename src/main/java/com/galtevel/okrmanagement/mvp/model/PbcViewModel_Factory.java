/*
 * Supplies PbcViewModel objects to Dagger. get() constructs one with the repository manager, then
 * sets its Gson and Application fields through PbcViewModel_MembersInjector. No state is kept
 * between calls: every get() reads the three providers again and returns a fresh model.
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
public final class PbcViewModel_Factory implements Factory<PbcViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcViewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PbcViewModel get() {
    // Construction happens first, so the PbcViewModel constructor cannot use mGson or
    // mApplication; both are assigned only after it returns.
    PbcViewModel instance = new PbcViewModel(repositoryManagerProvider.get());
    PbcViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PbcViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PbcViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, leaving mGson and mApplication unset on the result until other code
  // injects them.
  public static PbcViewModel newInstance(IRepositoryManager repositoryManager) {
    return new PbcViewModel(repositoryManager);
  }
}

/*
 * Supplies PbcEditNewModel objects to Dagger. get() constructs one with the repository manager,
 * then sets its Gson and Application fields through PbcEditNewModel_MembersInjector. Nothing is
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
public final class PbcEditNewModel_Factory implements Factory<PbcEditNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcEditNewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PbcEditNewModel get() {
    // The constructor runs before field injection, so PbcEditNewModel cannot touch mGson or
    // mApplication while constructing; they are set only after it returns.
    PbcEditNewModel instance = new PbcEditNewModel(repositoryManagerProvider.get());
    PbcEditNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PbcEditNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PbcEditNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcEditNewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so mGson and mApplication stay unset on the result until other
  // code injects them.
  public static PbcEditNewModel newInstance(IRepositoryManager repositoryManager) {
    return new PbcEditNewModel(repositoryManager);
  }
}

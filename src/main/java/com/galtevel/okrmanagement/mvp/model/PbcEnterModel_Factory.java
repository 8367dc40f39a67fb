/*
 * Supplies PbcEnterModel objects to Dagger. get() builds one from the repository manager, then
 * sets its Gson and Application fields through PbcEnterModel_MembersInjector. No instance is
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
public final class PbcEnterModel_Factory implements Factory<PbcEnterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcEnterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PbcEnterModel get() {
    // Field injection comes after construction, so the PbcEnterModel constructor cannot depend on
    // mGson or mApplication; both are set once it returns.
    PbcEnterModel instance = new PbcEnterModel(repositoryManagerProvider.get());
    PbcEnterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PbcEnterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PbcEnterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcEnterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Omits field injection: the returned model keeps mGson and mApplication unset until other code
  // provides them.
  public static PbcEnterModel newInstance(IRepositoryManager repositoryManager) {
    return new PbcEnterModel(repositoryManager);
  }
}

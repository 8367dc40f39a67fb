/*
 * Supplies PbcEditModel objects to Dagger. get() builds one from the repository manager, then sets
 * its Gson and Application fields through PbcEditModel_MembersInjector. No caching happens here:
 * each get() call reads all three providers anew and returns a new model.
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
public final class PbcEditModel_Factory implements Factory<PbcEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PbcEditModel get() {
    // Construction precedes field injection, so the PbcEditModel constructor cannot use mGson or
    // mApplication; both are assigned only afterwards.
    PbcEditModel instance = new PbcEditModel(repositoryManagerProvider.get());
    PbcEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PbcEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PbcEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Bypasses field injection, so mGson and mApplication on the returned model stay unset until
  // something else fills them.
  public static PbcEditModel newInstance(IRepositoryManager repositoryManager) {
    return new PbcEditModel(repositoryManager);
  }
}

/*
 * Builds SalePbcModel objects for Dagger. get() first calls the constructor with a repository
 * manager, then sets the Gson and Application fields through SalePbcModel_MembersInjector, so the
 * returned model is fully populated. Each get() call asks every provider again; whether the values
 * are shared depends on those providers.
 */
package com.galtevel.okrmanagement.mvp.model.salePbc;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalePbcModel_Factory implements Factory<SalePbcModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalePbcModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SalePbcModel get() {
    // The object has to exist before its fields can be set, so construction comes first and field
    // injection second.
    SalePbcModel instance = new SalePbcModel(repositoryManagerProvider.get());
    SalePbcModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SalePbcModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SalePbcModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SalePbcModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay unset until someone injects them.
   */
  public static SalePbcModel newInstance(IRepositoryManager repositoryManager) {
    return new SalePbcModel(repositoryManager);
  }
}

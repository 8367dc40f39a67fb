/*
 * Builds PbcModel objects for Dagger. Each get call pulls a fresh repository manager, Gson and
 * Application from the providers. It constructs the model with the repository manager, then sets
 * the other two fields through PbcModel_MembersInjector. Construction has to come before field
 * injection, because the injector needs an existing instance. newInstance only runs the
 * constructor and leaves both fields for the caller to set.
 */
package com.galtevel.okrmanagement.mvp.model.pbc;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PbcModel_Factory implements Factory<PbcModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PbcModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PbcModel get() {
    // The Gson and Application fields are written only after this returns, so they are not
    // available inside the PbcModel constructor.
    PbcModel instance = new PbcModel(repositoryManagerProvider.get());
    PbcModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PbcModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; the values are resolved later, once per get.
   */
  public static PbcModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PbcModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PbcModel newInstance(IRepositoryManager repositoryManager) {
    return new PbcModel(repositoryManager);
  }
}

/*
 * Builds a new FileSelectModel on each get call in two steps. The repository manager is handed to
 * the constructor, then Gson and Application are assigned as fields through
 * FileSelectModel_MembersInjector's static setters. Since nothing is cached, every get reads the
 * three providers once and yields a distinct object.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSelectModel_Factory implements Factory<FileSelectModel> {
  /**
   * This provider's value is the sole constructor argument; the other two go to field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FileSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor finishes before mGson and mApplication are set, so it cannot use them.
   */
  @Override
  public FileSelectModel get() {
    FileSelectModel instance = newInstance(repositoryManagerProvider.get());
    FileSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FileSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FileSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FileSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection entirely, leaving mGson and mApplication for the caller to set.
   */
  public static FileSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new FileSelectModel(repositoryManager);
  }
}

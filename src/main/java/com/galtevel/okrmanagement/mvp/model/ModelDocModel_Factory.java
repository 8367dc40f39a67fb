/*
 * Creates a fresh ModelDocModel on every get call. The repository manager is handed to the
 * constructor, and Gson and Application follow as field assignments through
 * ModelDocModel_MembersInjector's static setters. With no caching, each get reads all three
 * providers once and returns a distinct model.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelDocModel_Factory implements Factory<ModelDocModel> {
  /**
   * This provider's value is the only constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModelDocModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction precedes field injection, so the ModelDocModel constructor runs before mGson and
   * mApplication are assigned.
   */
  @Override
  public ModelDocModel get() {
    ModelDocModel instance = newInstance(repositoryManagerProvider.get());
    ModelDocModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModelDocModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModelDocModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModelDocModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path performs no field injection; a direct caller must still set mGson and mApplication.
   */
  public static ModelDocModel newInstance(IRepositoryManager repositoryManager) {
    return new ModelDocModel(repositoryManager);
  }
}

/*
 * Builds RecycleDocModel objects. get passes a repository manager to the constructor, then sets
 * the Gson and Application fields through the static setters of RecycleDocModel_MembersInjector.
 * Each call to get constructs a new object and asks each of the three providers for a value.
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
public final class RecycleDocModel_Factory implements Factory<RecycleDocModel> {
  // Resolved first, because the constructor needs it before any field can be set.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecycleDocModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The constructor runs before the two field setters, so mGson and mApplication are still unset
  // while the RecycleDocModel constructor executes.
  @Override
  public RecycleDocModel get() {
    RecycleDocModel instance = newInstance(repositoryManagerProvider.get());
    RecycleDocModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecycleDocModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static equivalent of the constructor. It only stores the providers, so no dependency is
  // resolved until get is called.
  public static RecycleDocModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecycleDocModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the object with only the repository manager and injects no fields, so a caller using it
  // alone must set mGson and mApplication itself.
  public static RecycleDocModel newInstance(IRepositoryManager repositoryManager) {
    return new RecycleDocModel(repositoryManager);
  }
}

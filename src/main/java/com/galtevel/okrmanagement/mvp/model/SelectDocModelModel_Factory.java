/*
 * Builds SelectDocModelModel objects. get constructs the object with a repository manager, then
 * fills its Gson and Application fields through the static setters of
 * SelectDocModelModel_MembersInjector. Each call to get creates a new object and asks every
 * provider for a value, so no instance is cached here.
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
public final class SelectDocModelModel_Factory implements Factory<SelectDocModelModel> {
  // Needed by the constructor, so it is resolved before the two field providers.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectDocModelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The order is constructor, then mGson, then mApplication. Both fields are still unset inside
  // the SelectDocModelModel constructor.
  @Override
  public SelectDocModelModel get() {
    SelectDocModelModel instance = newInstance(repositoryManagerProvider.get());
    SelectDocModelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectDocModelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static counterpart of the constructor. It stores the three providers and calls none of them.
  public static SelectDocModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectDocModelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates the object with no field injection, so mGson and mApplication stay unset unless the
  // caller sets them.
  public static SelectDocModelModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectDocModelModel(repositoryManager);
  }
}

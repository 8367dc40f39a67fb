/*
 * Produces ShareDocModel objects. get calls the constructor with a repository manager and then
 * sets the Gson and Application fields through the static setters of
 * ShareDocModel_MembersInjector. Every call to get builds a fresh object and asks each provider
 * for a value.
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
public final class ShareDocModel_Factory implements Factory<ShareDocModel> {
  // Resolved before the other two providers because the constructor takes it.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareDocModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The fields are set only after construction, so the ShareDocModel constructor cannot rely on
  // mGson or mApplication.
  @Override
  public ShareDocModel get() {
    ShareDocModel instance = newInstance(repositoryManagerProvider.get());
    ShareDocModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareDocModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static counterpart of the constructor. The providers are kept unresolved until get runs.
  public static ShareDocModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareDocModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without injecting fields; a direct caller must set mGson and mApplication itself.
  public static ShareDocModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareDocModel(repositoryManager);
  }
}

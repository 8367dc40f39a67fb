/*
 * Each get call returns a new DocPlanShareModel. The repository manager goes into the constructor,
 * and Gson and Application are afterwards assigned through DocPlanShareModel_MembersInjector's
 * static setters. The factory holds providers only, not models, so every get reads all three
 * providers once and constructs a fresh object.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocPlanShareModel_Factory implements Factory<DocPlanShareModel> {
  /**
   * This supplies the only argument the DocPlanShareModel constructor takes.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocPlanShareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Because construction comes first, mGson and mApplication are unset during the constructor and
   * are only assigned once it returns.
   */
  @Override
  public DocPlanShareModel get() {
    DocPlanShareModel instance = newInstance(repositoryManagerProvider.get());
    DocPlanShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocPlanShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocPlanShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocPlanShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection; a direct caller must assign mGson and
   * mApplication itself.
   */
  public static DocPlanShareModel newInstance(IRepositoryManager repositoryManager) {
    return new DocPlanShareModel(repositoryManager);
  }
}

/*
 * Creates a new DocPlanModel on every get call. The repository manager is passed to the
 * constructor, and Gson and Application are then set as fields through
 * DocPlanModel_MembersInjector's static setters. No instance is kept, so each get reads the three
 * providers once and returns a distinct object.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocPlanModel_Factory implements Factory<DocPlanModel> {
  /**
   * This provider's value is the single constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocPlanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection follows construction, so the DocPlanModel constructor runs before mGson and
   * mApplication hold values.
   */
  @Override
  public DocPlanModel get() {
    DocPlanModel instance = newInstance(repositoryManagerProvider.get());
    DocPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocPlanModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DocPlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without field injection, so mGson and mApplication must be set
   * separately by the caller.
   */
  public static DocPlanModel newInstance(IRepositoryManager repositoryManager) {
    return new DocPlanModel(repositoryManager);
  }
}

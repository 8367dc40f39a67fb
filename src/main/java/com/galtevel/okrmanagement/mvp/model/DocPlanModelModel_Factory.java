/*
 * Produces a fresh DocPlanModelModel on each get call. The repository manager reaches the model
 * through its constructor, while Gson and Application arrive afterwards through
 * DocPlanModelModel_MembersInjector's static setters. Nothing is cached here, so each get reads
 * all three providers and returns a newly constructed object.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocPlanModelModel_Factory implements Factory<DocPlanModelModel> {
  /**
   * This provider supplies the sole constructor argument and is read once per get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocPlanModelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is construct first, then assign mGson, then mApplication, so both fields are still
   * unset while the model's constructor runs.
   */
  @Override
  public DocPlanModelModel get() {
    DocPlanModelModel instance = newInstance(repositoryManagerProvider.get());
    DocPlanModelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocPlanModelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocPlanModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocPlanModelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so callers using it alone get a model whose mGson and
   * mApplication are not yet assigned.
   */
  public static DocPlanModelModel newInstance(IRepositoryManager repositoryManager) {
    return new DocPlanModelModel(repositoryManager);
  }
}

/*
 * Each get call builds a ready DocPlanMineModel in two stages. The repository manager goes into
 * the constructor, and then Gson and Application are assigned as fields through
 * DocPlanMineModel_MembersInjector's static setters. The factory keeps no instance, so every get
 * constructs a new model and reads each of the three providers once.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocPlanMineModel_Factory implements Factory<DocPlanMineModel> {
  /**
   * This provider's value is the only constructor argument; the other two providers feed field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocPlanMineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before mGson and mApplication are assigned, so the model's constructor
   * cannot rely on either field.
   */
  @Override
  public DocPlanMineModel get() {
    DocPlanMineModel instance = newInstance(repositoryManagerProvider.get());
    DocPlanMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocPlanMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocPlanMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocPlanMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so a caller using it directly must set mGson
   * and mApplication afterwards.
   */
  public static DocPlanMineModel newInstance(IRepositoryManager repositoryManager) {
    return new DocPlanMineModel(repositoryManager);
  }
}

/*
 * Each get call returns a newly constructed ModelDocMineModel. The repository manager is passed to
 * the constructor, and Gson and Application are then set as fields through
 * ModelDocMineModel_MembersInjector's static setters. No instance is reused, so every get reads
 * the three providers once.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelDocMineModel_Factory implements Factory<ModelDocMineModel> {
  /**
   * This provider supplies the single constructor argument for ModelDocMineModel.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModelDocMineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection comes after construction, so mGson and mApplication have no value while the
   * constructor runs.
   */
  @Override
  public ModelDocMineModel get() {
    ModelDocMineModel instance = newInstance(repositoryManagerProvider.get());
    ModelDocMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModelDocMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModelDocMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModelDocMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection; whoever calls it directly must set mGson and
   * mApplication.
   */
  public static ModelDocMineModel newInstance(IRepositoryManager repositoryManager) {
    return new ModelDocMineModel(repositoryManager);
  }
}

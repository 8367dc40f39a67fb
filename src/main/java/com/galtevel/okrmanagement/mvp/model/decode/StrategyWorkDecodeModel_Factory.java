/*
 * Supplies StrategyWorkDecodeModel to Dagger. get() pulls an IRepositoryManager from the stored
 * provider each time and builds a new model through newInstance.
 */
package com.galtevel.okrmanagement.mvp.model.decode;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrategyWorkDecodeModel_Factory implements Factory<StrategyWorkDecodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StrategyWorkDecodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StrategyWorkDecodeModel get() {
    // Every call makes a new model, so any reuse has to come from whatever holds this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static StrategyWorkDecodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StrategyWorkDecodeModel_Factory(repositoryManagerProvider);
  }

  public static StrategyWorkDecodeModel newInstance(IRepositoryManager repositoryManager) {
    return new StrategyWorkDecodeModel(repositoryManager);
  }
}

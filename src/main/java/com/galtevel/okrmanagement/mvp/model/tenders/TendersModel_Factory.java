/*
 * Builds TendersModel instances for Dagger. get() resolves the repository manager from the stored
 * provider at the moment of each call and constructs a new model, while newInstance constructs one
 * directly from a manager the caller already holds.
 */
package com.galtevel.okrmanagement.mvp.model.tenders;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TendersModel_Factory implements Factory<TendersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TendersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TendersModel get() {
    return new TendersModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static TendersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TendersModel_Factory(repositoryManagerProvider);
  }

  public static TendersModel newInstance(IRepositoryManager repositoryManager) {
    return new TendersModel(repositoryManager);
  }
}

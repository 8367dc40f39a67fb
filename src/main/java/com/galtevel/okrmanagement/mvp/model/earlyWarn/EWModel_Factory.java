/*
 * Builds EWModel instances for dependency injection. The factory holds a provider of the
 * repository manager, and each get call asks that provider for a manager and passes it to a new
 * EWModel.
 */
package com.galtevel.okrmanagement.mvp.model.earlyWarn;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EWModel_Factory implements Factory<EWModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EWModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EWModel get() {
    // Nothing is cached here, so every get call yields a separate EWModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static EWModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EWModel_Factory(repositoryManagerProvider);
  }

  public static EWModel newInstance(IRepositoryManager repositoryManager) {
    return new EWModel(repositoryManager);
  }
}

package com.galtevel.okrmanagement.mvp.model.replay;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ReplayModel objects for Dagger. It takes a repository manager from the provider on every
 * get call and passes it to the constructor. ReplayModel has no injected fields, so nothing else
 * is set after construction. newInstance builds one from a repository manager the caller supplies.
 */
public final class ReplayModel_Factory implements Factory<ReplayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReplayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReplayModel get() {
    return new ReplayModel(repositoryManagerProvider.get());
  }

  public static ReplayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReplayModel_Factory(repositoryManagerProvider);
  }

  public static ReplayModel newInstance(IRepositoryManager repositoryManager) {
    return new ReplayModel(repositoryManager);
  }
}

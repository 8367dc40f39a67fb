/*
 * Produces IndexModel instances for injection. Each get call pulls a repository manager from the
 * stored provider and builds a new model from it, so no instance is reused at this level. The
 * static create and newInstance methods offer those two steps on their own.
 */
package com.galtevel.okrmanagement.mvp.model.index;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexModel_Factory implements Factory<IndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IndexModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IndexModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static IndexModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IndexModel_Factory(repositoryManagerProvider);
  }

  public static IndexModel newInstance(IRepositoryManager repositoryManager) {
    return new IndexModel(repositoryManager);
  }
}

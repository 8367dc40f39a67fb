/*
 * Creates TargetModel objects for Dagger. Both get() and newInstance pass a repository manager to
 * the constructor and return a new object on each call. No field injection step follows, because
 * TargetModel has no injected fields.
 */
package com.galtevel.okrmanagement.mvp.model.target;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetModel_Factory implements Factory<TargetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TargetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TargetModel get() {
    // Resolves the manager from the provider at the moment of each get() call.
    return new TargetModel(repositoryManagerProvider.get());
  }

  public static TargetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TargetModel_Factory(repositoryManagerProvider);
  }

  public static TargetModel newInstance(IRepositoryManager repositoryManager) {
    return new TargetModel(repositoryManager);
  }
}

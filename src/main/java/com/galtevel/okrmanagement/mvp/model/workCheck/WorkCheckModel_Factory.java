/*
 * Dagger Factory for WorkCheckModel. It keeps a repository-manager provider and builds the model
 * through newInstance.
 */
package com.galtevel.okrmanagement.mvp.model.workCheck;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCheckModel_Factory implements Factory<WorkCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WorkCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WorkCheckModel get() {
    // The provider is read on each call, and each call returns a new WorkCheckModel. Per-activity
    // sharing depends on the component using this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static WorkCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WorkCheckModel_Factory(repositoryManagerProvider);
  }

  public static WorkCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkCheckModel(repositoryManager);
  }
}

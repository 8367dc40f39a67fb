/*
 * Supplies TaskModel instances for dependency injection: get() builds a new model from whatever
 * repository manager the provider yields at that moment, and newInstance builds one from a manager
 * passed in directly.
 */
package com.galtevel.okrmanagement.mvp.model.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModel_Factory implements Factory<TaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TaskModel get() {
    return new TaskModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider, so no TaskModel is built until get() is called.
   */
  public static TaskModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TaskModel_Factory(repositoryManagerProvider);
  }

  public static TaskModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskModel(repositoryManager);
  }
}

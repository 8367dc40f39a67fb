/*
 * Supplies FileModel objects for dependency injection. Each get call fetches a repository manager
 * from the held provider and builds a new FileModel with it, while the static create and
 * newInstance methods let callers build the factory or the model directly.
 */
package com.galtevel.okrmanagement.mvp.model.file;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileModel_Factory implements Factory<FileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FileModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FileModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FileModel_Factory(repositoryManagerProvider);
  }

  public static FileModel newInstance(IRepositoryManager repositoryManager) {
    return new FileModel(repositoryManager);
  }
}

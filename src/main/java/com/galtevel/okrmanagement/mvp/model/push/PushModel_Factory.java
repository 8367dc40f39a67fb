/*
 * Creates PushModel objects for Dagger. It takes a repository manager from the provider on each
 * get call and passes it to the constructor. PushModel has no injected fields, so no
 * members-injection step follows. newInstance does the same with a repository manager the caller
 * already has.
 */
package com.galtevel.okrmanagement.mvp.model.push;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushModel_Factory implements Factory<PushModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PushModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PushModel get() {
    return new PushModel(repositoryManagerProvider.get());
  }

  public static PushModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PushModel_Factory(repositoryManagerProvider);
  }

  public static PushModel newInstance(IRepositoryManager repositoryManager) {
    return new PushModel(repositoryManager);
  }
}

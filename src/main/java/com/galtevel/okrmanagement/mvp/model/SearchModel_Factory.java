/*
 * Builds SearchModel objects for Dagger. get() asks the stored Provider for a repository manager
 * and hands it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory.
 */
package com.galtevel.okrmanagement.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // Each call constructs a fresh SearchModel, and the manager is fetched from the provider now
    // rather than when the factory was created.
    SearchModel instance = newInstance(repositoryManagerProvider.get());
    return instance;
  }

  public static SearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(repositoryManagerProvider);
  }

  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}

/*
 * Dagger factory for AiModel: get() builds a new model from the current repository manager,
 * create() wraps a provider, and newInstance() builds a model directly.
 */
package com.galtevel.okrmanagement.mvp.model.ai;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiModel_Factory implements Factory<AiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AiModel get() {
    // Queries the provider on every call, so each get() returns a separate AiModel.
    return new AiModel(repositoryManagerProvider.get());
  }

  public static AiModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AiModel_Factory(repositoryManagerProvider);
  }

  // Builds the model from an existing repository manager without a provider.
  public static AiModel newInstance(IRepositoryManager repositoryManager) {
    return new AiModel(repositoryManager);
  }
}

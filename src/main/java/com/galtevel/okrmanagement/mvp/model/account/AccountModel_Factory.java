/*
 * Dagger factory for AccountModel: get() builds a new model from the current repository manager,
 * create() wraps a provider, and newInstance() builds a model directly.
 */
package com.galtevel.okrmanagement.mvp.model.account;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModel_Factory implements Factory<AccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountModel get() {
    // Queries the provider on every call, so each get() returns a separate AccountModel.
    return new AccountModel(repositoryManagerProvider.get());
  }

  public static AccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AccountModel_Factory(repositoryManagerProvider);
  }

  // Builds the model from an existing repository manager without a provider.
  public static AccountModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountModel(repositoryManager);
  }
}

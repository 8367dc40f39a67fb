/*
 * Creates ContractModel objects for Dagger. get() takes an IRepositoryManager from the provider
 * and passes it to the constructor, with no field injection afterwards. newInstance builds a model
 * directly from a manager the caller supplies.
 */
package com.galtevel.okrmanagement.mvp.model.contract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractModel_Factory implements Factory<ContractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ContractModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContractModel get() {
    return new ContractModel(repositoryManagerProvider.get());
  }

  /**
   * The provider is only stored here and is first read when get() runs.
   */
  public static ContractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContractModel_Factory(repositoryManagerProvider);
  }

  public static ContractModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractModel(repositoryManager);
  }
}

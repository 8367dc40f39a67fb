/*
 * Dagger factory that builds CustomerModel by taking an IRepositoryManager from the provider and
 * passing it to the constructor. get() builds a new instance on every call, so sharing one model
 * per activity relies on the component's scoping, not on this class.
 */
package com.galtevel.okrmanagement.mvp.model.customer;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerModel_Factory implements Factory<CustomerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CustomerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerModel_Factory(repositoryManagerProvider);
  }

  public static CustomerModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomerModel(repositoryManager);
  }
}

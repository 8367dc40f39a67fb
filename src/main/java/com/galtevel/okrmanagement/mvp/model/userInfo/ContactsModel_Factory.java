/*
 * Dagger Factory for ContactsModel. It holds only the provider of the repository manager the model
 * needs.
 */
package com.galtevel.okrmanagement.mvp.model.userInfo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsModel_Factory implements Factory<ContactsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ContactsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContactsModel get() {
    // The provider is read at each get(), not when the factory is built, and each call yields a
    // fresh model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ContactsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContactsModel_Factory(repositoryManagerProvider);
  }

  public static ContactsModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactsModel(repositoryManager);
  }
}

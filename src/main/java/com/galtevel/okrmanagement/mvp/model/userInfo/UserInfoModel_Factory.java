/*
 * Dagger Factory for UserInfoModel. create() wraps a provider, and get() turns one repository
 * manager into one new model.
 */
package com.galtevel.okrmanagement.mvp.model.userInfo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserInfoModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserInfoModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model straight from a manager, without a provider. get() delegates here.
   */
  public static UserInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new UserInfoModel(repositoryManager);
  }
}

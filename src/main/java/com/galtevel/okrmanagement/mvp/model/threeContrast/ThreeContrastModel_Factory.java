/*
 * Supplies ThreeContrastModel to Dagger. get() pulls a repository manager from the provider on
 * each call and builds a fresh model, create wraps a provider without resolving it, and
 * newInstance builds a model from a manager already in hand.
 */
package com.galtevel.okrmanagement.mvp.model.threeContrast;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeContrastModel_Factory implements Factory<ThreeContrastModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ThreeContrastModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ThreeContrastModel get() {
    return new ThreeContrastModel(repositoryManagerProvider.get());
  }

  public static ThreeContrastModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ThreeContrastModel_Factory(repositoryManagerProvider);
  }

  public static ThreeContrastModel newInstance(IRepositoryManager repositoryManager) {
    return new ThreeContrastModel(repositoryManager);
  }
}

/*
 * Dagger factory that creates KnowledgeBaseModel from a provider of IRepositoryManager.
 */
package com.galtevel.okrmanagement.mvp.model.knowledgeBase;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBaseModel_Factory implements Factory<KnowledgeBaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public KnowledgeBaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public KnowledgeBaseModel get() {
    // Calls the provider on every get, so each call builds a new model unless scoping is applied
    // elsewhere.
    return newInstance(repositoryManagerProvider.get());
  }

  public static KnowledgeBaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new KnowledgeBaseModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static entry point for when a manager is already in hand, bypassing the provider.
   */
  public static KnowledgeBaseModel newInstance(IRepositoryManager repositoryManager) {
    return new KnowledgeBaseModel(repositoryManager);
  }
}

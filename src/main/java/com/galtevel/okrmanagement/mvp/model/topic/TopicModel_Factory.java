/*
 * Dagger Factory for TopicModel. get() takes a repository manager from the provider and passes it
 * to the constructor through newInstance.
 */
package com.galtevel.okrmanagement.mvp.model.topic;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicModel_Factory implements Factory<TopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TopicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TopicModel get() {
    // The provider is read on each call and a new model is built every time. Any per-activity
    // reuse has to come from the component holding this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static TopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TopicModel_Factory(repositoryManagerProvider);
  }

  public static TopicModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicModel(repositoryManager);
  }
}

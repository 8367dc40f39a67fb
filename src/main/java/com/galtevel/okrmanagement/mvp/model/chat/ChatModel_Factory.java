/*
 * Creates ChatModel objects for Dagger by taking an IRepositoryManager from the provider on each
 * get(). create wraps a provider, while newInstance builds a model from a manager the caller
 * already holds.
 */
package com.galtevel.okrmanagement.mvp.model.chat;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModel_Factory implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChatModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChatModel get() {
    // No field injection follows, unlike BriefReportModel_Factory.
    return new ChatModel(repositoryManagerProvider.get());
  }

  public static ChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChatModel_Factory(repositoryManagerProvider);
  }

  public static ChatModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatModel(repositoryManager);
  }
}

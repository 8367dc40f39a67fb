/*
 * Supplies MeetingModel instances to Dagger. get() builds a new model on every call, reading the
 * repository manager from the provider at that moment, and keeps no instance of its own. create
 * wraps a provider in a factory, while newInstance builds a model directly from an
 * IRepositoryManager the caller already has.
 */
package com.galtevel.okrmanagement.mvp.model.meeting;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingModel_Factory implements Factory<MeetingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MeetingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MeetingModel get() {
    return new MeetingModel(repositoryManagerProvider.get());
  }

  public static MeetingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MeetingModel_Factory(repositoryManagerProvider);
  }

  public static MeetingModel newInstance(IRepositoryManager repositoryManager) {
    return new MeetingModel(repositoryManager);
  }
}

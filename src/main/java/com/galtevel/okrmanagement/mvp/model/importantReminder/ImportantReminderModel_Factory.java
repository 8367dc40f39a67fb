/*
 * Creates ImportantReminderModel instances for injection. Each get call pulls a repository manager
 * from the stored provider and passes it to the model's constructor, and the static create and
 * newInstance helpers expose those same two steps separately.
 */
package com.galtevel.okrmanagement.mvp.model.importantReminder;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportantReminderModel_Factory implements Factory<ImportantReminderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ImportantReminderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ImportantReminderModel get() {
    // Each call builds a fresh model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ImportantReminderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ImportantReminderModel_Factory(repositoryManagerProvider);
  }

  public static ImportantReminderModel newInstance(IRepositoryManager repositoryManager) {
    return new ImportantReminderModel(repositoryManager);
  }
}

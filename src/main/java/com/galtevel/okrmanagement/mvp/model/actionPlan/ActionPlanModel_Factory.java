/*
 * Dagger factory for ActionPlanModel: get() builds a new model from the current repository
 * manager, create() wraps a provider, and newInstance() builds a model directly.
 */
package com.galtevel.okrmanagement.mvp.model.actionPlan;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionPlanModel_Factory implements Factory<ActionPlanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ActionPlanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ActionPlanModel get() {
    // Queries the provider on every call, so each get() returns a separate ActionPlanModel.
    return new ActionPlanModel(repositoryManagerProvider.get());
  }

  public static ActionPlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActionPlanModel_Factory(repositoryManagerProvider);
  }

  // Builds the model from an existing repository manager without a provider.
  public static ActionPlanModel newInstance(IRepositoryManager repositoryManager) {
    return new ActionPlanModel(repositoryManager);
  }
}

/*
 * Yields a PlanEditContract.View by delegating every get() to the module's providePlanEditView.
 * The module is the only state this class holds.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PlanEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanEditModule_ProvidePlanEditViewFactory implements Factory<PlanEditContract.View> {
  private final PlanEditModule module;

  public PlanEditModule_ProvidePlanEditViewFactory(PlanEditModule module) {
    this.module = module;
  }

  @Override
  public PlanEditContract.View get() {
    return providePlanEditView(module);
  }

  public static PlanEditModule_ProvidePlanEditViewFactory create(PlanEditModule module) {
    return new PlanEditModule_ProvidePlanEditViewFactory(module);
  }

  /**
   * A null result from the module is rejected with NullPointerException carrying the message
   * below, instead of being returned as a view.
   */
  public static PlanEditContract.View providePlanEditView(PlanEditModule instance) {
    return Preconditions.checkNotNull(
        instance.providePlanEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

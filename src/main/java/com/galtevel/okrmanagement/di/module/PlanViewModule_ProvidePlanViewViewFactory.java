/*
 * Supplies a PlanViewContract.View by forwarding each get() to the module's providePlanViewView.
 * The module is its only input.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PlanViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanViewModule_ProvidePlanViewViewFactory implements Factory<PlanViewContract.View> {
  private final PlanViewModule module;

  public PlanViewModule_ProvidePlanViewViewFactory(PlanViewModule module) {
    this.module = module;
  }

  @Override
  public PlanViewContract.View get() {
    return providePlanViewView(module);
  }

  public static PlanViewModule_ProvidePlanViewViewFactory create(PlanViewModule module) {
    return new PlanViewModule_ProvidePlanViewViewFactory(module);
  }

  /**
   * A null view from the module raises NullPointerException with the message below rather than
   * being returned.
   */
  public static PlanViewContract.View providePlanViewView(PlanViewModule instance) {
    return Preconditions.checkNotNull(
        instance.providePlanViewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

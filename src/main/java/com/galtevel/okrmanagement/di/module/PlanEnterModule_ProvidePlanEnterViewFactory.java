/*
 * Returns a PlanEnterContract.View by calling the held module's providePlanEnterView on each
 * get(). No other dependency is consulted.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanEnterModule_ProvidePlanEnterViewFactory implements Factory<PlanEnterContract.View> {
  private final PlanEnterModule module;

  public PlanEnterModule_ProvidePlanEnterViewFactory(PlanEnterModule module) {
    this.module = module;
  }

  @Override
  public PlanEnterContract.View get() {
    return providePlanEnterView(module);
  }

  public static PlanEnterModule_ProvidePlanEnterViewFactory create(PlanEnterModule module) {
    return new PlanEnterModule_ProvidePlanEnterViewFactory(module);
  }

  /**
   * If providePlanEnterView yields null, this throws NullPointerException with the message below
   * instead of passing null on.
   */
  public static PlanEnterContract.View providePlanEnterView(PlanEnterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePlanEnterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the DocPlanShareContract.View held by a DocPlanShareModule, calling the module's
 * provide method on each get() and rejecting a null result.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocPlanShareModule_ProvideDocPlanShareViewFactory implements Factory<DocPlanShareContract.View> {
  private final DocPlanShareModule module;

  public DocPlanShareModule_ProvideDocPlanShareViewFactory(DocPlanShareModule module) {
    this.module = module;
  }

  @Override
  public DocPlanShareContract.View get() {
    // Nothing is cached here, so every call asks the module again.
    return provideDocPlanShareView(module);
  }

  public static DocPlanShareModule_ProvideDocPlanShareViewFactory create(DocPlanShareModule module) {
    return new DocPlanShareModule_ProvideDocPlanShareViewFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message below
   * instead of returning it.
   */
  public static DocPlanShareContract.View provideDocPlanShareView(DocPlanShareModule instance) {
    return Preconditions.checkNotNull(instance.provideDocPlanShareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

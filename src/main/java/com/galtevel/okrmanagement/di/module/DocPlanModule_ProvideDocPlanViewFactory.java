/*
 * Supplies the DocPlanContract.View held by a DocPlanModule as a Dagger Factory, asking the module
 * again on each get() call.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocPlanModule_ProvideDocPlanViewFactory implements Factory<DocPlanContract.View> {
  private final DocPlanModule module;

  public DocPlanModule_ProvideDocPlanViewFactory(DocPlanModule module) {
    this.module = module;
  }

  @Override
  public DocPlanContract.View get() {
    return provideDocPlanView(module);
  }

  public static DocPlanModule_ProvideDocPlanViewFactory create(DocPlanModule module) {
    return new DocPlanModule_ProvideDocPlanViewFactory(module);
  }

  /**
   * A null return from the module throws NullPointerException with this message, so no null view
   * reaches an injection site.
   */
  public static DocPlanContract.View provideDocPlanView(DocPlanModule instance) {
    return Preconditions.checkNotNull(instance.provideDocPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

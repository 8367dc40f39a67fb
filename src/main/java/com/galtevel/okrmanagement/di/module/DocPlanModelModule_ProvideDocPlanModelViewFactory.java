/*
 * Dagger factory producing DocPlanModelContract.View via
 * DocPlanModelModule.provideDocPlanModelView. The view provision takes no arguments, so only the
 * module is kept, and get() simply calls the static provideDocPlanModelView().
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocPlanModelModule_ProvideDocPlanModelViewFactory implements Factory<DocPlanModelContract.View> {
  private final DocPlanModelModule module;

  public DocPlanModelModule_ProvideDocPlanModelViewFactory(DocPlanModelModule module) {
    this.module = module;
  }

  @Override
  public DocPlanModelContract.View get() {
    return provideDocPlanModelView(module);
  }

  public static DocPlanModelModule_ProvideDocPlanModelViewFactory create(DocPlanModelModule module) {
    return new DocPlanModelModule_ProvideDocPlanModelViewFactory(module);
  }

  public static DocPlanModelContract.View provideDocPlanModelView(DocPlanModelModule instance) {
    // If the module returns null, NullPointerException with this message is thrown here instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideDocPlanModelView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

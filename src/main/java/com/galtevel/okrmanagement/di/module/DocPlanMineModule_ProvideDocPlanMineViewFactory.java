/*
 * Dagger factory producing DocPlanMineContract.View from DocPlanMineModule.provideDocPlanMineView.
 * With no inputs to the view provision, the module is the only stored state, and get() delegates
 * to the static provideDocPlanMineView().
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocPlanMineModule_ProvideDocPlanMineViewFactory implements Factory<DocPlanMineContract.View> {
  private final DocPlanMineModule module;

  public DocPlanMineModule_ProvideDocPlanMineViewFactory(DocPlanMineModule module) {
    this.module = module;
  }

  @Override
  public DocPlanMineContract.View get() {
    return provideDocPlanMineView(module);
  }

  public static DocPlanMineModule_ProvideDocPlanMineViewFactory create(DocPlanMineModule module) {
    return new DocPlanMineModule_ProvideDocPlanMineViewFactory(module);
  }

  public static DocPlanMineContract.View provideDocPlanMineView(DocPlanMineModule instance) {
    // A null view triggers NullPointerException with this message here rather than being injected.
    return Preconditions.checkNotNull(instance.provideDocPlanMineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

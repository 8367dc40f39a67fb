/*
 * Dagger factory producing DocManEnterContract.View from DocManEnterModule.provideDocManEnterView.
 * Only the module is stored because the view provision takes no arguments, and get() delegates to
 * the static provideDocManEnterView().
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocManEnterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocManEnterModule_ProvideDocManEnterViewFactory implements Factory<DocManEnterContract.View> {
  private final DocManEnterModule module;

  public DocManEnterModule_ProvideDocManEnterViewFactory(DocManEnterModule module) {
    this.module = module;
  }

  @Override
  public DocManEnterContract.View get() {
    return provideDocManEnterView(module);
  }

  public static DocManEnterModule_ProvideDocManEnterViewFactory create(DocManEnterModule module) {
    return new DocManEnterModule_ProvideDocManEnterViewFactory(module);
  }

  public static DocManEnterContract.View provideDocManEnterView(DocManEnterModule instance) {
    // A null view raises NullPointerException with this message here rather than being injected.
    return Preconditions.checkNotNull(instance.provideDocManEnterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory producing DocModelPreviewContract.View by asking
 * DocModelPreviewModule.provideDocModelPreviewView. The view needs no dependencies, so the module
 * is the factory's only field, and get() and the static provideDocModelPreviewView() follow one
 * path.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.DocModelPreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DocModelPreviewModule_ProvideDocModelPreviewViewFactory implements Factory<DocModelPreviewContract.View> {
  private final DocModelPreviewModule module;

  public DocModelPreviewModule_ProvideDocModelPreviewViewFactory(DocModelPreviewModule module) {
    this.module = module;
  }

  @Override
  public DocModelPreviewContract.View get() {
    return provideDocModelPreviewView(module);
  }

  public static DocModelPreviewModule_ProvideDocModelPreviewViewFactory create(
      DocModelPreviewModule module) {
    return new DocModelPreviewModule_ProvideDocModelPreviewViewFactory(module);
  }

  public static DocModelPreviewContract.View provideDocModelPreviewView(
      DocModelPreviewModule instance) {
    // A null from the module fails here with NullPointerException carrying this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideDocModelPreviewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

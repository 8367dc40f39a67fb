/*
 * Supplies the RecycleDoc view to Dagger by asking the held module for it on each get() and
 * rejecting a null result.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.RecycleDocContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecycleDocModule_ProvideRecycleDocViewFactory implements Factory<RecycleDocContract.View> {
  /**
   * Module instance whose provideRecycleDocView() produces the view, kept for the factory's whole
   * lifetime.
   */
  private final RecycleDocModule module;

  public RecycleDocModule_ProvideRecycleDocViewFactory(RecycleDocModule module) {
    this.module = module;
  }

  @Override
  public RecycleDocContract.View get() {
    return provideRecycleDocView(module);
  }

  public static RecycleDocModule_ProvideRecycleDocViewFactory create(RecycleDocModule module) {
    return new RecycleDocModule_ProvideRecycleDocViewFactory(module);
  }

  public static RecycleDocContract.View provideRecycleDocView(RecycleDocModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideRecycleDocView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

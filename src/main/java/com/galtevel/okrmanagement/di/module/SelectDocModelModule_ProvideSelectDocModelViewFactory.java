/*
 * Supplies the SelectDocModel view by delegating each get() to the held module; nothing is cached
 * here, and a null view is rejected.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.SelectDocModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDocModelModule_ProvideSelectDocModelViewFactory implements Factory<SelectDocModelContract.View> {
  /**
   * Fixed at construction and never replaced, so every view comes from this one module instance.
   */
  private final SelectDocModelModule module;

  public SelectDocModelModule_ProvideSelectDocModelViewFactory(SelectDocModelModule module) {
    this.module = module;
  }

  @Override
  public SelectDocModelContract.View get() {
    return provideSelectDocModelView(module);
  }

  public static SelectDocModelModule_ProvideSelectDocModelViewFactory create(
      SelectDocModelModule module) {
    return new SelectDocModelModule_ProvideSelectDocModelViewFactory(module);
  }

  public static SelectDocModelContract.View provideSelectDocModelView(SelectDocModelModule instance) {
    // Null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSelectDocModelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

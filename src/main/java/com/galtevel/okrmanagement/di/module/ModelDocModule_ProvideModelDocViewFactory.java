/*
 * Supplies the ModelDocContract.View held by a ModelDocModule, asking the module on each get() and
 * rejecting a null view.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ModelDocContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelDocModule_ProvideModelDocViewFactory implements Factory<ModelDocContract.View> {
  private final ModelDocModule module;

  public ModelDocModule_ProvideModelDocViewFactory(ModelDocModule module) {
    this.module = module;
  }

  @Override
  public ModelDocContract.View get() {
    return provideModelDocView(module);
  }

  public static ModelDocModule_ProvideModelDocViewFactory create(ModelDocModule module) {
    return new ModelDocModule_ProvideModelDocViewFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException instead of handing null
   * to the injection site.
   */
  public static ModelDocContract.View provideModelDocView(ModelDocModule instance) {
    return Preconditions.checkNotNull(instance.provideModelDocView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

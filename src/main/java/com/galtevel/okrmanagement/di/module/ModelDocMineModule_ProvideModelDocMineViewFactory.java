/*
 * Supplies the ModelDocMineContract.View held by a ModelDocMineModule, calling the module on each
 * get() and refusing a null view.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ModelDocMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelDocMineModule_ProvideModelDocMineViewFactory implements Factory<ModelDocMineContract.View> {
  private final ModelDocMineModule module;

  public ModelDocMineModule_ProvideModelDocMineViewFactory(ModelDocMineModule module) {
    this.module = module;
  }

  @Override
  public ModelDocMineContract.View get() {
    // get() and direct static callers share the same null check.
    return provideModelDocMineView(module);
  }

  public static ModelDocMineModule_ProvideModelDocMineViewFactory create(
      ModelDocMineModule module) {
    return new ModelDocMineModule_ProvideModelDocMineViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException with the message below.
   */
  public static ModelDocMineContract.View provideModelDocMineView(ModelDocMineModule instance) {
    return Preconditions.checkNotNull(instance.provideModelDocMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

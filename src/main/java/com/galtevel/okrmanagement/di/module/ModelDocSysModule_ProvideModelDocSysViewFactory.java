/*
 * Supplies the ModelDocSysContract.View held by a ModelDocSysModule, delegating each get() to the
 * module and refusing a null view.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelDocSysModule_ProvideModelDocSysViewFactory implements Factory<ModelDocSysContract.View> {
  private final ModelDocSysModule module;

  public ModelDocSysModule_ProvideModelDocSysViewFactory(ModelDocSysModule module) {
    this.module = module;
  }

  @Override
  public ModelDocSysContract.View get() {
    // No caching: every call goes back to the module.
    return provideModelDocSysView(module);
  }

  public static ModelDocSysModule_ProvideModelDocSysViewFactory create(ModelDocSysModule module) {
    return new ModelDocSysModule_ProvideModelDocSysViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException here rather than being injected.
   */
  public static ModelDocSysContract.View provideModelDocSysView(ModelDocSysModule instance) {
    return Preconditions.checkNotNull(instance.provideModelDocSysView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

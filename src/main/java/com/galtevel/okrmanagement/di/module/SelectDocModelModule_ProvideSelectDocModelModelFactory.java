/*
 * Supplies SelectDocModelContract.Model: get() first resolves a SelectDocModelModel from the
 * provider, then hands it to the module's provideSelectDocModelModel, whose result must be
 * non-null.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.SelectDocModelContract;
import com.galtevel.okrmanagement.mvp.model.SelectDocModelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDocModelModule_ProvideSelectDocModelModelFactory implements Factory<SelectDocModelContract.Model> {
  private final SelectDocModelModule module;

  /**
   * Resolved anew on every get(), before the module method runs; an exception from it propagates
   * and the module is never called.
   */
  private final Provider<SelectDocModelModel> modelProvider;

  public SelectDocModelModule_ProvideSelectDocModelModelFactory(SelectDocModelModule module,
      Provider<SelectDocModelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectDocModelContract.Model get() {
    return provideSelectDocModelModel(module, modelProvider.get());
  }

  public static SelectDocModelModule_ProvideSelectDocModelModelFactory create(
      SelectDocModelModule module, Provider<SelectDocModelModel> modelProvider) {
    return new SelectDocModelModule_ProvideSelectDocModelModelFactory(module, modelProvider);
  }

  public static SelectDocModelContract.Model provideSelectDocModelModel(SelectDocModelModule instance,
      SelectDocModelModel model) {
    // A null return from the module raises a NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(instance.provideSelectDocModelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

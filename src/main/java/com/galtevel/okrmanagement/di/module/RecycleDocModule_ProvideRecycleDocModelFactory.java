/*
 * Produces a RecycleDocContract.Model. Each get() pulls a RecycleDocModel from modelProvider and
 * passes it to the module's provideRecycleDocModel, whose return value becomes the answer. Nothing
 * is cached between calls. The static helper rejects a null result with NullPointerException, so
 * callers never receive null from this factory.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.RecycleDocContract;
import com.galtevel.okrmanagement.mvp.model.RecycleDocModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecycleDocModule_ProvideRecycleDocModelFactory implements Factory<RecycleDocContract.Model> {
  private final RecycleDocModule module;

  private final Provider<RecycleDocModel> modelProvider;

  public RecycleDocModule_ProvideRecycleDocModelFactory(
      RecycleDocModule module,
      Provider<RecycleDocModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecycleDocContract.Model get() {
    return provideRecycleDocModel(module, modelProvider.get());
  }

  public static RecycleDocModule_ProvideRecycleDocModelFactory create(
      RecycleDocModule module,
      Provider<RecycleDocModel> modelProvider) {
    return new RecycleDocModule_ProvideRecycleDocModelFactory(module, modelProvider);
  }

  public static RecycleDocContract.Model provideRecycleDocModel(
      RecycleDocModule instance,
      RecycleDocModel model) {
    // The module's result passes through unchanged unless it is null. In that case,
    // NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        instance.provideRecycleDocModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

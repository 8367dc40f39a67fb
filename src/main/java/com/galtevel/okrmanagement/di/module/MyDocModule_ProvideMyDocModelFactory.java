/*
 * Supplies a MyDocContract.Model on request. get() first asks modelProvider for a MyDocModel, then
 * passes it to the module's provideMyDocModel, which decides what is returned. The static
 * provideMyDocModel refuses a null result and throws NullPointerException with the message below.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.MyDocContract;
import com.galtevel.okrmanagement.mvp.model.MyDocModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDocModule_ProvideMyDocModelFactory implements Factory<MyDocContract.Model> {
  private final MyDocModule module;

  /**
   * This provider is queried on every get() call and nothing is cached here, so any reuse of the
   * model has to come from the provider itself.
   */
  private final Provider<MyDocModel> modelProvider;

  public MyDocModule_ProvideMyDocModelFactory(
      MyDocModule module,
      Provider<MyDocModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyDocContract.Model get() {
    return provideMyDocModel(module, modelProvider.get());
  }

  public static MyDocModule_ProvideMyDocModelFactory create(
      MyDocModule module,
      Provider<MyDocModel> modelProvider) {
    return new MyDocModule_ProvideMyDocModelFactory(module, modelProvider);
  }

  public static MyDocContract.Model provideMyDocModel(
      MyDocModule instance,
      MyDocModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyDocModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

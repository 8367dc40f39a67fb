/*
 * Dagger factory for CommonSearchContract.Model. On get() it takes a CommonSearchModel from
 * modelProvider and passes it through CommonSearchModule.provideCommonSearchModel, returning what
 * that method gives back. create() wraps the module and provider into a factory, while the static
 * provideCommonSearchModel() runs the same call without a factory instance.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract;
import com.galtevel.okrmanagement.mvp.model.CommonSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class CommonSearchModule_ProvideCommonSearchModelFactory implements Factory<CommonSearchContract.Model> {
  private final CommonSearchModule module;

  // Held as a Provider rather than a model so the model is only requested when get() runs.
  private final Provider<CommonSearchModel> modelProvider;

  public CommonSearchModule_ProvideCommonSearchModelFactory(CommonSearchModule module,
      Provider<CommonSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonSearchContract.Model get() {
    return provideCommonSearchModel(module, modelProvider.get());
  }

  public static CommonSearchModule_ProvideCommonSearchModelFactory create(
      CommonSearchModule module, Provider<CommonSearchModel> modelProvider) {
    return new CommonSearchModule_ProvideCommonSearchModelFactory(module, modelProvider);
  }

  public static CommonSearchContract.Model provideCommonSearchModel(CommonSearchModule instance,
      CommonSearchModel model) {
    // If the module method returns null, checkNotNull throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideCommonSearchModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

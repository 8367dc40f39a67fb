/*
 * Supplies StockQueryDetailContract.Model: each get() resolves a StockQueryDetailModel from the
 * provider and passes it to the module's provideStockQueryDetailModel, whose result must not be
 * null.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.StockQueryDetailContract;
import com.galtevel.okrmanagement.mvp.model.StockQueryDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockQueryDetailModule_ProvideStockQueryDetailModelFactory implements Factory<StockQueryDetailContract.Model> {
  private final StockQueryDetailModule module;

  /**
   * Holding a Provider rather than a ready model means the model is resolved only when get() runs,
   * not when the factory is created.
   */
  private final Provider<StockQueryDetailModel> modelProvider;

  public StockQueryDetailModule_ProvideStockQueryDetailModelFactory(StockQueryDetailModule module,
      Provider<StockQueryDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockQueryDetailContract.Model get() {
    return provideStockQueryDetailModel(module, modelProvider.get());
  }

  public static StockQueryDetailModule_ProvideStockQueryDetailModelFactory create(
      StockQueryDetailModule module, Provider<StockQueryDetailModel> modelProvider) {
    return new StockQueryDetailModule_ProvideStockQueryDetailModelFactory(module, modelProvider);
  }

  public static StockQueryDetailContract.Model provideStockQueryDetailModel(
      StockQueryDetailModule instance, StockQueryDetailModel model) {
    // A null from the module raises a NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.provideStockQueryDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

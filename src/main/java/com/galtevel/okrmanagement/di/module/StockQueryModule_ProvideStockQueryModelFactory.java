/*
 * Supplies StockQueryContract.Model by resolving a StockQueryModel from modelProvider and routing
 * it through the module's provideStockQueryModel, failing on a null result.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.StockQueryContract;
import com.galtevel.okrmanagement.mvp.model.StockQueryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockQueryModule_ProvideStockQueryModelFactory implements Factory<StockQueryContract.Model> {
  private final StockQueryModule module;

  private final Provider<StockQueryModel> modelProvider;

  public StockQueryModule_ProvideStockQueryModelFactory(StockQueryModule module,
      Provider<StockQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockQueryContract.Model get() {
    // The provider is resolved first; if that throws, the module method is not reached.
    return provideStockQueryModel(module, modelProvider.get());
  }

  public static StockQueryModule_ProvideStockQueryModelFactory create(StockQueryModule module,
      Provider<StockQueryModel> modelProvider) {
    return new StockQueryModule_ProvideStockQueryModelFactory(module, modelProvider);
  }

  public static StockQueryContract.Model provideStockQueryModel(StockQueryModule instance,
      StockQueryModel model) {
    // A null from the module throws a NullPointerException with this message rather than returning
    // null to the caller.
    return Preconditions.checkNotNull(instance.provideStockQueryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

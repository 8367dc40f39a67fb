/*
 * Supplies the StockQueryDetail view by calling the held module's provideStockQueryDetailView on
 * every get(), with no caching and a null check on the result.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.StockQueryDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockQueryDetailModule_ProvideStockQueryDetailViewFactory implements Factory<StockQueryDetailContract.View> {
  private final StockQueryDetailModule module;

  public StockQueryDetailModule_ProvideStockQueryDetailViewFactory(StockQueryDetailModule module) {
    this.module = module;
  }

  @Override
  public StockQueryDetailContract.View get() {
    return provideStockQueryDetailView(module);
  }

  public static StockQueryDetailModule_ProvideStockQueryDetailViewFactory create(
      StockQueryDetailModule module) {
    // Only stores the module; nothing is requested from it until get() is called.
    return new StockQueryDetailModule_ProvideStockQueryDetailViewFactory(module);
  }

  public static StockQueryDetailContract.View provideStockQueryDetailView(
      StockQueryDetailModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideStockQueryDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

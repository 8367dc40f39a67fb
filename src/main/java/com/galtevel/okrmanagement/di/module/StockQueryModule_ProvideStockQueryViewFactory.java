/*
 * Supplies the StockQuery view from the held module on each get(), storing no instance and
 * rejecting a null result.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.StockQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockQueryModule_ProvideStockQueryViewFactory implements Factory<StockQueryContract.View> {
  /**
   * Captured at construction, so every view request goes to this same module.
   */
  private final StockQueryModule module;

  public StockQueryModule_ProvideStockQueryViewFactory(StockQueryModule module) {
    this.module = module;
  }

  @Override
  public StockQueryContract.View get() {
    return provideStockQueryView(module);
  }

  public static StockQueryModule_ProvideStockQueryViewFactory create(StockQueryModule module) {
    return new StockQueryModule_ProvideStockQueryViewFactory(module);
  }

  public static StockQueryContract.View provideStockQueryView(StockQueryModule instance) {
    // Null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStockQueryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

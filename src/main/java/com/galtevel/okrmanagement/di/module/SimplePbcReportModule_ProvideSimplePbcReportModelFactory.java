/*
 * Supplies SimplePbcReportContract.Model in two steps per get(): it resolves a
 * SimplePbcReportModel from the provider, then returns the module's provideSimplePbcReportModel
 * result after a null check.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract;
import com.galtevel.okrmanagement.mvp.model.SimplePbcReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimplePbcReportModule_ProvideSimplePbcReportModelFactory implements Factory<SimplePbcReportContract.Model> {
  private final SimplePbcReportModule module;

  /**
   * Queried on every get(); whether requests share a model depends on what this provider returns
   * and what the module does with it.
   */
  private final Provider<SimplePbcReportModel> modelProvider;

  public SimplePbcReportModule_ProvideSimplePbcReportModelFactory(SimplePbcReportModule module,
      Provider<SimplePbcReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimplePbcReportContract.Model get() {
    return provideSimplePbcReportModel(module, modelProvider.get());
  }

  public static SimplePbcReportModule_ProvideSimplePbcReportModelFactory create(
      SimplePbcReportModule module, Provider<SimplePbcReportModel> modelProvider) {
    return new SimplePbcReportModule_ProvideSimplePbcReportModelFactory(module, modelProvider);
  }

  /**
   * Static path that skips the provider and takes a ready model; a null return from the module
   * throws a NullPointerException with the message below.
   */
  public static SimplePbcReportContract.Model provideSimplePbcReportModel(
      SimplePbcReportModule instance, SimplePbcReportModel model) {
    return Preconditions.checkNotNull(instance.provideSimplePbcReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory supplying BriefReportContract.Model. get() pulls a BriefReportModel from
 * modelProvider and hands it to BriefReportModule.provideBriefReportModel, whose return value
 * becomes the binding. The static create() and provideBriefReportModel() let a component build the
 * factory or call the provision directly, and both paths end in the same null check.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.BriefReportContract;
import com.galtevel.okrmanagement.mvp.model.briefReport.BriefReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class BriefReportModule_ProvideBriefReportModelFactory implements Factory<BriefReportContract.Model> {
  private final BriefReportModule module;

  private final Provider<BriefReportModel> modelProvider;

  public BriefReportModule_ProvideBriefReportModelFactory(BriefReportModule module,
      Provider<BriefReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BriefReportContract.Model get() {
    // The provider is resolved on each get(), so whether one model instance is shared depends on
    // modelProvider's own scope.
    return provideBriefReportModel(module, modelProvider.get());
  }

  public static BriefReportModule_ProvideBriefReportModelFactory create(BriefReportModule module,
      Provider<BriefReportModel> modelProvider) {
    return new BriefReportModule_ProvideBriefReportModelFactory(module, modelProvider);
  }

  public static BriefReportContract.Model provideBriefReportModel(BriefReportModule instance,
      BriefReportModel model) {
    return Preconditions.checkNotNull(instance.provideBriefReportModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

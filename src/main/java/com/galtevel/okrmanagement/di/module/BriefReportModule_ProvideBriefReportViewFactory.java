/*
 * Dagger factory supplying BriefReportContract.View by asking
 * BriefReportModule.provideBriefReportView for it. The view needs no other dependency, so the
 * factory holds only the module instance, and get() and the static provideBriefReportView() share
 * one path.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.BriefReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class BriefReportModule_ProvideBriefReportViewFactory implements Factory<BriefReportContract.View> {
  private final BriefReportModule module;

  public BriefReportModule_ProvideBriefReportViewFactory(BriefReportModule module) {
    this.module = module;
  }

  @Override
  public BriefReportContract.View get() {
    return provideBriefReportView(module);
  }

  public static BriefReportModule_ProvideBriefReportViewFactory create(BriefReportModule module) {
    return new BriefReportModule_ProvideBriefReportViewFactory(module);
  }

  public static BriefReportContract.View provideBriefReportView(BriefReportModule instance) {
    // A null view from the module raises NullPointerException here with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideBriefReportView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

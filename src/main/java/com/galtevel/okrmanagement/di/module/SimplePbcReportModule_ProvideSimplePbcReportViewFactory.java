/*
 * Supplies the SimplePbcReport view by delegating each get() to the held module, keeping no cached
 * copy and rejecting null.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimplePbcReportModule_ProvideSimplePbcReportViewFactory implements Factory<SimplePbcReportContract.View> {
  private final SimplePbcReportModule module;

  public SimplePbcReportModule_ProvideSimplePbcReportViewFactory(SimplePbcReportModule module) {
    this.module = module;
  }

  @Override
  public SimplePbcReportContract.View get() {
    // Every call reaches the module again, so the module decides whether the same view object is
    // reused.
    return provideSimplePbcReportView(module);
  }

  public static SimplePbcReportModule_ProvideSimplePbcReportViewFactory create(
      SimplePbcReportModule module) {
    return new SimplePbcReportModule_ProvideSimplePbcReportViewFactory(module);
  }

  public static SimplePbcReportContract.View provideSimplePbcReportView(SimplePbcReportModule instance) {
    // Null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSimplePbcReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

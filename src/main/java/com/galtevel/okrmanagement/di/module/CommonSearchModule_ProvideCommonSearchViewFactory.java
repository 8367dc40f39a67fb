/*
 * Dagger factory producing CommonSearchContract.View from
 * CommonSearchModule.provideCommonSearchView. Only the module is stored, since the view provision
 * takes no arguments; get() simply delegates to the static provideCommonSearchView().
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class CommonSearchModule_ProvideCommonSearchViewFactory implements Factory<CommonSearchContract.View> {
  private final CommonSearchModule module;

  public CommonSearchModule_ProvideCommonSearchViewFactory(CommonSearchModule module) {
    this.module = module;
  }

  @Override
  public CommonSearchContract.View get() {
    return provideCommonSearchView(module);
  }

  public static CommonSearchModule_ProvideCommonSearchViewFactory create(
      CommonSearchModule module) {
    return new CommonSearchModule_ProvideCommonSearchViewFactory(module);
  }

  public static CommonSearchContract.View provideCommonSearchView(CommonSearchModule instance) {
    // A null result fails right here with NullPointerException and this message rather than
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideCommonSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

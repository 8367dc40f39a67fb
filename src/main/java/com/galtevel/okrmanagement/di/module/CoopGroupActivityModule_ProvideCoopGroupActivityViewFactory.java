/*
 * Dagger factory producing CoopGroupActivityContract.View by calling
 * CoopGroupActivityModule.provideCoopGroupActivityView. The view takes no inputs, so the module is
 * the only state kept, and get() goes through the static provideCoopGroupActivityView() so both
 * entry points behave alike.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class CoopGroupActivityModule_ProvideCoopGroupActivityViewFactory implements Factory<CoopGroupActivityContract.View> {
  private final CoopGroupActivityModule module;

  public CoopGroupActivityModule_ProvideCoopGroupActivityViewFactory(
      CoopGroupActivityModule module) {
    this.module = module;
  }

  @Override
  public CoopGroupActivityContract.View get() {
    return provideCoopGroupActivityView(module);
  }

  public static CoopGroupActivityModule_ProvideCoopGroupActivityViewFactory create(
      CoopGroupActivityModule module) {
    return new CoopGroupActivityModule_ProvideCoopGroupActivityViewFactory(module);
  }

  public static CoopGroupActivityContract.View provideCoopGroupActivityView(
      CoopGroupActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideCoopGroupActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

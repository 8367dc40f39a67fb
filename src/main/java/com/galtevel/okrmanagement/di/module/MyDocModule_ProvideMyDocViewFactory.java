/*
 * Supplies a MyDocContract.View by calling the held module's provideMyDocView on every get(). It
 * needs no other inputs, so the module alone decides which view comes back.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.MyDocContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDocModule_ProvideMyDocViewFactory implements Factory<MyDocContract.View> {
  private final MyDocModule module;

  public MyDocModule_ProvideMyDocViewFactory(MyDocModule module) {
    this.module = module;
  }

  @Override
  public MyDocContract.View get() {
    return provideMyDocView(module);
  }

  public static MyDocModule_ProvideMyDocViewFactory create(MyDocModule module) {
    return new MyDocModule_ProvideMyDocViewFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below instead of
   * passing null on to the caller.
   */
  public static MyDocContract.View provideMyDocView(MyDocModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyDocView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the MeetingContractNew.View held by a MeetingModuleNew, delegating every get() to the
 * module and rejecting a null view.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingModuleNew_ProvideMeetingModuleNewViewFactory implements Factory<MeetingContractNew.View> {
  private final MeetingModuleNew module;

  public MeetingModuleNew_ProvideMeetingModuleNewViewFactory(MeetingModuleNew module) {
    this.module = module;
  }

  @Override
  public MeetingContractNew.View get() {
    // Nothing is cached, so each call asks the module again.
    return provideMeetingModuleNewView(module);
  }

  public static MeetingModuleNew_ProvideMeetingModuleNewViewFactory create(MeetingModuleNew module) {
    return new MeetingModuleNew_ProvideMeetingModuleNewViewFactory(module);
  }

  /**
   * If the module's view is null, checkNotNull throws NullPointerException instead of returning
   * it.
   */
  public static MeetingContractNew.View provideMeetingModuleNewView(MeetingModuleNew instance) {
    return Preconditions.checkNotNull(instance.provideMeetingModuleNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the MeetingContractNew.Model by taking a MeetingModelNew from modelProvider and passing
 * it to MeetingModuleNew's provide method. get() resolves the concrete model before calling the
 * module, and the module's return is null-checked before reaching the caller.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew;
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingModelNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetingModuleNew_ProvideMeetingModuleNewModelFactory implements Factory<MeetingContractNew.Model> {
  private final MeetingModuleNew module;

  /**
   * Queried once per get() call; this factory keeps no model of its own.
   */
  private final Provider<MeetingModelNew> modelProvider;

  public MeetingModuleNew_ProvideMeetingModuleNewModelFactory(MeetingModuleNew module,
      Provider<MeetingModelNew> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeetingContractNew.Model get() {
    return provideMeetingModuleNewModel(module, modelProvider.get());
  }

  public static MeetingModuleNew_ProvideMeetingModuleNewModelFactory create(
      MeetingModuleNew module, Provider<MeetingModelNew> modelProvider) {
    return new MeetingModuleNew_ProvideMeetingModuleNewModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance; a null return from the module throws NullPointerException
   * with the message below.
   */
  public static MeetingContractNew.Model provideMeetingModuleNewModel(MeetingModuleNew instance,
      MeetingModelNew model) {
    return Preconditions.checkNotNull(instance.provideMeetingModuleNewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

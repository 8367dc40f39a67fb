/*
 * Supplies ShareDocContract.Model by resolving a ShareDocModel through modelProvider, passing it
 * to the module's provideShareDocModel and rejecting a null result.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ShareDocContract;
import com.galtevel.okrmanagement.mvp.model.ShareDocModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDocModule_ProvideShareDocModelFactory implements Factory<ShareDocContract.Model> {
  private final ShareDocModule module;

  private final Provider<ShareDocModel> modelProvider;

  public ShareDocModule_ProvideShareDocModelFactory(ShareDocModule module,
      Provider<ShareDocModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareDocContract.Model get() {
    // The provider is resolved before the module method is called, and its result is passed
    // straight through as the argument.
    return provideShareDocModel(module, modelProvider.get());
  }

  /**
   * Static creation from a module and a provider; no work happens until get() is called.
   */
  public static ShareDocModule_ProvideShareDocModelFactory create(ShareDocModule module,
      Provider<ShareDocModel> modelProvider) {
    return new ShareDocModule_ProvideShareDocModelFactory(module, modelProvider);
  }

  public static ShareDocContract.Model provideShareDocModel(ShareDocModule instance,
      ShareDocModel model) {
    return Preconditions.checkNotNull(instance.provideShareDocModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

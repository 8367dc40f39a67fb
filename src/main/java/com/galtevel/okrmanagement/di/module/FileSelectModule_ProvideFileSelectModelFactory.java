/*
 * Produces the FileSelectContract.Model for injection by feeding a FileSelectModel from
 * modelProvider into FileSelectModule's provide method. get() resolves the concrete model first
 * and only then calls the module. The result is null-checked before it is returned.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.FileSelectContract;
import com.galtevel.okrmanagement.mvp.model.FileSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileSelectModule_ProvideFileSelectModelFactory implements Factory<FileSelectContract.Model> {
  private final FileSelectModule module;

  /**
   * Source of the concrete model; whether it yields a new or shared instance is decided by the
   * provider, not this class.
   */
  private final Provider<FileSelectModel> modelProvider;

  public FileSelectModule_ProvideFileSelectModelFactory(FileSelectModule module,
      Provider<FileSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileSelectContract.Model get() {
    return provideFileSelectModel(module, modelProvider.get());
  }

  public static FileSelectModule_ProvideFileSelectModelFactory create(FileSelectModule module,
      Provider<FileSelectModel> modelProvider) {
    return new FileSelectModule_ProvideFileSelectModelFactory(module, modelProvider);
  }

  /**
   * Returns whatever the module makes of the model, or throws NullPointerException if that is
   * null.
   */
  public static FileSelectContract.Model provideFileSelectModel(FileSelectModule instance,
      FileSelectModel model) {
    return Preconditions.checkNotNull(instance.provideFileSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the FileSelectContract.View held by a FileSelectModule, delegating each get() to the
 * module and refusing a null view.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.FileSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileSelectModule_ProvideFileSelectViewFactory implements Factory<FileSelectContract.View> {
  private final FileSelectModule module;

  public FileSelectModule_ProvideFileSelectViewFactory(FileSelectModule module) {
    this.module = module;
  }

  @Override
  public FileSelectContract.View get() {
    // No caching: each call goes back to the module.
    return provideFileSelectView(module);
  }

  public static FileSelectModule_ProvideFileSelectViewFactory create(FileSelectModule module) {
    return new FileSelectModule_ProvideFileSelectViewFactory(module);
  }

  /**
   * Usable without a factory object; a null view from the module throws NullPointerException with
   * the message below.
   */
  public static FileSelectContract.View provideFileSelectView(FileSelectModule instance) {
    return Preconditions.checkNotNull(instance.provideFileSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

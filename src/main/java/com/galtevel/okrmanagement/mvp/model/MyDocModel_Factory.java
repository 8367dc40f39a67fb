/*
 * Supplies MyDocModel objects to Dagger. get() constructs one with the repository manager, then
 * assigns its Gson and Application fields through MyDocModel_MembersInjector. No instance is kept
 * here: every get() call reads the three providers again and returns a fresh model.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocModel_Factory implements Factory<MyDocModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDocModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyDocModel get() {
    // Field injection follows construction, so the MyDocModel constructor cannot rely on mGson or
    // mApplication. Both are set only after it returns.
    MyDocModel instance = new MyDocModel(repositoryManagerProvider.get());
    MyDocModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyDocModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyDocModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDocModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Uses only the constructor; mGson and mApplication stay unset on the result until other code
  // injects them.
  public static MyDocModel newInstance(IRepositoryManager repositoryManager) {
    return new MyDocModel(repositoryManager);
  }
}

/*
 * Sets the AppManager and Application fields of an already built PushPresenter from two stored
 * providers. injectMembers takes one value from each provider and hands it to the matching static
 * setter, which assigns the field directly. Because of that direct assignment, both fields must
 * stay visible within this package.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPresenter_MembersInjector implements MembersInjector<PushPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PushPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushPresenter> create(Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PushPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PushPresenter instance) {
    // AppManager is set before Application. Each call to injectMembers asks both providers again.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMAppManager(PushPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PushPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Builds fully injected ImportantReminderPresenter instances for the dependency graph. get() pulls
 * the model and view from their providers and constructs the presenter, then sets its three
 * injected fields through the static setters of ImportantReminderPresenter_MembersInjector. The
 * factory keeps the providers rather than their values, so every get() queries each provider again
 * and returns a new presenter object.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportantReminderPresenter_Factory implements Factory<ImportantReminderPresenter> {
  private final Provider<ImportantReminderContract.Model> modelProvider;

  private final Provider<ImportantReminderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ImportantReminderPresenter_Factory(Provider<ImportantReminderContract.Model> modelProvider,
      Provider<ImportantReminderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImportantReminderPresenter get() {
    // Construction comes first, then the fields are set in the order error handler, app manager,
    // application, and the presenter is returned only after all three are set.
    ImportantReminderPresenter instance = new ImportantReminderPresenter(modelProvider.get(), rootViewProvider.get());
    ImportantReminderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImportantReminderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ImportantReminderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that does the same as calling the constructor with the same five providers.
  public static ImportantReminderPresenter_Factory create(
      Provider<ImportantReminderContract.Model> modelProvider,
      Provider<ImportantReminderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ImportantReminderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Constructs from the model and view only, so the three injected fields stay null unless a
  // members injector fills them afterwards.
  public static ImportantReminderPresenter newInstance(ImportantReminderContract.Model model,
      ImportantReminderContract.View rootView) {
    return new ImportantReminderPresenter(model, rootView);
  }
}

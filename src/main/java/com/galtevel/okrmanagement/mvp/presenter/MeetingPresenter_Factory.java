/*
 * Builds MeetingPresenter for Dagger from five providers. The model and view go to the
 * constructor, and then the error handler, app manager and application are assigned through the
 * static setters of MeetingPresenter_MembersInjector. Each get call returns a new presenter;
 * create wraps the providers in a factory, and newInstance calls only the constructor.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingPresenter_Factory implements Factory<MeetingPresenter> {
  // The providers are kept and resolved on each get, one call each.
  private final Provider<MeetingContract.Model> modelProvider;

  private final Provider<MeetingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MeetingPresenter_Factory(Provider<MeetingContract.Model> modelProvider,
      Provider<MeetingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeetingPresenter get() {
    // The presenter is constructed before its fields are set. The injection order here (error
    // handler, app manager, application) differs from MeetingPresenterNew_Factory's, which has no
    // effect because each setter writes an independent field.
    MeetingPresenter instance = new MeetingPresenter(modelProvider.get(), rootViewProvider.get());
    MeetingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MeetingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MeetingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeetingPresenter_Factory create(Provider<MeetingContract.Model> modelProvider,
      Provider<MeetingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MeetingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Leaves mErrorHandler unset, so calling a request method on the result before injection hands a
  // null handler to each CommonSubscriber.
  public static MeetingPresenter newInstance(MeetingContract.Model model,
      MeetingContract.View rootView) {
    return new MeetingPresenter(model, rootView);
  }
}

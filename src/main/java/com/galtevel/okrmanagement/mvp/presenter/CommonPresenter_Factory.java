/*
 * Builds CommonPresenter objects for Dagger. get() takes the model and view from their providers,
 * constructs the presenter, then sets its error handler, app manager and application through
 * CommonPresenter_MembersInjector. Each call reads every provider once and returns a new instance,
 * because nothing is cached here.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  // Providers are stored rather than resolved values, so each get() asks the graph again.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Stores the five providers without resolving any of them.
  public CommonPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonPresenter get() {
    // The presenter must exist before its fields can be assigned. Until the three setter calls
    // below finish, those fields are null.
    CommonPresenter instance = new CommonPresenter(modelProvider.get(), rootViewProvider.get());
    CommonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CommonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // A static form of the constructor that takes the providers in the same order.
  public static CommonPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Builds a CommonPresenter from only the model and view. Its error handler, app manager and
  // application stay unset unless an injector fills them afterward.
  public static CommonPresenter newInstance(CommonContract.Model model,
      CommonContract.View rootView) {
    return new CommonPresenter(model, rootView);
  }
}

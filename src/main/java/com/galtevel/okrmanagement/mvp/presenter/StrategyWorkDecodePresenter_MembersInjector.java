/*
 * Writes the error handler, application and app manager fields of an existing
 * StrategyWorkDecodePresenter. injectMembers takes one value from each Provider it holds and
 * passes it to the static setter for that field. StrategyWorkDecodePresenter_Factory calls the
 * same static setters after constructing a presenter, so both paths fill the fields in the same
 * way.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StrategyWorkDecodePresenter_MembersInjector implements MembersInjector<StrategyWorkDecodePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StrategyWorkDecodePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StrategyWorkDecodePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new StrategyWorkDecodePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(StrategyWorkDecodePresenter instance) {
    // Sets the three fields in a fixed order and asks each Provider once per call. The target must
    // already exist, because only fields are touched here.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(StrategyWorkDecodePresenter instance, RxErrorHandler mErrorHandler) {
    // Assigned directly from this class, so the field has to be visible within the package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StrategyWorkDecodePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(StrategyWorkDecodePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

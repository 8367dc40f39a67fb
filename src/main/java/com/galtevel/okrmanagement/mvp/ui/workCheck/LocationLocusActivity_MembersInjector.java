/*
 * Fills a LocationLocusActivity's presenter and error-handler fields. It uses the same
 * WorkCheckPresenter provider type as the clock-in screens and the assignment helpers in
 * OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationLocusActivity_MembersInjector implements MembersInjector<LocationLocusActivity> {
  private final Provider<WorkCheckPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LocationLocusActivity_MembersInjector(Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor from the same two providers.
   */
  public static MembersInjector<LocationLocusActivity> create(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LocationLocusActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LocationLocusActivity instance) {
    // Both providers are called anew on each injection, and the presenter is assigned before the
    // error handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Dagger members injector for LocationTrackActivity: the constructor or create() stores two
 * providers, and injectMembers pulls a LocationTrackPresenter and an RxErrorHandler and assigns
 * them through the static helpers of OkrBaseBindingActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.LocationTrackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationTrackActivity_MembersInjector implements MembersInjector<LocationTrackActivity> {
  private final Provider<LocationTrackPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LocationTrackActivity_MembersInjector(
      Provider<LocationTrackPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LocationTrackActivity> create(
      Provider<LocationTrackPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LocationTrackActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LocationTrackActivity instance) {
    // get() is called on every injection, so whether the activity shares an instance with others
    // depends only on how each provider was bound.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

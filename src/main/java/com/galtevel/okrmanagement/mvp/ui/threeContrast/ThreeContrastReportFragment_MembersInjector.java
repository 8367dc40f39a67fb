/*
 * Fills a ThreeContrastReportFragment's presenter and error handler by taking a value from each
 * provider on every injectMembers call and passing it to the base fragments' setters. The
 * constructor and create only store the two providers; nothing is fetched until injection.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThreeContrastReportFragment_MembersInjector implements MembersInjector<ThreeContrastReportFragment> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ThreeContrastReportFragment_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ThreeContrastReportFragment> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ThreeContrastReportFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ThreeContrastReportFragment instance) {
    // The presenter goes through the base fragment's injector and the error handler through
    // OkrBaseFragment's, so both inherited fields are set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

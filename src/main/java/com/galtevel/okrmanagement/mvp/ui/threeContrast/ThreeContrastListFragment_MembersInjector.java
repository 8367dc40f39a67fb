/*
 * Supplies a ThreeContrastListFragment with its presenter and RxErrorHandler. Two providers are
 * held, one for each. injectMembers takes a value from each and passes it to the base-class
 * injectors that set the fields inherited from BaseFragment and OkrBaseFragment. create and the
 * constructor build the same object.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThreeContrastListFragment_MembersInjector implements MembersInjector<ThreeContrastListFragment> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ThreeContrastListFragment_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ThreeContrastListFragment> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ThreeContrastListFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Each call asks both providers for a value; the presenter is set first, then the error handler.
   */
  @Override
  public void injectMembers(ThreeContrastListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

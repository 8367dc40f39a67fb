/*
 * Fills an IndexThreeContrastFragment's presenter and error handler. Each injectMembers call takes
 * one value from each provider. The presenter is written through BaseFragment_MembersInjector and
 * the RxErrorHandler through OkrBaseFragment_MembersInjector, the helpers of the two base classes.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexThreeContrastFragment_MembersInjector implements MembersInjector<IndexThreeContrastFragment> {
  /**
   * Providers are only stored at construction; values are requested when injectMembers runs.
   */
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public IndexThreeContrastFragment_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<IndexThreeContrastFragment> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Same as the constructor, argument order included: presenter provider first, error handler
    // provider second.
    return new IndexThreeContrastFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(IndexThreeContrastFragment instance) {
    // The presenter is set before the error handler within one call; both are written on every
    // call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

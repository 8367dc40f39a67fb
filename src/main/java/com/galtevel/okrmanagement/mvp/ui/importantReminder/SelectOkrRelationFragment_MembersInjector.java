/*
 * Fills the fragment's injected members when the component injects it. It sets the presenter and
 * then the RxErrorHandler, each taken from its Provider at injection time. The setters belong to
 * the two base fragment classes.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectOkrRelationFragment_MembersInjector implements MembersInjector<SelectOkrRelationFragment> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Holds the providers without calling them, so nothing is created until injectMembers runs.
   */
  public SelectOkrRelationFragment_MembersInjector(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SelectOkrRelationFragment> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectOkrRelationFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectOkrRelationFragment instance) {
    // get() is called on every injection, so how many instances are made depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

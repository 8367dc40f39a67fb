/*
 * Dagger member injector for HomeIdeaListActivity. It stores the presenter and RxErrorHandler
 * providers, and on injectMembers it takes one value from each and sets both fields through
 * OkrBaseBindingActivity's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} implementation for {@link HomeIdeaListActivity}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeIdeaListActivity_MembersInjector implements MembersInjector<HomeIdeaListActivity> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HomeIdeaListActivity_MembersInjector(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HomeIdeaListActivity> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HomeIdeaListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeIdeaListActivity instance) {
    // Both fields go through the same base injector, and each call asks the providers again, so
    // sharing depends on their scope.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

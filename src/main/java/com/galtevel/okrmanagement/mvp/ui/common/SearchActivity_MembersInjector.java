/*
 * Fills the injected fields of a SearchActivity from two Dagger providers, one for the
 * SearchPresenter and one for the RxErrorHandler. Both providers are fixed at construction. Each
 * injectMembers call takes one value from each provider and writes it through the field setters of
 * OkrBaseActivity_MembersInjector, so the base class owns the fields.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether the activity gets a
    // shared presenter or a new one. The presenter is set before the error handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * A Dagger members injector for ActivityAndTopicListActivity. It holds providers for the presenter
 * and the error handler. injectMembers takes one instance from each provider and writes it into
 * the fields declared on OkrBaseActivity through that class's static injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ActivityAndTopicListActivity_MembersInjector
    implements MembersInjector<ActivityAndTopicListActivity> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ActivityAndTopicListActivity_MembersInjector(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ActivityAndTopicListActivity> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ActivityAndTopicListActivity_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ActivityAndTopicListActivity instance) {
    // get() is called on every injection, so the provider's scoping decides whether activities
    // share an instance. The presenter is set before the error handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

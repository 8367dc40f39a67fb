/*
 * Supplies an injected CollectProgressListActivity with the TopicPresenter and RxErrorHandler it
 * inherits fields for from OkrBaseActivity. Both providers are kept from construction and queried
 * only inside injectMembers. Each injection therefore receives whatever value the providers return
 * at that time, presenter first and error handler second.
 */
package com.galtevel.okrmanagement.mvp.ui.collectCenter;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class CollectProgressListActivity_MembersInjector
    implements MembersInjector<CollectProgressListActivity> {
  private final Provider<TopicPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectProgressListActivity_MembersInjector(
      Provider<TopicPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CollectProgressListActivity> create(
      Provider<TopicPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectProgressListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectProgressListActivity instance) {
    // Uses the base class's injector methods because both fields belong to OkrBaseActivity rather
    // than to this activity.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

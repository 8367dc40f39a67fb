/*
 * Fills the activity's presenter and error-handler fields, declared on the base activity, from two
 * Dagger providers. injectMembers asks each provider for a value on every call and hands both to
 * the base class's injector, presenter first.
 */
package com.galtevel.okrmanagement.mvp.ui.collectCenter;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectCenterActivity_MembersInjector
    implements MembersInjector<CollectCenterActivity> {
  private final Provider<TopicPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectCenterActivity_MembersInjector(
      Provider<TopicPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Only stores the providers; no presenter or handler is obtained until injectMembers runs.
   */
  public static MembersInjector<CollectCenterActivity> create(
      Provider<TopicPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectCenterActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectCenterActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

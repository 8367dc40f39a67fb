/*
 * Lets Dagger fill a CollectionSelectActivity's TopicPresenter and RxErrorHandler. One value is
 * taken from each Provider when injectMembers runs and written through the static helpers of
 * OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionSelectActivity_MembersInjector implements MembersInjector<CollectionSelectActivity> {
  private final Provider<TopicPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectionSelectActivity_MembersInjector(Provider<TopicPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory used in place of the constructor; it stores the providers without calling them,
   * so nothing is built until injection.
   */
  public static MembersInjector<CollectionSelectActivity> create(Provider<TopicPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectionSelectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectionSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Dagger member injector for KnowledgeSelectActivity. injectMembers takes one
 * KnowledgeBasePresenter and one RxErrorHandler from the providers given to the constructor or to
 * create. It passes them to OkrBaseActivity's injector, which assigns them to the base class
 * fields the activity uses as its presenter and error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KnowledgeSelectActivity_MembersInjector implements MembersInjector<KnowledgeSelectActivity> {
  private final Provider<KnowledgeBasePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public KnowledgeSelectActivity_MembersInjector(Provider<KnowledgeBasePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<KnowledgeSelectActivity> create(Provider<KnowledgeBasePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new KnowledgeSelectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(KnowledgeSelectActivity instance) {
    // The presenter is set before the error handler. Both providers are asked for a value on every
    // injection.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

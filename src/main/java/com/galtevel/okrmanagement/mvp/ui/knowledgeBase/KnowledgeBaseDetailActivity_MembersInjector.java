/*
 * Fills the activity's presenter and error handler when Dagger injects it. injectMembers asks each
 * provider for an instance and passes it to OkrBaseActivity's static setters, so both fields
 * belong to the base activity. Whether an instance is shared or created new depends on each
 * provider's scope.
 */
package com.galtevel.okrmanagement.mvp.ui.knowledgeBase;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class KnowledgeBaseDetailActivity_MembersInjector implements MembersInjector<KnowledgeBaseDetailActivity> {
  private final Provider<KnowledgeBasePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public KnowledgeBaseDetailActivity_MembersInjector(
      Provider<KnowledgeBasePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Factory the component uses to pair the two providers with this activity type.
   */
  public static MembersInjector<KnowledgeBaseDetailActivity> create(
      Provider<KnowledgeBasePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new KnowledgeBaseDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseDetailActivity instance) {
    // The presenter is set before the error handler, one provider call each.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

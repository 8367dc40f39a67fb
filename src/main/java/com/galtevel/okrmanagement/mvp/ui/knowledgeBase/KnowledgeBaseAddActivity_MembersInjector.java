/*
 * Supplies KnowledgeBaseAddActivity's dependencies through Dagger. It holds one provider for a
 * KnowledgeBasePresenter and one for an RxErrorHandler. injectMembers takes one value from each
 * provider and hands it to the static setters of OkrBaseActivity_MembersInjector. Both values
 * therefore end up in fields the activity inherits from OkrBaseActivity. create is a static
 * factory that does the same as the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.knowledgeBase;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KnowledgeBaseAddActivity_MembersInjector
    implements MembersInjector<KnowledgeBaseAddActivity> {
  /**
   * The provider is kept rather than an instance, so each injectMembers call asks it again.
   */
  private final Provider<KnowledgeBasePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public KnowledgeBaseAddActivity_MembersInjector(
      Provider<KnowledgeBasePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<KnowledgeBaseAddActivity> create(
      Provider<KnowledgeBasePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new KnowledgeBaseAddActivity_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);}

  @Override
  public void injectMembers(KnowledgeBaseAddActivity instance) {
    // The presenter is set before the error handler. Whether get returns a fresh or shared object
    // depends on the provider's binding.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Fills the injected members of a KnowledgeBaseFragment. It holds two providers, and each
 * injectMembers call asks both for a value and passes the presenter and the RxErrorHandler to the
 * shared base-class injectors, which write them onto the fragment.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KnowledgeBaseFragment_MembersInjector implements MembersInjector<KnowledgeBaseFragment> {
  private final Provider<KnowledgeBasePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public KnowledgeBaseFragment_MembersInjector(Provider<KnowledgeBasePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; both providers are kept as given.
   */
  public static MembersInjector<KnowledgeBaseFragment> create(
      Provider<KnowledgeBasePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new KnowledgeBaseFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseFragment instance) {
    // The presenter is set first, then the error handler; both providers are queried again on
    // every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Injects TopInfoFragment's dependencies for Dagger. It keeps one provider for the IndexPresenter
 * and one for the RxErrorHandler. On each injectMembers call it takes a value from each provider
 * and passes it to the static inject helpers of the base fragment injectors that own those fields.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopInfoFragment_MembersInjector implements MembersInjector<TopInfoFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TopInfoFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory used in place of the constructor; it only stores the two providers, and nothing
   * is fetched until injectMembers.
   */
  public static MembersInjector<TopInfoFragment> create(
      Provider<IndexPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TopInfoFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TopInfoFragment instance) {
    // Providers are read here, at injection time, so each call receives whatever the provider
    // supplies at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Assigns a StrategyDecodingFragment's presenter and error-handler fields from two providers,
 * passing each value to the base-class injector helper that sets that field.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StrategyDecodingFragment_MembersInjector implements MembersInjector<StrategyDecodingFragment>
{
  /**
   * Supplies the MeetingPresenter that ends up in the fragment's inherited presenter field; get()
   * is called once for each injectMembers call.
   */
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StrategyDecodingFragment_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StrategyDecodingFragment> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider)
  {
    return new StrategyDecodingFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StrategyDecodingFragment instance)
  {
    // The presenter goes through the BaseFragment helper and the error handler through the
    // OkrBaseFragment helper, so each field is set by the helper of the class that declares it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

}

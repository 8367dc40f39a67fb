/*
 * Lets Dagger fill an AddModifyTargetActivity's TargetPresenter and RxErrorHandler. It pulls one
 * value from each Provider when injectMembers runs and writes it through the static helpers of
 * OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyTargetActivity_MembersInjector implements MembersInjector<AddModifyTargetActivity> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifyTargetActivity_MembersInjector(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddModifyTargetActivity> create(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddModifyTargetActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddModifyTargetActivity instance) {
    // get() is called on every injection, so whether two activities share one presenter depends
    // only on the provider's scope, not on this class.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

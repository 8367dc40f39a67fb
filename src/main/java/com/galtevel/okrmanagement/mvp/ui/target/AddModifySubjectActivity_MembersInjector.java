/*
 * Fills AddModifySubjectActivity's injected members. injectMembers takes one value from each
 * provider and passes it to the base activity's static injector setters, presenter first and error
 * handler second. create() is a static factory that simply calls the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifySubjectActivity_MembersInjector implements MembersInjector<AddModifySubjectActivity> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifySubjectActivity_MembersInjector(Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {

    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddModifySubjectActivity> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {

    return new AddModifySubjectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddModifySubjectActivity instance) {

    // get() is called on every injection, so whether activities share a presenter depends on how
    // the provider is bound, not on this class.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());


    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());

  }
}

/*
 * Dagger members injector for CommonContactsActivity. The static create method wraps two
 * providers. injectMembers then takes one value from each provider and passes it to the shared
 * OkrBaseActivity injector, which sets the presenter first and then the error handler on the
 * activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonContactsActivity_MembersInjector implements MembersInjector<CommonContactsActivity> {
  /**
   * Read only inside injectMembers. Whether each injection gets a shared presenter or a new one
   * depends on how this provider is scoped, not on this class.
   */
  private final Provider<ContactsPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommonContactsActivity_MembersInjector(Provider<ContactsPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CommonContactsActivity> create(
      Provider<ContactsPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommonContactsActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommonContactsActivity instance) {
    // get() is called at injection time, not when the injector is built.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Fills the presenter and error-handler fields that OkrBaseActivity declares, on a
 * PersonalHomepageActivity, taking each value from its own Provider; create is only a factory for
 * the injector.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalHomepageActivity_MembersInjector implements MembersInjector<PersonalHomepageActivity> {
  /**
   * Supplies the ChatPresenter that the activity's request helpers call.
   */
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalHomepageActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PersonalHomepageActivity> create(
      Provider<ChatPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalHomepageActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalHomepageActivity instance) {
    // Each call takes a fresh get() from each provider. The presenter must be in place before
    // initData sends requests through it.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

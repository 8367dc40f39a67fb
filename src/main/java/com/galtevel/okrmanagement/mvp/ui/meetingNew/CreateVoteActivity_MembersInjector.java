/*
 * Fills a CreateVoteActivity's base-class fields with a MeetingPresenterNew and an RxErrorHandler.
 * Both providers are captured when the injector is built and read only when Dagger calls
 * injectMembers. That method routes each value through the binding-activity base injector's static
 * setters.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateVoteActivity_MembersInjector implements MembersInjector<CreateVoteActivity> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CreateVoteActivity_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Works the same as the constructor. Neither checks for null, so a null provider only shows up
   * as a NullPointerException inside injectMembers.
   */
  public static MembersInjector<CreateVoteActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CreateVoteActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreateVoteActivity instance) {
    // The presenter is set first and the error handler second, and each get() runs here rather
    // than at construction.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

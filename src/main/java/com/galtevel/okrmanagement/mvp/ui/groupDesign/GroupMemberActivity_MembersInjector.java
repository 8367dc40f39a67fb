/*
 * Provides a GroupMemberActivity with its CoopGroupActivityPresenter and RxErrorHandler. The
 * constructor or create captures the two providers, and each injectMembers call resolves them and
 * stores the results through the OkrBaseBindingActivity injector helpers, presenter first.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupMemberActivity_MembersInjector implements MembersInjector<GroupMemberActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GroupMemberActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Same result as calling the constructor directly. Dagger's MembersInjector contract only needs
   * something whose injectMembers can be called with an activity.
   */
  public static MembersInjector<GroupMemberActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GroupMemberActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GroupMemberActivity instance) {
    // The values come from the providers at this moment rather than at construction, so a provider
    // created lazily is not touched until an activity is actually injected.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

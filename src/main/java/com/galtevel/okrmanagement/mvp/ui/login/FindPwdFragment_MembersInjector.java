/*
 * Gives a FindPwdFragment its UserInfoPresenter as a Dagger MembersInjector, setting it through
 * the BaseFragment_MembersInjector helper. Unlike the activity injectors, it supplies no error
 * handler.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdFragment_MembersInjector implements MembersInjector<FindPwdFragment> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public FindPwdFragment_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPwdFragment> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new FindPwdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPwdFragment instance) {
    // The provider is asked again on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

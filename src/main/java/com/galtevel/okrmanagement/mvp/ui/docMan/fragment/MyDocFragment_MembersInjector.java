/*
 * Gives a MyDocFragment a MyDocPresenter by holding one provider and, in injectMembers, passing
 * the fetched presenter to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDocFragment_MembersInjector implements MembersInjector<MyDocFragment> {
  private final Provider<MyDocPresenter> mPresenterProvider;

  public MyDocFragment_MembersInjector(Provider<MyDocPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<MyDocFragment> create(Provider<MyDocPresenter> mPresenterProvider) {
    return new MyDocFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDocFragment instance) {
    // Reads the provider at injection time only.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a RecycleDocPresenter into a RecycleDocFragment. The single stored provider is read when
 * injectMembers is called, and its value goes to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.RecycleDocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleDocFragment_MembersInjector implements MembersInjector<RecycleDocFragment> {
  private final Provider<RecycleDocPresenter> mPresenterProvider;

  /**
   * Stores the provider unchanged; it is not called until injection.
   */
  public RecycleDocFragment_MembersInjector(Provider<RecycleDocPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecycleDocFragment> create(
      Provider<RecycleDocPresenter> mPresenterProvider) {
    return new RecycleDocFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecycleDocFragment instance) {
    // Any exception thrown by the provider propagates out of injectMembers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

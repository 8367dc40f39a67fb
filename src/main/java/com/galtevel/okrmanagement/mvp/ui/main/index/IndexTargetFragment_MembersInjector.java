/*
 * Gives an IndexTargetFragment its TargetPresenter. The provider is kept from construction and
 * asked for a presenter each time injectMembers runs. The value is written through
 * BaseFragment_MembersInjector; no other member is filled.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexTargetFragment_MembersInjector implements MembersInjector<IndexTargetFragment> {
  private final Provider<TargetPresenter> mPresenterProvider;

  public IndexTargetFragment_MembersInjector(Provider<TargetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexTargetFragment> create(
      Provider<TargetPresenter> mPresenterProvider) {
    return new IndexTargetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexTargetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

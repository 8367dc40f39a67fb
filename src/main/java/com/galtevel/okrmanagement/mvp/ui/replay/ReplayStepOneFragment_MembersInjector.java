/*
 * Supplies ReplayStepOneFragment's presenter. injectMembers takes one ReplayPresenter from the
 * provider and hands it to the base fragment's injector, which sets mPresenter. The fragment
 * triggers this from setupFragmentComponent, and its request methods need mPresenter to be set by
 * then.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplayStepOneFragment_MembersInjector implements MembersInjector<ReplayStepOneFragment> {
  private final Provider<ReplayPresenter> mPresenterProvider;

  public ReplayStepOneFragment_MembersInjector(Provider<ReplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplayStepOneFragment> create(
      Provider<ReplayPresenter> mPresenterProvider) {
    return new ReplayStepOneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplayStepOneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector for ReplayStepThreeFragment: it holds a presenter provider and, on each
 * injectMembers call, takes a ReplayPresenter from it and stores it in the fragment's base-class
 * presenter field through BaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplayStepThreeFragment_MembersInjector implements MembersInjector<ReplayStepThreeFragment> {
  private final Provider<ReplayPresenter> mPresenterProvider;

  public ReplayStepThreeFragment_MembersInjector(Provider<ReplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplayStepThreeFragment> create(
      Provider<ReplayPresenter> mPresenterProvider) {
    return new ReplayStepThreeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplayStepThreeFragment instance) {
    // Calls get once per injection, so the provider's scoping decides whether separate fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

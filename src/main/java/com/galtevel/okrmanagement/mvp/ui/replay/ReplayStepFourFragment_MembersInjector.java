/*
 * Supplies ReplayStepFourFragment's presenter. injectMembers takes a ReplayPresenter from the
 * provider and assigns it through the base fragment's injector. The constructor and create only
 * store the provider, and the provider's scope decides whether the instance is shared.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplayStepFourFragment_MembersInjector implements MembersInjector<ReplayStepFourFragment> {
  private final Provider<ReplayPresenter> mPresenterProvider;

  public ReplayStepFourFragment_MembersInjector(Provider<ReplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplayStepFourFragment> create(
      Provider<ReplayPresenter> mPresenterProvider) {
    return new ReplayStepFourFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplayStepFourFragment instance) {
    // Reached through the component's inject call in setupFragmentComponent; mPresenter is usable
    // only after this runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

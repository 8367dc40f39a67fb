/*
 * Sets only the presenter on a MeetingMaterialDocFragment, through the base fragment's injector;
 * unlike the picture and text fragments, it injects no error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingMaterialDocFragment_MembersInjector implements MembersInjector<MeetingMaterialDocFragment> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  public MeetingMaterialDocFragment_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeetingMaterialDocFragment> create(
      Provider<MeetingPresenter> mPresenterProvider) {
    return new MeetingMaterialDocFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeetingMaterialDocFragment instance) {
    // Takes a fresh value from the provider on each call; sharing depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

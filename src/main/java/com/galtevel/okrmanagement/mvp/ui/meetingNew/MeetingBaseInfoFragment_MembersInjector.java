/*
 * Gives a MeetingBaseInfoFragment its MeetingPresenterNew through the base fragment injector. Only
 * the presenter is set here, and no RxErrorHandler is injected, unlike the activity injectors.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingBaseInfoFragment_MembersInjector implements MembersInjector<MeetingBaseInfoFragment> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  /**
   * The provider is stored without being called, which keeps creation of this injector cheap and
   * free of side effects.
   */
  public MeetingBaseInfoFragment_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeetingBaseInfoFragment> create(
      Provider<MeetingPresenterNew> mPresenterProvider
  ) {
    return new MeetingBaseInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeetingBaseInfoFragment instance) {
    // One get() per injection, handed straight to the base-fragment setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

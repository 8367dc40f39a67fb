/*
 * Supplies a MeetingMinutesFragment with a MeetingPresenterNew through the base fragment injector.
 * Only the presenter is set, with no error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingMinutesFragment_MembersInjector implements MembersInjector<MeetingMinutesFragment> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  /**
   * This only stores the provider; the presenter is not fetched until injectMembers is called.
   */
  public MeetingMinutesFragment_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeetingMinutesFragment> create(
      Provider<MeetingPresenterNew> mPresenterProvider
  ) {
    return new MeetingMinutesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeetingMinutesFragment instance) {
    // Each injection calls get() once and passes the result to the base-fragment setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies an existing AgendaFragment with a MeetingPresenterNew. When Dagger calls injectMembers,
 * it takes one presenter from the stored provider and passes it to the base fragment injector.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaFragment_MembersInjector implements MembersInjector<AgendaFragment> {
  /**
   * This is only a provider, so no presenter exists until injectMembers asks it for one.
   */
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  public AgendaFragment_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgendaFragment> create(
      Provider<MeetingPresenterNew> mPresenterProvider
  ) {
    return new AgendaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgendaFragment instance) {
    // Each call asks the provider again, so a second injection gets whatever instance its binding
    // hands out.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Hands a ThreeContrastPresenter to ScheduleTimeLineFragment through BaseFragment's presenter
 * helper, asking the provider anew on each injectMembers call.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleTimeLineFragment_MembersInjector implements MembersInjector<ScheduleTimeLineFragment> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  public ScheduleTimeLineFragment_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleTimeLineFragment> create(
      Provider<ThreeContrastPresenter> mPresenterProvider) {
    return new ScheduleTimeLineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleTimeLineFragment instance) {
    // The presenter is the only member injected; the fragment gets no error handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

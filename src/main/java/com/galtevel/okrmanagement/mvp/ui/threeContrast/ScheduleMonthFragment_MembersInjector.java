/*
 * Sets the ThreeContrastPresenter on ScheduleMonthFragment using BaseFragment's presenter helper,
 * calling the stored provider each time injectMembers runs.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleMonthFragment_MembersInjector implements MembersInjector<ScheduleMonthFragment> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  public ScheduleMonthFragment_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleMonthFragment> create(
      Provider<ThreeContrastPresenter> mPresenterProvider) {
    return new ScheduleMonthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleMonthFragment instance) {
    // No error handler goes into fragments; only the presenter is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

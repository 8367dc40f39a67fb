/*
 * Injects a ThreeContrastPresenter into ScheduleDailyListFragment through BaseFragment's presenter
 * setter. It asks the provider again on each injectMembers call.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDailyListFragment_MembersInjector implements MembersInjector<ScheduleDailyListFragment> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  public ScheduleDailyListFragment_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleDailyListFragment> create(
      Provider<ThreeContrastPresenter> mPresenterProvider) {
    return new ScheduleDailyListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleDailyListFragment instance) {
    // Only the presenter is injected; unlike the activity injectors, this one has no error
    // handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

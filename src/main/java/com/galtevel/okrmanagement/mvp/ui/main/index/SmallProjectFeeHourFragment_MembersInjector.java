/*
 * Fills a SmallProjectFeeHourFragment's presenter field. injectMembers takes a value from its
 * single IndexPresenter provider and passes it to the setter in BaseFragment_MembersInjector.
 * Unlike the detail activity's injector, it injects no error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallProjectFeeHourFragment_MembersInjector implements MembersInjector<SmallProjectFeeHourFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  public SmallProjectFeeHourFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmallProjectFeeHourFragment> create(
      Provider<IndexPresenter> mPresenterProvider) {
    return new SmallProjectFeeHourFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallProjectFeeHourFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

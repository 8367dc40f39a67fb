/*
 * Supplies a SalesRevenueFragment with its ContractPresenter: create or the constructor stores the
 * provider, and each injectMembers call takes a presenter from it and hands it to
 * BaseFragment_MembersInjector to set on the fragment, so injection must run before the fragment
 * uses its presenter.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesRevenueFragment_MembersInjector implements MembersInjector<SalesRevenueFragment> {
  private final Provider<ContractPresenter> mPresenterProvider;

  public SalesRevenueFragment_MembersInjector(Provider<ContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesRevenueFragment> create(
      Provider<ContractPresenter> mPresenterProvider) {
    return new SalesRevenueFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesRevenueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

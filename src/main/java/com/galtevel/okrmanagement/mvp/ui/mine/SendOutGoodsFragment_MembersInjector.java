/*
 * Sets the ContractPresenter of a SendOutGoodsFragment. On each injectMembers call it takes a
 * fresh value from its one provider and hands it to BaseFragment's injector; no error handler is
 * injected here.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendOutGoodsFragment_MembersInjector implements MembersInjector<SendOutGoodsFragment> {
  private final Provider<ContractPresenter> mPresenterProvider;

  public SendOutGoodsFragment_MembersInjector(
      Provider<ContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendOutGoodsFragment> create(
      Provider<ContractPresenter> mPresenterProvider) {
    return new SendOutGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendOutGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

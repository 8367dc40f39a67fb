/*
 * Gives a DrawUpContractInfoFragment its ContractPresenter. The provider is captured through the
 * constructor or create, and each injectMembers call passes one value from it to
 * BaseFragment_MembersInjector's presenter setter.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawUpContractInfoFragment_MembersInjector implements MembersInjector<DrawUpContractInfoFragment> {
  private final Provider<ContractPresenter> mPresenterProvider;

  public DrawUpContractInfoFragment_MembersInjector(
      Provider<ContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrawUpContractInfoFragment> create(
      Provider<ContractPresenter> mPresenterProvider) {
    return new DrawUpContractInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrawUpContractInfoFragment instance) {
    // Unlike the activity injectors, this one sets no error handler; only the presenter field is
    // injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

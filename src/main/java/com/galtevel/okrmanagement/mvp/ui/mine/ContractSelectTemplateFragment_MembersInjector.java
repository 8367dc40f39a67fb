/*
 * Injects ContractSelectTemplateFragment with a ContractPresenter only. No RxErrorHandler provider
 * is held, so injectMembers sets just the presenter through the BaseFragment helper.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractSelectTemplateFragment_MembersInjector implements MembersInjector<ContractSelectTemplateFragment> {
  private final Provider<ContractPresenter> mPresenterProvider;

  public ContractSelectTemplateFragment_MembersInjector(
      Provider<ContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractSelectTemplateFragment> create(
      Provider<ContractPresenter> mPresenterProvider) {
    return new ContractSelectTemplateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractSelectTemplateFragment instance) {
    // get is called again on every injection, so what it returns depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

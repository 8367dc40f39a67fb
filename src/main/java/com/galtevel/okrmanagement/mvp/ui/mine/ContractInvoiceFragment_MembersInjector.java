/*
 * Injects only the presenter into a ContractInvoiceFragment. injectMembers takes a value from the
 * provider and sets it through the BaseFragment injector, and create is a static shortcut for the
 * constructor. Unlike the other fragment injectors here, it sets no error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractInvoiceFragment_MembersInjector implements MembersInjector<ContractInvoiceFragment> {
  private final Provider<ContractPresenter> mPresenterProvider;

  public ContractInvoiceFragment_MembersInjector(Provider<ContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractInvoiceFragment> create(
      Provider<ContractPresenter> mPresenterProvider) {
    return new ContractInvoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractInvoiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

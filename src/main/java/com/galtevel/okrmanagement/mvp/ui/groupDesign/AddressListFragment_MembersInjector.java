/*
 * Sets the ContactsPresenter on an AddressListFragment under Dagger's MembersInjector contract.
 * The provider is kept from construction, and a presenter is requested from it only when
 * injectMembers runs.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {
  private final Provider<ContactsPresenter> mPresenterProvider;

  public AddressListFragment_MembersInjector(Provider<ContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListFragment> create(
      Provider<ContactsPresenter> mPresenterProvider) {
    return new AddressListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    // The presenter is handed to the BaseFragment injector helper rather than assigned here, so
    // this fragment gets its presenter the same way as any other BaseFragment subclass.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

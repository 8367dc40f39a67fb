/*
 * Supplies the CommonSearchPresenter to a SearchCustomerFragment. It pulls the presenter from the
 * stored provider and delegates the field write to BaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCustomerFragment_MembersInjector implements MembersInjector<SearchCustomerFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchCustomerFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The static factory returns the same object as the constructor but typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SearchCustomerFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchCustomerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchCustomerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

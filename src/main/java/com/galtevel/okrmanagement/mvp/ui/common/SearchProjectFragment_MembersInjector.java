/*
 * Fills the presenter of a SearchProjectFragment with a CommonSearchPresenter. It draws the
 * presenter from the provider kept since construction and delegates the write to the base fragment
 * injector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProjectFragment_MembersInjector implements MembersInjector<SearchProjectFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchProjectFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProjectFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchProjectFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider's scope, not this class, decides whether separate fragments end up sharing one
   * presenter.
   */
  @Override
  public void injectMembers(SearchProjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

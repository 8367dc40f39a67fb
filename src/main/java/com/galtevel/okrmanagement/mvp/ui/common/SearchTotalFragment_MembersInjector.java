/*
 * Injects a SearchTotalFragment with a CommonSearchPresenter. The presenter is obtained from the
 * held provider and set through BaseFragment_MembersInjector's presenter setter.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTotalFragment_MembersInjector implements MembersInjector<SearchTotalFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchTotalFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTotalFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchTotalFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each injection fetches the presenter again, and the base injector owns the write into the
   * fragment.
   */
  @Override
  public void injectMembers(SearchTotalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Hands a SearchStationFragment its CommonSearchPresenter. It reads the presenter from the stored
 * provider and passes it to BaseFragment_MembersInjector to set the inherited field.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStationFragment_MembersInjector implements MembersInjector<SearchStationFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchStationFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchStationFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchStationFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is queried each time a fragment is injected, so the presenter is not created at
   * construction.
   */
  @Override
  public void injectMembers(SearchStationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

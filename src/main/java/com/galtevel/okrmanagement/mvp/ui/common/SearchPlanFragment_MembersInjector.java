/*
 * Gives a SearchPlanFragment its CommonSearchPresenter. The presenter comes from the stored
 * provider and is set via BaseFragment_MembersInjector's presenter method.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPlanFragment_MembersInjector implements MembersInjector<SearchPlanFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchPlanFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchPlanFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchPlanFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Injection happens per fragment instance, and each call reads the provider once before
   * delegating the assignment.
   */
  @Override
  public void injectMembers(SearchPlanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

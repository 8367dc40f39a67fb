/*
 * Sets the presenter on a SearchTargetFragment. It takes a CommonSearchPresenter from the provider
 * supplied at construction and writes it through the base fragment's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTargetFragment_MembersInjector implements MembersInjector<SearchTargetFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchTargetFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTargetFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchTargetFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * One provider call occurs per injection, and BaseFragment_MembersInjector performs the field
   * assignment.
   */
  @Override
  public void injectMembers(SearchTargetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a SearchDocFragment's presenter with a CommonSearchPresenter. The presenter is drawn
 * from the provider given at construction and set through the base fragment's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDocFragment_MembersInjector implements MembersInjector<SearchDocFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchDocFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchDocFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchDocFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is fetched afresh on every call, and the base injector performs the assignment.
   */
  @Override
  public void injectMembers(SearchDocFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Provides a SearchUserFragment with its CommonSearchPresenter. It pulls the presenter from the
 * constructor-supplied provider and delegates the field assignment to the base fragment injector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserFragment_MembersInjector implements MembersInjector<SearchUserFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchUserFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchUserFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchUserFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * get() runs on every injection, so the provider's scope decides whether presenters are shared
   * between fragments.
   */
  @Override
  public void injectMembers(SearchUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a SearchPBCFragment with a CommonSearchPresenter. It takes the presenter from the
 * constructor-supplied provider and passes it on through the base fragment's field setter.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPBCFragment_MembersInjector implements MembersInjector<SearchPBCFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchPBCFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchPBCFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchPBCFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is resolved on every call, and the field itself is set by
   * BaseFragment_MembersInjector.
   */
  @Override
  public void injectMembers(SearchPBCFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives a SearchContractFragment its CommonSearchPresenter. The presenter is taken from the
 * provider supplied at construction and passed to BaseFragment_MembersInjector, which holds the
 * field logic.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContractFragment_MembersInjector implements MembersInjector<SearchContractFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchContractFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchContractFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchContractFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is read during injection, not in the constructor, so the presenter is only
   * created once a fragment is being injected.
   */
  @Override
  public void injectMembers(SearchContractFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

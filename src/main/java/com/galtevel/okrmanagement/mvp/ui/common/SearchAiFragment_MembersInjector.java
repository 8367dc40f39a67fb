/*
 * Sets the presenter of a SearchAiFragment. It takes a CommonSearchPresenter from the provider it
 * was built with and passes it to BaseFragment_MembersInjector, which owns the field.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAiFragment_MembersInjector implements MembersInjector<SearchAiFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchAiFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchAiFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchAiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAiFragment instance) {
    // The provider is queried again on every injection. The field write happens in the base
    // fragment's injector, not in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets a SearchModelFragment's presenter to a CommonSearchPresenter. The presenter is obtained
 * from the held provider and handed to BaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModelFragment_MembersInjector implements MembersInjector<SearchModelFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchModelFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchModelFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchModelFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * get() is called once per injected fragment, and the base injector writes the inherited field.
   */
  @Override
  public void injectMembers(SearchModelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Assigns a CommonSearchPresenter to a SearchMeetingFragment. It reads from the provider stored at
 * construction and uses the base fragment injector to set the presenter field.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMeetingFragment_MembersInjector implements MembersInjector<SearchMeetingFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchMeetingFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchMeetingFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchMeetingFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is consulted at injection time, so the same injector can serve several fragment
   * instances.
   */
  @Override
  public void injectMembers(SearchMeetingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

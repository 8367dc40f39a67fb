/*
 * Injects a SearchBriefReportFragment with a CommonSearchPresenter. The presenter comes from the
 * stored provider and is written through the base fragment injector's presenter setter.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBriefReportFragment_MembersInjector implements MembersInjector<SearchBriefReportFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchBriefReportFragment_MembersInjector(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchBriefReportFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchBriefReportFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * One get() happens per injection. Whether repeated injections share a presenter depends on how
   * the provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(SearchBriefReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

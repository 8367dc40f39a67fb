/*
 * Provides a SearchImportAffairsFragment with its CommonSearchPresenter. It calls the provider
 * held since construction and forwards the result to BaseFragment_MembersInjector's presenter
 * setter.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchImportAffairsFragment_MembersInjector implements MembersInjector<SearchImportAffairsFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchImportAffairsFragment_MembersInjector(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchImportAffairsFragment> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchImportAffairsFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each injection asks the provider once. Sharing of presenters across fragments rests on the
   * provider's scope.
   */
  @Override
  public void injectMembers(SearchImportAffairsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

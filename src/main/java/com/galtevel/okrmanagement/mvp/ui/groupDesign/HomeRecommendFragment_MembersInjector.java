/*
 * Sets a CoopGroupActivityPresenter on a HomeRecommendFragment under Dagger's MembersInjector
 * contract. Only the presenter is injected here; the activity injectors in this package also set
 * an error handler. The provider is resolved when injectMembers runs.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendFragment_MembersInjector implements MembersInjector<HomeRecommendFragment> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  public HomeRecommendFragment_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeRecommendFragment> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider) {
    return new HomeRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment instance) {
    // The fragment receives its presenter through the BaseFragment injector helper, the same path
    // AddressListFragment uses, even though the presenter type here is CoopGroupActivityPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets the presenter field on any SearchBaseFragment, whatever its presenter and view-binding type
 * parameters. It passes a value from a CommonSearchPresenter provider to
 * BaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * P and VB only shape the injected type. The provider is typed to CommonSearchPresenter rather
 * than to P, so every subclass receives the same presenter type.
 */
public final class SearchBaseFragment_MembersInjector<P extends CommonSearchPresenter, VB extends ViewBinding> implements MembersInjector<SearchBaseFragment<P, VB>> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public SearchBaseFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This static factory lets the caller choose P and VB at the call site while sharing a single
   * provider.
   */
  public static <P extends CommonSearchPresenter, VB extends ViewBinding> MembersInjector<SearchBaseFragment<P, VB>> create(
      Provider<CommonSearchPresenter> mPresenterProvider) {
    return new SearchBaseFragment_MembersInjector<P, VB>(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchBaseFragment<P, VB> instance) {
    // A fresh get() on each call hands the presenter to the base fragment's setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets the presenter on a KPIProjectCostFragment: injectMembers takes a value from the provider
 * and hands it to the base fragment's injector, and create is a factory that calls the
 * constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KPIProjectCostFragment_MembersInjector implements MembersInjector<KPIProjectCostFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  public KPIProjectCostFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KPIProjectCostFragment> create(
      Provider<IndexPresenter> mPresenterProvider) {
    return new KPIProjectCostFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KPIProjectCostFragment instance) {
    // Provider.get runs on each injection, so whether fragments share one presenter depends on how
    // the provider was bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets the IndexPresenter on a KPICostCountFragment. The provider is kept from construction and
 * asked for a presenter each time injectMembers runs. The value is written through
 * BaseFragment_MembersInjector, and no other member is filled.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KPICostCountFragment_MembersInjector implements MembersInjector<KPICostCountFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  public KPICostCountFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KPICostCountFragment> create(
      Provider<IndexPresenter> mPresenterProvider) {
    return new KPICostCountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KPICostCountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets the presenter on a KPIStatisticsFragment: injectMembers takes a value from the provider and
 * passes it to the base fragment's injector, and create only calls the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KPIStatisticsFragment_MembersInjector implements MembersInjector<KPIStatisticsFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  public KPIStatisticsFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KPIStatisticsFragment> create(
      Provider<IndexPresenter> mPresenterProvider) {
    return new KPIStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KPIStatisticsFragment instance) {
    // get is called once per injected fragment, so sharing of the presenter depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

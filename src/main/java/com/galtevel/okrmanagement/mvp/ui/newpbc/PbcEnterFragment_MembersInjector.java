/*
 * Fills a PbcEnterFragment's presenter through the base-fragment injector, taking a
 * SalePbcPresenter from the provider on each injectMembers call.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc;

import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PbcEnterFragment_MembersInjector implements MembersInjector<PbcEnterFragment> {
  private final Provider<SalePbcPresenter> mPresenterProvider;

  public PbcEnterFragment_MembersInjector(Provider<SalePbcPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PbcEnterFragment> create(Provider<SalePbcPresenter> mPresenterProvider) {
    return new PbcEnterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PbcEnterFragment instance) {
    // Whether repeated injections get a new presenter or the same one depends on the provider
    // passed in, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

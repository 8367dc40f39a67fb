/*
 * Lets Dagger fill a BriefReportListFragment's BriefReportPresenter, the only member it injects;
 * it takes no RxErrorHandler provider. The presenter is fetched from its Provider on each
 * injectMembers call and written through BaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport;

import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BriefReportListFragment_MembersInjector implements MembersInjector<BriefReportListFragment> {
  private final Provider<BriefReportPresenter> mPresenterProvider;

  public BriefReportListFragment_MembersInjector(Provider<BriefReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BriefReportListFragment> create(Provider<BriefReportPresenter> mPresenterProvider) {
    return new BriefReportListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BriefReportListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

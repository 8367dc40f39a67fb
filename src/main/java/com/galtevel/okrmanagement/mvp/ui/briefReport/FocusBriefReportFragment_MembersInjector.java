/*
 * Lets Dagger fill a FocusBriefReportFragment's BriefReportPresenter, its only injected member,
 * with no RxErrorHandler. The presenter is taken from the Provider on each injectMembers call and
 * written through BaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport;

import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FocusBriefReportFragment_MembersInjector implements MembersInjector<FocusBriefReportFragment> {
  private final Provider<BriefReportPresenter> mPresenterProvider;

  public FocusBriefReportFragment_MembersInjector(Provider<BriefReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FocusBriefReportFragment> create(Provider<BriefReportPresenter> mPresenterProvider) {
    return new FocusBriefReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FocusBriefReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

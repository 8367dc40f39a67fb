/*
 * Lets Dagger fill a CommonSearchFragment's CommonSearchPresenter, the only member it injects,
 * with no RxErrorHandler. The presenter comes from its Provider on each injectMembers call and is
 * written through BaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonSearchFragment_MembersInjector implements MembersInjector<CommonSearchFragment> {
  private final Provider<CommonSearchPresenter> mPresenterProvider;

  public CommonSearchFragment_MembersInjector(Provider<CommonSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonSearchFragment> create(Provider<CommonSearchPresenter> mPresenterProvider) {
    return new CommonSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

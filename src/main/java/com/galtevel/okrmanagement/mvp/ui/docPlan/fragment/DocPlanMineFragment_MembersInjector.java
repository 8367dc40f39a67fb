/*
 * Sets the presenter field of a DocPlanMineFragment from a Provider of DocPlanMinePresenter,
 * delegating the write to the base-fragment injector helper.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocPlanMineFragment_MembersInjector implements MembersInjector<DocPlanMineFragment> {
  private final Provider<DocPlanMinePresenter> mPresenterProvider;

  public DocPlanMineFragment_MembersInjector(Provider<DocPlanMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocPlanMineFragment> create(
      Provider<DocPlanMinePresenter> mPresenterProvider) {
    return new DocPlanMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocPlanMineFragment instance) {
    // The provider is asked anew on every call, so repeated injection may hand over a different
    // presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets the presenter field of a DocMyPlanFragment from a Provider of DocPlanMinePresenter, the
 * same presenter type used for DocPlanMineFragment. The field write is delegated to the
 * base-fragment injector helper.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocMyPlanFragment_MembersInjector implements MembersInjector<DocMyPlanFragment> {
  private final Provider<DocPlanMinePresenter> mPresenterProvider;

  public DocMyPlanFragment_MembersInjector(Provider<DocPlanMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocMyPlanFragment> create(
      Provider<DocPlanMinePresenter> mPresenterProvider) {
    return new DocMyPlanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocMyPlanFragment instance) {
    // get() runs once per injection, so each fragment gets whatever the provider yields at that
    // moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

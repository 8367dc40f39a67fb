/*
 * Sets the presenter field of a DocPlanModelFragment from a Provider of DocPlanModelPresenter,
 * delegating the write to the base-fragment injector helper.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocPlanModelFragment_MembersInjector implements MembersInjector<DocPlanModelFragment> {
  private final Provider<DocPlanModelPresenter> mPresenterProvider;

  public DocPlanModelFragment_MembersInjector(Provider<DocPlanModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocPlanModelFragment> create(
      Provider<DocPlanModelPresenter> mPresenterProvider) {
    return new DocPlanModelFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocPlanModelFragment instance) {
    // A fresh get() per call means the instance received depends on how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

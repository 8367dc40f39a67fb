/*
 * Sets the presenter field of a DocPlanShareFragment from a Provider of DocPlanSharePresenter,
 * delegating the write to the base-fragment injector helper.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocPlanShareFragment_MembersInjector implements MembersInjector<DocPlanShareFragment> {
  private final Provider<DocPlanSharePresenter> mPresenterProvider;

  public DocPlanShareFragment_MembersInjector(
      Provider<DocPlanSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocPlanShareFragment> create(
      Provider<DocPlanSharePresenter> mPresenterProvider) {
    return new DocPlanShareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocPlanShareFragment instance) {
    // The presenter is fetched from the provider at injection time, not when this injector is
    // created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

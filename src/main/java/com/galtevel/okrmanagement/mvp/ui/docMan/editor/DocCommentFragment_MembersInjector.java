/*
 * Supplies a DocCommentFragment with a CommonPresenter by storing one provider; injectMembers
 * fetches from it and passes the result to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the activity injectors, it carries no RxErrorHandler provider and injects only the
 * presenter.
 */
public final class DocCommentFragment_MembersInjector implements MembersInjector<DocCommentFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public DocCommentFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocCommentFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new DocCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies a ShareDocFragment with a ShareDocPresenter. One provider is stored, and each
 * injectMembers call fetches a presenter and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ShareDocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDocFragment_MembersInjector implements MembersInjector<ShareDocFragment> {
  private final Provider<ShareDocPresenter> mPresenterProvider;

  public ShareDocFragment_MembersInjector(Provider<ShareDocPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static alternative to the constructor, returning a fresh injector on each call.
   */
  public static MembersInjector<ShareDocFragment> create(
      Provider<ShareDocPresenter> mPresenterProvider) {
    return new ShareDocFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareDocFragment instance) {
    // Only a presenter is set here; no error handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

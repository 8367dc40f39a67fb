/*
 * Provides a ModelDocMineFragment with its ModelDocMinePresenter. The injector keeps one provider,
 * and on each injectMembers call it fetches a presenter and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelDocMineFragment_MembersInjector implements MembersInjector<ModelDocMineFragment> {
  private final Provider<ModelDocMinePresenter> mPresenterProvider;

  public ModelDocMineFragment_MembersInjector(Provider<ModelDocMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory identical in effect to the constructor.
   */
  public static MembersInjector<ModelDocMineFragment> create(
      Provider<ModelDocMinePresenter> mPresenterProvider) {
    return new ModelDocMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModelDocMineFragment instance) {
    // The provider is asked once per call, at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

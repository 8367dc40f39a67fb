/*
 * Injects a KeyResultFragment by taking a TargetPresenter from the provider and storing it as the
 * fragment's mPresenter through the base fragment's injector helper.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyResultFragment_MembersInjector implements MembersInjector<KeyResultFragment> {
  private final Provider<TargetPresenter> mPresenterProvider;

  public KeyResultFragment_MembersInjector(Provider<TargetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KeyResultFragment> create(
      Provider<TargetPresenter> mPresenterProvider) {
    return new KeyResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KeyResultFragment instance) {
    // get() is called on each injection; whether it returns a fresh presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

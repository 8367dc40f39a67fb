/*
 * Injects the fragment's presenter: a Provider of TaskPresenter is passed in once, and each
 * injectMembers call fetches an instance from it. That instance is stored through the base
 * fragment's injector, so the fragment has mPresenter before it makes requests.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallProjectManagerFragment_MembersInjector
    implements MembersInjector<SmallProjectManagerFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  public SmallProjectManagerFragment_MembersInjector(Provider<TaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmallProjectManagerFragment> create(
      Provider<TaskPresenter> mPresenterProvider) {
    return new SmallProjectManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallProjectManagerFragment instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

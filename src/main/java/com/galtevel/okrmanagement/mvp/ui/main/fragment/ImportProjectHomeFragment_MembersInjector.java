/*
 * Dagger member injector for ImportProjectHomeFragment. Its only job is to take a TaskPresenter
 * from the provider and set it through the base fragment's presenter injector.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportProjectHomeFragment_MembersInjector implements MembersInjector<ImportProjectHomeFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  public ImportProjectHomeFragment_MembersInjector(Provider<TaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImportProjectHomeFragment> create(
      Provider<TaskPresenter> mPresenterProvider) {
    return new ImportProjectHomeFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ImportProjectHomeFragment instance) {
    // get() is called on every injection, not cached here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

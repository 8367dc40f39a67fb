/*
 * Injects a ModelDocPresenter into a ModelDocFragment by reading the stored provider inside
 * injectMembers and passing the value to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelDocFragment_MembersInjector implements MembersInjector<ModelDocFragment> {
  private final Provider<ModelDocPresenter> mPresenterProvider;

  /**
   * The provider is stored without being called.
   */
  public ModelDocFragment_MembersInjector(Provider<ModelDocPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModelDocFragment> create(
      Provider<ModelDocPresenter> mPresenterProvider) {
    return new ModelDocFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModelDocFragment instance) {
    // Only the presenter is injected; none of the fragment injectors here hold an error-handler
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a ModelDocSysPresenter into a ModelDocSysFragment, reading the stored provider each time
 * injectMembers runs and passing the value to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocSysPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelDocSysFragment_MembersInjector implements MembersInjector<ModelDocSysFragment> {
  /**
   * Same presenter type that the SelectTemplateClassifyActivity injector supplies.
   */
  private final Provider<ModelDocSysPresenter> mPresenterProvider;

  public ModelDocSysFragment_MembersInjector(Provider<ModelDocSysPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModelDocSysFragment> create(
      Provider<ModelDocSysPresenter> mPresenterProvider) {
    return new ModelDocSysFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModelDocSysFragment instance) {
    // No error handler is injected here, unlike that activity.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects NeedDoFragment's presenter: each injectMembers call takes a presenter from the provider
 * and stores it into mPresenter through BaseFragment's injector. create is a static factory that
 * does the same as calling the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedDoFragment_MembersInjector implements MembersInjector<NeedDoFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  public NeedDoFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NeedDoFragment> create(Provider<IndexPresenter> mPresenterProvider) {
    return new NeedDoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NeedDoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

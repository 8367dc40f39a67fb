/*
 * Dagger members injector for MySubjectFragment. It fills the fragment's presenter and
 * error-handler fields from two providers. Each call to injectMembers calls get() on both
 * providers, and each value is stored through the base-class injector that owns the field.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySubjectFragment_MembersInjector implements MembersInjector<MySubjectFragment> {
  private final Provider<EWPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Holds only the providers. No instance is created until injectMembers runs.
   */
  public MySubjectFragment_MembersInjector(Provider<EWPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MySubjectFragment> create(Provider<EWPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MySubjectFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MySubjectFragment instance) {
    // The presenter goes into the field declared by the framework base fragment, and the error
    // handler goes into the one declared by OkrBaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

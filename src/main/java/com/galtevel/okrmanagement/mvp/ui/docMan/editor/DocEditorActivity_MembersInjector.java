/*
 * Equips a DocEditorActivity with a MyDocPresenter and an RxErrorHandler. The two stored providers
 * are read when injectMembers runs, and their values are handed to
 * OkrBaseBindingActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocEditorActivity_MembersInjector implements MembersInjector<DocEditorActivity> {
  /**
   * MyDocPresenter is the same presenter type injected into DocModelPreviewActivity,
   * SelectDocActivity and MyDocFragment.
   */
  private final Provider<MyDocPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DocEditorActivity_MembersInjector(Provider<MyDocPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DocEditorActivity> create(
      Provider<MyDocPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DocEditorActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DocEditorActivity instance) {
    // Both get() calls happen per injection, so an exception from either provider surfaces here
    // rather than at construction.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

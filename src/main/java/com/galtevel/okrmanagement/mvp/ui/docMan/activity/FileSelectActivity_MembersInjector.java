/*
 * Injects a FileSelectPresenter and an RxErrorHandler into a FileSelectActivity. The two providers
 * are kept in final fields. injectMembers fetches one value from each and hands it to
 * OkrBaseBindingActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.FileSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FileSelectActivity_MembersInjector implements MembersInjector<FileSelectActivity> {
  /**
   * Consulted only inside injectMembers, once per injected activity.
   */
  private final Provider<FileSelectPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FileSelectActivity_MembersInjector(Provider<FileSelectPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FileSelectActivity> create(
      Provider<FileSelectPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FileSelectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FileSelectActivity instance) {
    // The static helpers receive the activity instance together with each fetched value; both
    // values come from get() at the moment of injection, not at construction.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

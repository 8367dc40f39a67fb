/*
 * Lets Dagger fill an AddModifyCollectionActivity's two injected members, a TopicPresenter and an
 * RxErrorHandler. Each value is taken from its Provider only when injectMembers runs. It is then
 * written through the static helpers of OkrBaseActivity_MembersInjector rather than set on the
 * activity here.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyCollectionActivity_MembersInjector implements MembersInjector<AddModifyCollectionActivity> {
  private final Provider<TopicPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifyCollectionActivity_MembersInjector(Provider<TopicPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory used in place of the constructor; it only stores the providers, so nothing is
   * created until injection.
   */
  public static MembersInjector<AddModifyCollectionActivity> create(Provider<TopicPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddModifyCollectionActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddModifyCollectionActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Injects a MeetingDailyDetailActivity with a ThreeContrastPresenter, not MeetingPresenterNew,
 * along with an RxErrorHandler. Both providers are held from construction until Dagger calls
 * injectMembers. Each value is then fetched and set on the activity through the binding-activity
 * base injector.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingDailyDetailActivity_MembersInjector implements MembersInjector<MeetingDailyDetailActivity> {
  /**
   * Changing this type means the base activity's presenter setter must still accept the new type,
   * or the injectMPresenter call fails to compile.
   */
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingDailyDetailActivity_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * A plain factory over the constructor; it stores both providers and does no other work.
   */
  public static MembersInjector<MeetingDailyDetailActivity> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingDailyDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingDailyDetailActivity instance) {
    // Both values are obtained at injection time, so a scoped binding yields a shared instance and
    // an unscoped one yields a new instance.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

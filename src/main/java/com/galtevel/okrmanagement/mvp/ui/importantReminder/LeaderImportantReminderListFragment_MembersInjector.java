/*
 * Fills in a leader-reminder fragment's presenter and error handler. Each injectMembers call takes
 * one fresh value from each provider and passes it to the base-class injectors, presenter first.
 * The providers are stored when the object is built and are never replaced, so one injector can
 * serve many fragment instances.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaderImportantReminderListFragment_MembersInjector implements MembersInjector<LeaderImportantReminderListFragment> {
  /**
   * Read on every injectMembers call, so how long a presenter lives depends on the provider's
   * binding and not on this class.
   */
  private final Provider<ImportantReminderPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LeaderImportantReminderListFragment_MembersInjector(
      Provider<ImportantReminderPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LeaderImportantReminderListFragment> create(
      Provider<ImportantReminderPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LeaderImportantReminderListFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LeaderImportantReminderListFragment instance) {
    // The presenter is injected through the jess.arms BaseFragment injector and the error handler
    // through the OkrBaseFragment one, matching the fragment's class hierarchy.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

/*
 * Injects the presenter and the RxErrorHandler into a PersonPlanDetailActivity. It holds one
 * provider for each, and injectMembers takes a value from each provider and hands it to the static
 * setters of OkrBaseActivity_MembersInjector, because both fields live in that base class.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonPlanDetailActivity_MembersInjector implements MembersInjector<PersonPlanDetailActivity> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonPlanDetailActivity_MembersInjector(Provider<ThreeContrastPresenter> mPresenterProvider,
                                                  Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that is equivalent to the constructor.
   */
  public static MembersInjector<PersonPlanDetailActivity> create(Provider<ThreeContrastPresenter> mPresenterProvider,
                                                                      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonPlanDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonPlanDetailActivity instance) {
    // Sets the presenter first and then the error handler, with one get() per provider on each
    // injection.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

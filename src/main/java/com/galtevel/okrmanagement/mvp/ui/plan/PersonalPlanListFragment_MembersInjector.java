/*
 * Injects the presenter and the RxErrorHandler into a PersonalPlanListFragment. It holds one
 * provider for each and, on each injection, takes one value from each provider.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPlanListFragment_MembersInjector implements MembersInjector<PersonalPlanListFragment> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalPlanListFragment_MembersInjector(Provider<ThreeContrastPresenter> mPresenterProvider,
                                                  Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PersonalPlanListFragment> create(Provider<ThreeContrastPresenter> mPresenterProvider,
                                                                      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalPlanListFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalPlanListFragment instance) {
    // The two fields are set through different base-class injectors: mPresenter through
    // BaseFragment_MembersInjector and mErrorHandler through OkrBaseFragment_MembersInjector,
    // which matches where each field is declared in the fragment's hierarchy.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

package com.galtevel.okrmanagement.mvp.ui.plan;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanManageActivity_MembersInjector implements MembersInjector<PlanManageActivity> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PlanManageActivity_MembersInjector(Provider<ThreeContrastPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PlanManageActivity> create(Provider<ThreeContrastPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PlanManageActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PlanManageActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

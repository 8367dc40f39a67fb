package com.galtevel.okrmanagement.mvp.ui.pbcNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PbcDeptKpiActivity_MembersInjector implements MembersInjector<PbcDeptKpiActivity> {
  private final Provider<SalePbcPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PbcDeptKpiActivity_MembersInjector(Provider<SalePbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PbcDeptKpiActivity> create(Provider<SalePbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PbcDeptKpiActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PbcDeptKpiActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

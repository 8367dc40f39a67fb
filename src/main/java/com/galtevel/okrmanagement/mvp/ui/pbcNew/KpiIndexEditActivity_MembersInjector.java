/*
 * Injects a SalePbcPresenter and an RxErrorHandler into a KpiIndexEditActivity. The providers
 * passed to the constructor are kept. Every injectMembers call reads from them again and passes
 * the results to the OkrBaseBindingActivity_MembersInjector setters.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KpiIndexEditActivity_MembersInjector implements MembersInjector<KpiIndexEditActivity> {
  private final Provider<SalePbcPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public KpiIndexEditActivity_MembersInjector(Provider<SalePbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with these two providers.
   */
  public static MembersInjector<KpiIndexEditActivity> create(Provider<SalePbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new KpiIndexEditActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(KpiIndexEditActivity instance) {
    // The presenter provider is read first and the error handler provider second; neither value is
    // kept between calls.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

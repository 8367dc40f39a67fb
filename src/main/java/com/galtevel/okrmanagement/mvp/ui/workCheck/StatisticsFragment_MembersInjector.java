/*
 * Gives a StatisticsFragment its WorkCheckPresenter and RxErrorHandler. injectMembers calls get()
 * once on each provider and hands the values to the setters of BaseFragment's and
 * OkrBaseFragment's injectors, so the fragment needs those two base classes.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  /**
   * The provider's scope decides whether fragments share one presenter, since every injection
   * calls get() again.
   */
  private final Provider<WorkCheckPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StatisticsFragment_MembersInjector(Provider<WorkCheckPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Same as calling the constructor; one injector can fill any number of fragments.
   */
  public static MembersInjector<StatisticsFragment> create(Provider<WorkCheckPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StatisticsFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    // The presenter is set first, then the error handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

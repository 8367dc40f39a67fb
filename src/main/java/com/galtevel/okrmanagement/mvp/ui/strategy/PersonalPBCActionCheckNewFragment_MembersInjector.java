/*
 * Fills the injected fields of a PersonalPBCActionCheckNewFragment. injectMembers reads one value
 * from each provider and passes it to the setters of the two base fragment injectors: the
 * presenter goes through BaseFragment's injector and the error handler through OkrBaseFragment's.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPBCActionCheckNewFragment_MembersInjector implements MembersInjector<PersonalPBCActionCheckNewFragment> {
  /**
   * Whether each fragment gets a new StrategyWorkDecodePresenter or a shared one depends only on
   * this provider's scope, because get() runs once per injectMembers call.
   */
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalPBCActionCheckNewFragment_MembersInjector(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the same two providers serve every
   * fragment this injector fills.
   */
  public static MembersInjector<PersonalPBCActionCheckNewFragment> create(Provider<StrategyWorkDecodePresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalPBCActionCheckNewFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalPBCActionCheckNewFragment instance) {
    // The presenter is set before the error handler, so while the handler is still being set, the
    // fragment already holds its presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

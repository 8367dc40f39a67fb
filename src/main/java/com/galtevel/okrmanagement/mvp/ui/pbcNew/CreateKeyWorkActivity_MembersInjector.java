/*
 * Puts a SalePbcPresenter and an RxErrorHandler into a CreateKeyWorkActivity through Dagger's
 * MembersInjector contract. The two providers are held from construction. Each injectMembers call
 * takes one value from each provider and passes it to the OkrBaseBindingActivity_MembersInjector
 * helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateKeyWorkActivity_MembersInjector implements MembersInjector<CreateKeyWorkActivity> {
  private final Provider<SalePbcPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CreateKeyWorkActivity_MembersInjector(Provider<SalePbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory over the same two providers; the result is the same as calling the constructor.
   */
  public static MembersInjector<CreateKeyWorkActivity> create(Provider<SalePbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CreateKeyWorkActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreateKeyWorkActivity instance) {
    // The presenter is passed first and the error handler second; get is called again on every
    // injection.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}

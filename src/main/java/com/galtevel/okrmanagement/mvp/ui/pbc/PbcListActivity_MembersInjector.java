/*
 * Supplies a PbcListActivity with a PbcPresenter and an RxErrorHandler after construction. Both
 * providers are stored up front. Each injectMembers call pulls one value from each and passes it
 * to the OkrBaseBindingActivity setters, so the fields being filled belong to that base activity.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PbcListActivity_MembersInjector implements MembersInjector<PbcListActivity> {
	private final Provider<PbcPresenter> mPresenterProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	public PbcListActivity_MembersInjector(Provider<PbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
	}

	/**
	 * Does the same as the constructor. No value is fetched until an instance is injected.
	 */
	public static MembersInjector<PbcListActivity> create(Provider<PbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		return new PbcListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
	}

	@Override
	public void injectMembers(PbcListActivity instance) {
		// get() is called per injection, so sharing a PbcPresenter with the other pbc screens
		// depends entirely on the provider's scope.
		OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
	}
}

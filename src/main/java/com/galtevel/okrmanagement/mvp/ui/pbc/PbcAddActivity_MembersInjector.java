/*
 * Supplies a PbcAddActivity with a PbcPresenter and an RxErrorHandler after it has been
 * constructed. The providers are stored once. Each injectMembers call pulls one value from each
 * and passes it to the OkrBaseBindingActivity setters, so the fields written are declared in that
 * base activity.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PbcAddActivity_MembersInjector implements MembersInjector<PbcAddActivity> {
	private final Provider<PbcPresenter> mPresenterProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	public PbcAddActivity_MembersInjector(Provider<PbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
	}

	/**
	 * Works like the constructor. Nothing is resolved from the providers until an instance is
	 * injected.
	 */
	public static MembersInjector<PbcAddActivity> create(Provider<PbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		return new PbcAddActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
	}

	@Override
	public void injectMembers(PbcAddActivity instance) {
		// get() runs on every call, so whether this activity shares its PbcPresenter with other
		// pbc screens depends on the provider's scope.
		OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
	}
}

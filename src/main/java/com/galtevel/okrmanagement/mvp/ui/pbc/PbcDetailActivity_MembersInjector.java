/*
 * Supplies a PbcDetailActivity with a PbcPresenter and an RxErrorHandler once the instance exists.
 * The two providers are held from construction. Each injectMembers call pulls one value from each
 * and hands it to the OkrBaseBindingActivity setters, which write fields declared on that base
 * class.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PbcDetailActivity_MembersInjector implements MembersInjector<PbcDetailActivity> {
	private final Provider<PbcPresenter> mPresenterProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	public PbcDetailActivity_MembersInjector(Provider<PbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
	}

	/**
	 * Matches the constructor. The providers are kept unresolved until injectMembers runs.
	 */
	public static MembersInjector<PbcDetailActivity> create(Provider<PbcPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		return new PbcDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
	}

	@Override
	public void injectMembers(PbcDetailActivity instance) {
		// A fresh get() per injection means the presenter instance depends on the provider's
		// scope, not on this injector.
		OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
	}
}

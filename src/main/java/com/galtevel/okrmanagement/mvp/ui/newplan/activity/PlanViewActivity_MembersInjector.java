/*
 * Supplies a PlanViewActivity with its PlanViewPresenter and RxErrorHandler after construction.
 * The providers are stored once. Each injectMembers call then pulls one value from each and hands
 * it to the OkrBaseBindingActivity setters, which write fields declared on that base activity.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PlanViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanViewActivity_MembersInjector implements MembersInjector<PlanViewActivity> {
	private final Provider<PlanViewPresenter> mPresenterProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	public PlanViewActivity_MembersInjector(Provider<PlanViewPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
	}

	/**
	 * Works like the constructor. Nothing is fetched from the providers until injectMembers is
	 * called.
	 */
	public static MembersInjector<PlanViewActivity> create(Provider<PlanViewPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		return new PlanViewActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
	}

	@Override
	public void injectMembers(PlanViewActivity instance) {
		// get() is called anew on each injection, so the presenter's lifetime follows the
		// provider's scope, not this injector.
		OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
	}
}

/*
 * Supplies a PlanEditActivity with its PlanEditPresenter and RxErrorHandler after the activity
 * instance already exists. The two providers are stored when the injector is built. Each
 * injectMembers call takes one value from each provider and passes it to the setters of
 * OkrBaseBindingActivity, so the fields being filled are declared in that base class.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PlanEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanEditActivity_MembersInjector implements MembersInjector<PlanEditActivity> {
	private final Provider<PlanEditPresenter> mPresenterProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	public PlanEditActivity_MembersInjector(Provider<PlanEditPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
	}

	/**
	 * Does the same as the constructor. The providers are only stored here, so no presenter or
	 * error handler is resolved until injectMembers runs.
	 */
	public static MembersInjector<PlanEditActivity> create(Provider<PlanEditPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		return new PlanEditActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
	}

	@Override
	public void injectMembers(PlanEditActivity instance) {
		// get() runs on every injectMembers call, so injecting a second time may hand over a
		// different presenter unless the binding behind the provider is scoped.
		OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
	}
}

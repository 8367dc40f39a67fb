/*
 * Supplies a PlanEnterActivity with its PlanEnterPresenter and RxErrorHandler after the activity
 * has been constructed. Both providers are kept from construction. Each injectMembers call takes
 * one value from each and passes it to the shared OkrBaseBindingActivity setters, so the fields
 * being written belong to that base class rather than to PlanEnterActivity itself.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PlanEnterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanEnterActivity_MembersInjector implements MembersInjector<PlanEnterActivity> {
	private final Provider<PlanEnterPresenter> mPresenterProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	public PlanEnterActivity_MembersInjector(Provider<PlanEnterPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
	}

	/**
	 * Matches the constructor. The providers are held without being called, so no dependency is
	 * resolved until an instance is injected.
	 */
	public static MembersInjector<PlanEnterActivity> create(Provider<PlanEnterPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
		return new PlanEnterActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
	}

	@Override
	public void injectMembers(PlanEnterActivity instance) {
		// A fresh get() happens per injection, so whether repeated injections share one presenter
		// depends on how the provider is scoped.
		OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
	}
}

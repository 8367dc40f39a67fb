/*
 * Supplies a FocusPbcFragment with a PbcPresenter. Unlike the activity injectors, it takes no
 * error handler. It writes the presenter through the BaseFragment setter, so the field filled on
 * each injectMembers call is declared in that base fragment.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusPbcFragment_MembersInjector implements MembersInjector<FocusPbcFragment> {
	private final Provider<PbcPresenter> mPresenterProvider;

	public FocusPbcFragment_MembersInjector(Provider<PbcPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	/**
	 * Only stores the provider. The presenter is fetched later, on each injectMembers call.
	 */
	public static MembersInjector<FocusPbcFragment> create(Provider<PbcPresenter> mPresenterProvider) {
		return new FocusPbcFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(FocusPbcFragment instance) {
		// A new get() runs per injection, so repeated calls may yield different presenters unless
		// the provider is scoped.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}

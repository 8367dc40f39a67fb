/*
 * Supplies a PbcListFragment with a PbcPresenter only, with no error handler. The presenter is
 * written through the BaseFragment setter, so the field filled on each injectMembers call is
 * declared in that base fragment.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PbcListFragment_MembersInjector implements MembersInjector<PbcListFragment> {
	private final Provider<PbcPresenter> mPresenterProvider;

	public PbcListFragment_MembersInjector(Provider<PbcPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	/**
	 * Only stores the provider. The presenter is fetched on each injectMembers call.
	 */
	public static MembersInjector<PbcListFragment> create(Provider<PbcPresenter> mPresenterProvider) {
		return new PbcListFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(PbcListFragment instance) {
		// Each call runs get() again, so repeated injections may give different presenters unless
		// the provider is scoped.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}

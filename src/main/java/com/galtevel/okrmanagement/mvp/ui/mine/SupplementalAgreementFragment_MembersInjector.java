/*
 * Gives a SupplementalAgreementFragment its ContractPresenter: injectMembers takes one from the
 * provider and stores it through the base fragment's presenter injector.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplementalAgreementFragment_MembersInjector implements MembersInjector<SupplementalAgreementFragment> {
    private final Provider<ContractPresenter> mPresenterProvider;

    public SupplementalAgreementFragment_MembersInjector(Provider<ContractPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<SupplementalAgreementFragment> create(Provider<ContractPresenter> mPresenterProvider) {
        return new SupplementalAgreementFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SupplementalAgreementFragment instance) {
        // Calls get on every injection, so whether the presenter is new or shared depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

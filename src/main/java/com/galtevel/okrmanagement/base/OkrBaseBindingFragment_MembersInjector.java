/*
 * Implements Dagger field injection for OkrBaseBindingFragment. It takes a presenter from its
 * single provider and delegates the assignment to the library's BaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OkrBaseBindingFragment_MembersInjector<P extends IPresenter, VB extends ViewBinding>
        implements MembersInjector<OkrBaseBindingFragment<P, VB>> {
    private final Provider<P> mPresenterProvider;


    public OkrBaseBindingFragment_MembersInjector(
            Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter, VB extends ViewBinding> MembersInjector<OkrBaseBindingFragment<P, VB>> create(
            Provider<P> mPresenterProvider) {
        return new OkrBaseBindingFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(OkrBaseBindingFragment<P, VB> instance) {
        // Only the presenter is injected. Unlike the activity injector, there is no error-handler
        // provider, and each call pulls a fresh value from the provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }
}

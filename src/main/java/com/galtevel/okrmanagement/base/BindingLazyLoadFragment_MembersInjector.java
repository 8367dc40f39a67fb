/*
 * Fills in the presenter of a BindingLazyLoadFragment. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from that provider and hands it to the base fragment's
 * presenter setter.
 */
package com.galtevel.okrmanagement.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingLazyLoadFragment_MembersInjector<P extends IPresenter, VB extends ViewBinding>
        implements MembersInjector<BindingLazyLoadFragment<P, VB>> {
    private final Provider<P> mPresenterProvider;

    public BindingLazyLoadFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter, VB extends ViewBinding> MembersInjector<BindingLazyLoadFragment<P, VB>> create(Provider<P> mPresenterProvider) {
        return new BindingLazyLoadFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BindingLazyLoadFragment<P, VB> instance) {
        // Only the presenter is injected here; unlike the LazyLoadFragment injector, no error
        // handler is set.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

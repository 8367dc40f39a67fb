/*
 * Implements Dagger field injection for OkrBaseBindingActivity. It holds one provider per injected
 * field, and injectMembers takes a value from each and writes it straight into the instance's
 * mPresenter and then mErrorHandler.
 */
package com.galtevel.okrmanagement.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Type parameters mirror the activity's, so the presenter provider's type matches the field it
 * fills.
 */
public final class OkrBaseBindingActivity_MembersInjector<P extends IPresenter, VB extends ViewBinding>
        implements MembersInjector<OkrBaseBindingActivity<P, VB>> {
    private final Provider<P> mPresenterProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public OkrBaseBindingActivity_MembersInjector(
            Provider<P> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Static factory that only forwards to the constructor.
     */
    public static <P extends IPresenter, VB extends ViewBinding> MembersInjector<OkrBaseBindingActivity<P, VB>> create(
            Provider<P> mPresenterProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new OkrBaseBindingActivity_MembersInjector<>(mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(OkrBaseBindingActivity<P, VB> instance) {
        // Each get call follows the binding's scope in Dagger, which may mean a new instance or a
        // shared one.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    public static <P extends IPresenter, VB extends ViewBinding> void injectMPresenter(
            OkrBaseBindingActivity<P, VB> instance, P mPresenter) {
        // A direct assignment works because mPresenter is public and mErrorHandler is
        // package-private in the same package.
        instance.mPresenter = mPresenter;
    }

    public static <P extends IPresenter, VB extends ViewBinding> void injectMErrorHandler(
            OkrBaseBindingActivity<P, VB> instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}

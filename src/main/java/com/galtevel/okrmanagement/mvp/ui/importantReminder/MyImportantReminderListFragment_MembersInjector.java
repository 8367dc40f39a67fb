/*
 * Fills the presenter and error-handler fields of MyImportantReminderListFragment from the two
 * providers given at construction. create is just a factory for the same object. injectMembers
 * takes a value from each provider on every call and passes the field assignment to the base
 * fragment injectors, presenter first and error handler second.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyImportantReminderListFragment_MembersInjector implements MembersInjector<MyImportantReminderListFragment>{
    private final Provider<ImportantReminderPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MyImportantReminderListFragment_MembersInjector(Provider<ImportantReminderPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider){
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<MyImportantReminderListFragment> create(Provider<ImportantReminderPresenter> mPresenterProvider,Provider<RxErrorHandler> mErrorHandlerProvider){
        return new MyImportantReminderListFragment_MembersInjector(mPresenterProvider,mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(MyImportantReminderListFragment instance){
        // Each call draws anew from the providers, so whether instances are shared between
        // fragments depends on how those providers are scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance,mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance,mErrorHandlerProvider.get());
    }
}

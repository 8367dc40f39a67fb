/*
 * Fills the presenter and error-handler fields of SelectAiRelationFragment from the two providers
 * given at construction. create is only a factory for the same object. injectMembers draws a value
 * from each provider on every call and hands it to the base fragment injectors, presenter first
 * and error handler second.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectAiRelationFragment_MembersInjector implements MembersInjector<SelectAiRelationFragment>{
    private final Provider<AiPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public SelectAiRelationFragment_MembersInjector(Provider<AiPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider){
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<SelectAiRelationFragment> create(Provider<AiPresenter> mPresenterProvider,Provider<RxErrorHandler> mErrorHandlerProvider){
        return new SelectAiRelationFragment_MembersInjector(mPresenterProvider,mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(SelectAiRelationFragment instance){
        // A fresh get on each injection means that sharing of the presenter depends on how its
        // provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance,mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance,mErrorHandlerProvider.get());
    }
}

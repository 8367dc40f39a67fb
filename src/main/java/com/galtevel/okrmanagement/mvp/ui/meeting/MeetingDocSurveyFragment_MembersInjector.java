/*
 * Fills in a MeetingDocSurveyFragment's presenter and error handler from the two providers it is
 * built with. create is a static factory for the same constructor. Each call to injectMembers
 * takes a new value from each provider and hands it to the base-fragment injectors, which set the
 * fields on the instance.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingDocSurveyFragment_MembersInjector
    implements MembersInjector<MeetingDocSurveyFragment>
{
    private final Provider<MeetingPresenter> mPresenterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MeetingDocSurveyFragment_MembersInjector(
        Provider<MeetingPresenter> mPresenterProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<MeetingDocSurveyFragment> create(
        Provider<MeetingPresenter> mPresenterProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider)
    {
        return new MeetingDocSurveyFragment_MembersInjector(
            mPresenterProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(MeetingDocSurveyFragment instance)
    {
        // Sets the presenter first and the error handler second, each taken from its provider at
        // the time of this call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}

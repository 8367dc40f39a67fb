/*
 * Binds MeetingModel as the implementation Dagger injects for MeetingContract.Model.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.meeting.MeetingModel;

import dagger.Binds;

@dagger.Module
public abstract class MeetingModule {

    @Binds
    abstract MeetingContract.Model bindUserModel(MeetingModel model);

}

/*
 * Dagger module that exposes the MeetingContractNew.View passed to its constructor and binds
 * MeetingContractNew.Model to MeetingModelNew for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingModelNew

import dagger.Module
import dagger.Provides

@Module
//构建MeetingNew类实例
class MeetingModuleNew(private val view: MeetingContractNew.View) {

    @ActivityScope
    @Provides
    fun provideMeetingModuleNewView(): MeetingContractNew.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMeetingModuleNewModel(model: MeetingModelNew): MeetingContractNew.Model {
        return model
    }
}

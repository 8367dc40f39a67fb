/*
 * Builds one Dagger graph from MeetingModuleNew and AppComponent for the meeting, vote and survey
 * screens and the fragments inside meeting pages. Each screen calls its own inject overload,
 * chosen by static type, before reading injected fields. The generated builder needs a
 * MeetingModuleNew and an AppComponent; ActivityScope bindings are single within one built
 * component instance and are not shared across instances.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.ui.meetingNew.AgendaFragment
import com.galtevel.okrmanagement.mvp.ui.meetingNew.CreateVoteActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingBaseInfoFragment
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingCreateActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingListNewActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingMinutesFragment
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingPeriodHistoryActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingVoteResultActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysCountActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysCreateActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysSubmitActivity
import dagger.Component

@ActivityScope
@Component(modules = [MeetingModuleNew::class], dependencies = [AppComponent::class])
interface MeetingComponentNew {
    fun inject(meetingListActivity: MeetingListNewActivity)
    fun inject(period: MeetingPeriodHistoryActivity)
    fun inject(meetingDetailNewActivity: MeetingDetailNewActivity)
    fun inject(createMeetingNewActivity: MeetingCreateActivity)
    fun inject(createVoteActivity: CreateVoteActivity)
    fun inject(meetingDocActivity: MeetingDocActivity)
    fun inject(surveysCreateActivity: SurveysCreateActivity)
    fun inject(surveysCountActivity: SurveysCountActivity)
    fun inject(surveysSubmitActivity: SurveysSubmitActivity)
    fun inject(meetingVoteResultActivity: MeetingVoteResultActivity)

    /**
     * These fragments are injected through the same activity-scoped component, so they receive its
     * ActivityScope bindings when the caller passes them the component instance it built.
     */
    fun inject(agendaFragment: AgendaFragment)
    fun inject(meetingBaseInfoFragment: MeetingBaseInfoFragment)
    fun inject(meetingMinutesFragment: MeetingMinutesFragment)
}

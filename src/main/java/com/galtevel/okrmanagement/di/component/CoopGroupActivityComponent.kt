/*
 * Builds one Dagger graph from CoopGroupActivityModule and AppComponent, and fills the @Inject
 * members of the group, contact, report-merge and notice screens. Each screen calls its own inject
 * overload before reading injected fields; ActivityScope bindings are shared only within one built
 * component instance.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.ui.groupDesign.CoopGroupActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.FastGroupActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.FastGroupDetailActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.GroupMemberActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.HomeRecommendFragment
import com.galtevel.okrmanagement.mvp.ui.groupDesign.ReportGroupActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.ReportMergeGroupActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.ReportMergeSelectActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SubordinateGroupActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SuperiorGroupActivity
import com.galtevel.okrmanagement.mvp.ui.main.index.NoticeListActivity
import dagger.Component

@ActivityScope
@Component(modules = [CoopGroupActivityModule::class], dependencies = [AppComponent::class])
interface CoopGroupActivityComponent {
    /**
     * NoticeListActivity lives in the main.index package but takes its dependencies from
     * CoopGroupActivityModule, like the group screens below.
     */
    fun inject(coopGroupActivity: NoticeListActivity)
    fun inject(selectContactsActivity: SelectContactsActivity)
    fun inject(groupMemberActivity: GroupMemberActivity)
    fun inject(fastGroupActivity: FastGroupActivity)
    fun inject(fastGroupDetailActivity: FastGroupDetailActivity)
    fun inject(reportGroupActivity: ReportGroupActivity)
    fun inject(reportMergeGroupActivity: ReportMergeGroupActivity)
    fun inject(reportMergeSelectActivity: ReportMergeSelectActivity)

    fun inject(activity: SuperiorGroupActivity)
    fun inject(activity: CoopGroupActivity)
    fun inject(activity: SubordinateGroupActivity)

    /**
     * A fragment injected through an activity-scoped component; it gets the ActivityScope bindings
     * of whichever component instance the caller built.
     */
    fun inject(fragment: HomeRecommendFragment)
}

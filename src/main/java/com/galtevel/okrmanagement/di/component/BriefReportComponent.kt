/*
 * Builds one Dagger graph from BriefReportModule plus what AppComponent exposes, and fills the
 * @Inject members of the brief-report activities and fragments. Its generated builder needs both a
 * module and an AppComponent instance.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.BriefReportModule
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportAddActivity
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportCountFragment
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportDetailActivity
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportListFragment
import com.galtevel.okrmanagement.mvp.ui.briefReport.FocusBriefReportFragment
import dagger.Component

@ActivityScope
@Component(modules = [BriefReportModule::class], dependencies = [AppComponent::class])
interface BriefReportComponent {
    /**
     * Dagger picks the overload by the argument's static type, so each screen must be passed as
     * its own listed class.
     */
    fun inject(briefReportFragment: BriefReportCountFragment)
    fun inject(briefReportDetailActivity: BriefReportDetailActivity)
    fun inject(briefReportDetailActivity: BriefReportAddActivity)
    fun inject(briefReportListFragment: BriefReportListFragment)
    fun inject(focusBriefReportFragment: FocusBriefReportFragment)
}

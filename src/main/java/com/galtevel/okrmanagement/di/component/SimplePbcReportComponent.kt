/*
 * One activity-scoped Dagger graph, built from SimplePbcReportModule and AppComponent, serves two
 * activity types through overloaded inject methods.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.SimplePbcReportModule
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcReportActivity
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.SimplePbcReportActivity

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(SimplePbcReportModule::class), dependencies = arrayOf(AppComponent::class))
interface SimplePbcReportComponent {

    fun inject(activity: PbcReportActivity)

    fun inject(activity: SimplePbcReportActivity)
}

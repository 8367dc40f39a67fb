/*
 * Builds one Dagger graph from SalePbcModule and AppComponent for the PBC creation, review, KPI
 * allotment and key-work screens plus one entry fragment. Each class calls its own inject
 * overload, picked by static type, before reading injected fields; ActivityScope bindings are
 * shared only within one built component instance.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.ui.newpbc.PbcEnterFragment
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreateKeyWorkActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreateKpiActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreatePbcActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.KpiIndexAllotActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.KpiIndexDetailActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.KpiIndexEditActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDeptKpiActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcOperationActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcReviewActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.SalePbcListActivity
import dagger.Component

@ActivityScope
@Component(modules = [SalePbcModule::class], dependencies = [AppComponent::class])
interface SalePbcComponent {
    /**
     * PbcEnterFragment comes from the newpbc package, yet it draws on SalePbcModule like the
     * pbcNew activities.
     */
    fun inject(pbcEnterFragment: PbcEnterFragment)
    fun inject(activity: SalePbcListActivity)
    /**
     * This is pbcNew.PbcDetailActivity, a different class from the pbc one injected by
     * PbcComponent, so the import decides which overload exists.
     */
    fun inject(activity: PbcDetailActivity)
    fun inject(activity: PbcOperationActivity)
    fun inject(activity: PbcReviewActivity)
    fun inject(activity: PbcDeptKpiActivity)
    fun inject(activity: KpiIndexAllotActivity)
    fun inject(activity: KpiIndexDetailActivity)
    fun inject(activity: KpiIndexEditActivity)
    fun inject(activity: CreateKpiActivity)
    fun inject(activity: CreatePbcActivity)
    fun inject(activity: CreateKeyWorkActivity)
}

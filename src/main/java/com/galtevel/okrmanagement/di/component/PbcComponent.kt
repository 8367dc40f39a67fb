/*
 * Builds one Dagger graph from PbcModule and AppComponent for the PBC list, detail and add screens
 * and their fragments, each filled through its own inject overload.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.PbcModule
import com.galtevel.okrmanagement.mvp.ui.pbc.FocusPbcFragment
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcAddActivity
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcDetailActivity
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcListActivity
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcListFragment
import dagger.Component

@ActivityScope
@Component(modules = [PbcModule::class], dependencies = [AppComponent::class])
interface PbcComponent {
    fun inject(pbcFragment: FocusPbcFragment)
    /**
     * This is the pbc package's PbcDetailActivity; the pbcNew class of the same name is injected
     * by SalePbcComponent instead.
     */
    fun inject(pbcDetailActivity: PbcDetailActivity)
    fun inject(pbcAddActivity: PbcAddActivity)
    fun inject(pbcAddActivity: PbcListActivity)
    fun inject(pbcListFragment: PbcListFragment)
}

/*
 * Dagger component that fills PbcEnterActivity's @Inject members from PbcEnterModule and
 * AppComponent under ActivityScope.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.PbcEnterModule
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEnterActivity
import dagger.Component

@ActivityScope
@Component(modules = [PbcEnterModule::class], dependencies = [AppComponent::class])
interface PbcEnterComponent {
    fun inject(pbcEnterActivity: PbcEnterActivity)
}

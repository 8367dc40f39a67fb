/*
 * Dagger component that fills PbcViewActivity's @Inject members from PbcViewModule and the objects
 * AppComponent exposes.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.PbcViewModule
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcViewActivity
import dagger.Component

@ActivityScope
@Component(modules = [PbcViewModule::class], dependencies = [AppComponent::class])
interface PbcViewComponent {
    fun inject(pbcViewActivity: PbcViewActivity)
}

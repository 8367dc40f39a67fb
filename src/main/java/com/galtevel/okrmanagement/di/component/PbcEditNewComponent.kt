/*
 * Dagger component that fills PbcEditNewActivity's @Inject members from PbcEditNewModule and
 * AppComponent under ActivityScope.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.PbcEditNewModule
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEditNewActivity
import dagger.Component

@ActivityScope
@Component(modules = [PbcEditNewModule::class], dependencies = [AppComponent::class])
interface PbcEditNewComponent {
    fun inject(planEditActivity: PbcEditNewActivity)
}

/*
 * Dagger component that fills PbcEditActivity's @Inject members from PbcEditModule and the objects
 * AppComponent exposes.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.PbcEditModule
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEditActivity
import dagger.Component

@ActivityScope
@Component(modules = [PbcEditModule::class], dependencies = [AppComponent::class])
interface PbcEditComponent {
    fun inject(pbcEditActivity: PbcEditActivity)
}

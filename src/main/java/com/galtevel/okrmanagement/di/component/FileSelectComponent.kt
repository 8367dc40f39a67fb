/*
 * Dagger component that fills FileSelectActivity's @Inject members from FileSelectModule and the
 * objects AppComponent exposes.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.FileSelectModule
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity
import dagger.Component

@ActivityScope
@Component(modules = [FileSelectModule::class], dependencies = [AppComponent::class])
interface FileSelectComponent {
    /**
     * Must run before any injected field is read.
     */
    fun inject(singleFileSelectActivity: FileSelectActivity)
}

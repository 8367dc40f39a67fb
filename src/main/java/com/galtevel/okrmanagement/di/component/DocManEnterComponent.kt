/*
 * Dagger component that fills DocManEnterActivity's @Inject members from DocManEnterModule and the
 * AppComponent it depends on.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.DocManEnterModule
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity
import dagger.Component

@ActivityScope
@Component(modules = [DocManEnterModule::class], dependencies = [AppComponent::class])
interface DocManEnterComponent {
    /**
     * Must run before any injected field is read.
     */
    fun inject(docManEnterActivity: DocManEnterActivity)
}

/*
 * Dagger component that fills the injected fields of a SelectDocModelActivity, using
 * SelectDocModelModule plus the bindings AppComponent exposes.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.SelectDocModelModule
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocModelActivity

import dagger.Component

@ActivityScope
@Component(modules = [SelectDocModelModule::class], dependencies = [AppComponent::class])
interface SelectDocModelComponent {
    fun inject(activity: SelectDocModelActivity)
}

/*
 * Dagger component built from DocModelPreviewModule on AppComponent under ActivityScope; it
 * declares no provision or injection methods.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.DocModelPreviewModule
import dagger.Component

@ActivityScope
@Component(modules = [DocModelPreviewModule::class], dependencies = [AppComponent::class])
interface DocModelPreviewComponent {
}

/*
 * Dagger component that fills RecycleDocFragment's @Inject members from RecycleDocModule and
 * AppComponent; FragmentScope bindings live per component instance.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.di.module.RecycleDocModule
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.RecycleDocFragment
import dagger.Component

@FragmentScope
@Component(modules = [RecycleDocModule::class], dependencies = [AppComponent::class])
interface RecycleDocComponent {
    fun inject(fragment: RecycleDocFragment)
}

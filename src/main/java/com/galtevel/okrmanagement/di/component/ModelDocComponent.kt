/*
 * Dagger component that fills ModelDocFragment's @Inject members from ModelDocModule and
 * AppComponent; FragmentScope bindings live per component instance.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.di.module.ModelDocModule
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ModelDocFragment
import dagger.Component

@FragmentScope
@Component(modules = [ModelDocModule::class], dependencies = [AppComponent::class])
interface ModelDocComponent {
    fun inject(notTpltFragment: ModelDocFragment)
}

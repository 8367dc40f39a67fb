/*
 * Dagger component that fills DocPlanShareFragment's @Inject members from DocPlanShareModule and
 * AppComponent, with FragmentScope bindings kept per component instance.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.di.module.DocPlanShareModule
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanShareFragment
import dagger.Component

@FragmentScope
@Component(modules = [DocPlanShareModule::class], dependencies = [AppComponent::class])
interface DocPlanShareComponent {
    fun inject(fragment: DocPlanShareFragment)
}

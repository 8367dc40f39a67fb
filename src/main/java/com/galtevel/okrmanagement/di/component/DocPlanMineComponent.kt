/*
 * Dagger component that fills the @Inject members of two plan fragments from DocPlanMineModule and
 * AppComponent under FragmentScope.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.di.module.DocPlanMineModule
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocMyPlanFragment
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanMineFragment
import dagger.Component

/**
 * 计划本
 */
@FragmentScope
@Component(modules = [DocPlanMineModule::class], dependencies = [AppComponent::class])
interface DocPlanMineComponent {
    /**
     * Both fragments share FragmentScope bindings only when injected by one component instance.
     */
    fun inject(fragment: DocMyPlanFragment)
    fun inject(fragment: DocPlanMineFragment)
}

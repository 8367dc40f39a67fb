/*
 * Dagger component that fills the @Inject members of a template fragment and a template-classify
 * activity from ModelDocSysModule and AppComponent.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.di.module.ModelDocSysModule
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectTemplateClassifyActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ModelDocSysFragment
import dagger.Component

@FragmentScope
@Component(modules = [ModelDocSysModule::class], dependencies = [AppComponent::class])
interface ModelDocSysComponent {
    fun inject(tpltFragment: ModelDocSysFragment)
    /**
     * The component's scope only restricts which scoped bindings the module may declare, so an
     * activity can be injected here too.
     */
    fun inject(activity: SelectTemplateClassifyActivity)
}

/*
 * Dagger component that fills ModelDocMineFragment's @Inject members from ModelDocMineModule and
 * AppComponent, with ActivityScope bindings kept per component instance.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.ModelDocMineModule
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ModelDocMineFragment
import dagger.Component

@ActivityScope
@Component(modules = [ModelDocMineModule::class], dependencies = [AppComponent::class])
interface ModelDocMineComponent {
    fun inject(notTpltFragment: ModelDocMineFragment)
}

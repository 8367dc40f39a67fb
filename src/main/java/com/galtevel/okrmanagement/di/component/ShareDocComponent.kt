/*
 * Fragment-scoped Dagger component that injects a ShareDocFragment from ShareDocModule and
 * AppComponent's exposed bindings, keeping one set of scoped objects per built component.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.di.module.ShareDocModule
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ShareDocFragment

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ShareDocModule::class))
interface ShareDocComponent {
    fun inject(fragment: ShareDocFragment)
}

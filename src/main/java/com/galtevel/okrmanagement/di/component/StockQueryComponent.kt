/*
 * Activity-scoped Dagger component that injects StockQueryActivity using StockQueryModule and
 * AppComponent's bindings; each newly built component yields fresh scoped objects.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.StockQueryModule
import com.galtevel.okrmanagement.mvp.ui.activity.StockQueryActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(StockQueryModule::class))
interface StockQueryComponent {
    fun inject(activity: StockQueryActivity)
}

/*
 * Activity-scoped Dagger component that injects StockQueryDetailActivity from
 * StockQueryDetailModule and AppComponent's exposed bindings, giving one set of scoped objects per
 * built component.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.StockQueryDetailModule
import com.galtevel.okrmanagement.mvp.ui.activity.StockQueryDetailActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(StockQueryDetailModule::class))
interface StockQueryDetailComponent {
    fun inject(activity: StockQueryDetailActivity)
}

/*
 * Dagger component that fills LocationTrackActivity's @Inject members from LocationTrackModule and
 * AppComponent, keeping ActivityScope bindings per component instance.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.LocationTrackModule
import com.galtevel.okrmanagement.mvp.ui.activity.LocationTrackActivity
import dagger.Component

@ActivityScope
@Component(modules = [LocationTrackModule::class], dependencies = [AppComponent::class])
interface LocationTrackComponent {
    fun inject(locationTrackActivity: LocationTrackActivity)
}

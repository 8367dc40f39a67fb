/*
 * Dagger module that publishes the LocationTrackContract.View given at construction and binds the
 * Model contract to the concrete LocationTrackModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.LocationTrackContract
import com.galtevel.okrmanagement.mvp.model.LocationTrackModel

import dagger.Module
import dagger.Provides

@Module
//构建LocationTrack类实例
class LocationTrackModule(private val view: LocationTrackContract.View) {

    @ActivityScope
    @Provides
    fun provideLocationTrackView(): LocationTrackContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLocationTrackModel(model: LocationTrackModel): LocationTrackContract.Model {
        return model
    }
}

/*
 * Dagger module that publishes the CoopGroupActivityContract.View passed in at construction and
 * maps the Model contract onto the concrete CoopGroupActivityModel for an activity-scoped
 * component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.model.CoopGroupActivityModel

import dagger.Module
import dagger.Provides

@Module
//构建Activity类实例
class CoopGroupActivityModule(private val view: CoopGroupActivityContract.View) {

    @ActivityScope
    @Provides
    fun provideCoopGroupActivityView(): CoopGroupActivityContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCoopGroupActivityModel(model: CoopGroupActivityModel): CoopGroupActivityContract.Model {
        return model
    }
}

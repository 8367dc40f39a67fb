/*
 * Dagger module that exposes the MyDocContract.View passed to its constructor and binds the Model
 * contract to MyDocModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.MyDocContract
import com.galtevel.okrmanagement.mvp.model.MyDocModel

import dagger.Module
import dagger.Provides

@Module
//构建MyDoc类实例
class MyDocModule(private val view: MyDocContract.View) {

    @ActivityScope
    @Provides
    fun provideMyDocView(): MyDocContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMyDocModel(model: MyDocModel): MyDocContract.Model {
        return model
    }
}

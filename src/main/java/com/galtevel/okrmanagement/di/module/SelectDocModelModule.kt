/*
 * Hands Dagger the SelectDocModel view given to this module's constructor, and binds
 * SelectDocModelModel as that contract's model, each cached per activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.SelectDocModelContract
import com.galtevel.okrmanagement.mvp.model.SelectDocModelModel

import dagger.Module
import dagger.Provides

@Module
class SelectDocModelModule(private val view: SelectDocModelContract.View) {
    @ActivityScope
    @Provides
    fun provideSelectDocModelView(): SelectDocModelContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSelectDocModelModel(model: SelectDocModelModel): SelectDocModelContract.Model {
        return model
    }
}

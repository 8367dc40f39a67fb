/*
 * Hands Dagger the recycle-document view given to this module's constructor, and binds
 * RecycleDocModel as its model; both are cached per fragment-scoped component, not
 * activity-scoped.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.mvp.contract.RecycleDocContract
import com.galtevel.okrmanagement.mvp.model.RecycleDocModel

import dagger.Module
import dagger.Provides

@Module
class RecycleDocModule(private val view: RecycleDocContract.View) {
    @FragmentScope
    @Provides
    fun provideRecycleDocView(): RecycleDocContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideRecycleDocModel(model: RecycleDocModel): RecycleDocContract.Model {
        return model
    }
}

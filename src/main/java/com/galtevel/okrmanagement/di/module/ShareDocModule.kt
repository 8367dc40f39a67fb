/*
 * Hands Dagger the share-document view given to this module's constructor, and binds ShareDocModel
 * as its model, each cached per fragment-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.mvp.contract.ShareDocContract
import com.galtevel.okrmanagement.mvp.model.ShareDocModel

import dagger.Module
import dagger.Provides

@Module
class ShareDocModule(private val view: ShareDocContract.View) {
    @FragmentScope
    @Provides
    fun provideShareDocView(): ShareDocContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideShareDocModel(model: ShareDocModel): ShareDocContract.Model {
        return model
    }
}

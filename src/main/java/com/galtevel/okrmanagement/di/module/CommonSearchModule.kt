/*
 * Dagger module for a fragment-scoped graph that exposes the CommonSearchContract.View given to
 * its constructor and binds the Model contract to CommonSearchModel.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract
import com.galtevel.okrmanagement.mvp.model.CommonSearchModel

import dagger.Module
import dagger.Provides

@Module
//构建CommonSearch类实例
class CommonSearchModule(private val view: CommonSearchContract.View) {

    @FragmentScope
    @Provides
    fun provideCommonSearchView(): CommonSearchContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideCommonSearchModel(model: CommonSearchModel): CommonSearchContract.Model {
        return model
    }
}

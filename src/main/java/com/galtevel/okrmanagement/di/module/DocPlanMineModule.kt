/*
 * Dagger module for a fragment-scoped component that exposes the DocPlanMineContract.View given at
 * construction and binds the Model contract to DocPlanMineModel.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract
import com.galtevel.okrmanagement.mvp.model.DocPlanMineModel

import dagger.Module
import dagger.Provides

@Module
//构建文档Fragment类实例
class DocPlanMineModule(private val view: DocPlanMineContract.View) {

    @FragmentScope
    @Provides
    fun provideDocPlanMineView(): DocPlanMineContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDocPlanMineModel(model: DocPlanMineModel): DocPlanMineContract.Model {
        return model
    }
}

/*
 * Dagger module for a fragment-scoped component that publishes the DocPlanModelContract.View
 * passed in and binds the Model contract to DocPlanModelModel.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract
import com.galtevel.okrmanagement.mvp.model.DocPlanModelModel

import dagger.Module
import dagger.Provides

@Module
//构建文档Fragment类实例
class DocPlanModelModule(private val view: DocPlanModelContract.View) {

    @FragmentScope
    @Provides
    fun provideDocPlanModelView(): DocPlanModelContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDocPlanModelModel(model: DocPlanModelModel): DocPlanModelContract.Model {
        return model
    }
}

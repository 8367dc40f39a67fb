/*
 * Dagger module for a fragment-scoped component that supplies the DocPlanShareContract.View given
 * at construction and binds the Model contract to DocPlanShareModel.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract
import com.galtevel.okrmanagement.mvp.model.DocPlanShareModel

import dagger.Module
import dagger.Provides

@Module
//构建文档Fragment类实例
class DocPlanShareModule(private val view: DocPlanShareContract.View) {

    @FragmentScope
    @Provides
    fun provideDocPlanShareView(): DocPlanShareContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDocPlanShareModel(model: DocPlanShareModel): DocPlanShareContract.Model {
        return model
    }
}

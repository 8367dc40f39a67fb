/*
 * Dagger module that supplies the DocModelPreviewContract.View passed to its constructor and binds
 * the Model contract to DocModelPreviewModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.DocModelPreviewContract
import com.galtevel.okrmanagement.mvp.model.DocModelPreviewModel

import dagger.Module
import dagger.Provides

@Module
//构建DocModelPreview类实例
class DocModelPreviewModule(private val view: DocModelPreviewContract.View) {

    @ActivityScope
    @Provides
    fun provideDocModelPreviewView(): DocModelPreviewContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideDocModelPreviewModel(model: DocModelPreviewModel): DocModelPreviewContract.Model {
        return model
    }
}

/*
 * Dagger module that exposes the FileSelectContract.View handed to its constructor and binds the
 * FileSelectContract.Model interface to FileSelectModel in an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.FileSelectContract
import com.galtevel.okrmanagement.mvp.model.FileSelectModel

import dagger.Module
import dagger.Provides

@Module
//构建Activity类实例
class FileSelectModule(private val view: FileSelectContract.View) {

    @ActivityScope
    @Provides
    fun provideFileSelectView(): FileSelectContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideFileSelectModel(model: FileSelectModel): FileSelectContract.Model {
        return model
    }
}

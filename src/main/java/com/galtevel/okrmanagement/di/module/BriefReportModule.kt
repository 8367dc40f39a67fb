/*
 * Dagger module that exposes the BriefReportContract.View handed to its constructor and binds the
 * Model contract to the concrete BriefReportModel.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract
import com.galtevel.okrmanagement.mvp.model.briefReport.BriefReportModel

import dagger.Module
import dagger.Provides

@Module
//构建BriefReport类实例
class BriefReportModule(private val view: BriefReportContract.View) {

    @ActivityScope
    @Provides
    fun provideBriefReportView(): BriefReportContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideBriefReportModel(model: BriefReportModel): BriefReportContract.Model {
        return model
    }
}

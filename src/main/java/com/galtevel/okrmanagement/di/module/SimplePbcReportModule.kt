/*
 * Hands Dagger the simple PBC report view given to this module's constructor, and binds
 * SimplePbcReportModel as its model, each cached per activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract
import com.galtevel.okrmanagement.mvp.model.SimplePbcReportModel

import dagger.Module
import dagger.Provides

@Module
class SimplePbcReportModule(private val view: SimplePbcReportContract.View) {
    @ActivityScope
    @Provides
    fun provideSimplePbcReportView(): SimplePbcReportContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSimplePbcReportModel(model: SimplePbcReportModel): SimplePbcReportContract.Model {
        return model
    }
}

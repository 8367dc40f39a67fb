/*
 * Hands Dagger the stock-query detail view given to this module's constructor, and binds
 * StockQueryDetailModel as its model, each cached per activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.StockQueryDetailContract
import com.galtevel.okrmanagement.mvp.model.StockQueryDetailModel

import dagger.Module
import dagger.Provides

@Module
class StockQueryDetailModule(private val view: StockQueryDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideStockQueryDetailView(): StockQueryDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideStockQueryDetailModel(model: StockQueryDetailModel): StockQueryDetailContract.Model {
        return model
    }
}

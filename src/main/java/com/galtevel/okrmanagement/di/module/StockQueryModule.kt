/*
 * Hands Dagger the stock-query view given to this module's constructor, and binds StockQueryModel
 * as that contract's model, each cached per activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.StockQueryContract
import com.galtevel.okrmanagement.mvp.model.StockQueryModel

import dagger.Module
import dagger.Provides

@Module
class StockQueryModule(private val view: StockQueryContract.View) {
    @ActivityScope
    @Provides
    fun provideStockQueryView(): StockQueryContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideStockQueryModel(model: StockQueryModel): StockQueryContract.Model {
        return model
    }
}

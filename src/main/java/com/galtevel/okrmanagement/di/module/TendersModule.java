/*
 * Binds TendersContract.Model to TendersModel, so injecting the contract type yields a
 * TendersModel.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.TendersContract;
import com.galtevel.okrmanagement.mvp.model.tenders.TendersModel;

import dagger.Binds;

@dagger.Module
public abstract class TendersModule {
	@Binds
	abstract TendersContract.Model bindUserModel(TendersModel model);
}

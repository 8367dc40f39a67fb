/*
 * Declares to Dagger that StrategyWorkDecodeContract.Model requests are met by
 * StrategyWorkDecodeModel; the abstract method only carries the binding and is never called.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.model.decode.StrategyWorkDecodeModel;

import dagger.Binds;

@dagger.Module
public abstract class StrategyWorkDecodeModule {
	@Binds
	abstract StrategyWorkDecodeContract.Model bindUserModel(StrategyWorkDecodeModel model);
}

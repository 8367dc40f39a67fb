/*
 * Binds PushContract.Model to PushModel, so requests for the contract receive the injected
 * PushModel instance.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.PushContract;
import com.galtevel.okrmanagement.mvp.model.push.PushModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PushModule {

	@Binds
	abstract PushContract.Model bindUserModel(PushModel model);
}

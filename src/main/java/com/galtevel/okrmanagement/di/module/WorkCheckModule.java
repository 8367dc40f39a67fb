/*
 * Binds WorkCheckContract.Model to WorkCheckModel; Dagger uses the method signature alone and
 * never calls it.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.model.workCheck.WorkCheckModel;

import dagger.Binds;

@dagger.Module
public abstract class WorkCheckModule {

	@Binds
	abstract WorkCheckContract.Model bindUserModel(WorkCheckModel model);
}

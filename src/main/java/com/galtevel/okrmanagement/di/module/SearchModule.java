/*
 * Tells Dagger to satisfy SearchContract.Model requests with a SearchModel; the abstract method is
 * never invoked.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.SearchContract;
import com.galtevel.okrmanagement.mvp.model.SearchModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchModule {
	@Binds
	abstract SearchContract.Model bindUserModel(SearchModel model);
}

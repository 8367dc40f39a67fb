/*
 * Maps IndexContract.Model to IndexModel for Dagger, so whatever asks for the contract receives an
 * IndexModel.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.model.index.IndexModel;

import dagger.Binds;

/**
 * Describe: 首页module
 */

@dagger.Module
public abstract class IndexModule {
    @Binds
    abstract IndexContract.Model bindUserModel(IndexModel model);
}

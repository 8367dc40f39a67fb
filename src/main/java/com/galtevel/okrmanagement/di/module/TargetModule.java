/*
 * Binds TargetContract.Model to TargetModel, so Dagger supplies a TargetModel wherever the
 * contract's model is requested.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.model.target.TargetModel;

import dagger.Binds;

@dagger.Module
public abstract class TargetModule {
    @Binds
    abstract TargetContract.Model bindUserModel(TargetModel model);
}

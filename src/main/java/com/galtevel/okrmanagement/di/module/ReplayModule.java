/*
 * Declares to Dagger that any request for ReplayContract.Model is met by a ReplayModel instance.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.model.replay.ReplayModel;

import dagger.Binds;

@dagger.Module
public abstract class ReplayModule {
    @Binds
    abstract ReplayContract.Model bindUserModel(ReplayModel model);
}

/*
 * Tells Dagger to inject an EWModel wherever an EWContract.Model is requested.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.EWContract;
import com.galtevel.okrmanagement.mvp.model.earlyWarn.EWModel;

import dagger.Binds;

@dagger.Module
public abstract class EWModule {

    @Binds
    abstract EWContract.Model bindUserModel(EWModel model);

}

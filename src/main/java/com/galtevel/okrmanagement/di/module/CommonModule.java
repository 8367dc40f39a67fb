/*
 * Dagger module binding CommonContract.Model to CommonModel, so consumers can depend on the
 * contract type alone.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;

import dagger.Binds;

@dagger.Module
public abstract class CommonModule {

    @Binds
    abstract CommonContract.Model bindUserModel(CommonModel model);

}

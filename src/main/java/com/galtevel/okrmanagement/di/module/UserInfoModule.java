/*
 * Binds UserInfoContract.Model to UserInfoModel, letting Dagger hand a UserInfoModel to anything
 * asking for the contract's model.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.UserInfoContract;
import com.galtevel.okrmanagement.mvp.model.userInfo.UserInfoModel;

import dagger.Binds;

@dagger.Module
public abstract class UserInfoModule {
    @Binds
    abstract UserInfoContract.Model bindUserModel(UserInfoModel model);
}

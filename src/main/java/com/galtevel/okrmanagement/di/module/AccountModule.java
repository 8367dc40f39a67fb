/*
 * Dagger module binding AccountContract.Model to AccountModel, so injecting the contract type
 * hands out the AccountModel binding.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.AccountContract;
import com.galtevel.okrmanagement.mvp.model.account.AccountModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountModule {
    @Binds
    abstract AccountContract.Model bindUserModel(AccountModel model);
}

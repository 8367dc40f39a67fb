/*
 * Dagger module binding ContractContract.Model to ContractModel, so injecting the contract type
 * hands out the ContractModel binding.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.model.contract.ContractModel;

import dagger.Binds;

@dagger.Module
public abstract class ContractModule {

    @Binds
    abstract ContractContract.Model bindUserModel(ContractModel model);
}

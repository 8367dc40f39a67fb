/*
 * Dagger module binding CustomerContract.Model to CustomerModel, so the contract type resolves
 * through the CustomerModel binding.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.model.customer.CustomerModel;

import dagger.Binds;

@dagger.Module
public abstract class CustomerModule {

    @Binds
    abstract CustomerContract.Model bindUserModel(CustomerModel model);
}

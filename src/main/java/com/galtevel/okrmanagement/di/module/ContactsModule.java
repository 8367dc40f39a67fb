/*
 * Dagger module aliasing ContactsContract.Model to ContactsModel; the contract type resolves
 * through the ContactsModel binding.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ContactsContract;
import com.galtevel.okrmanagement.mvp.model.userInfo.ContactsModel;

import dagger.Binds;

@dagger.Module
public abstract class ContactsModule {

    @Binds
    abstract ContactsContract.Model bindUserModel(ContactsModel model);
}

/*
 * Dagger module aliasing ChatContract.Model to ChatModel; injecting the contract type yields the
 * ChatModel binding.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.model.chat.ChatModel;

import dagger.Binds;

@dagger.Module
public abstract class ChatModule {

    @Binds
    abstract ChatContract.Model bindUserModel(ChatModel model);
}

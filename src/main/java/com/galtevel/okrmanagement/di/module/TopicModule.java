/*
 * Binds TopicContract.Model to TopicModel, so requests for the contract's model receive a
 * TopicModel.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.model.topic.TopicModel;

import dagger.Binds;

@dagger.Module
public abstract class TopicModule {
    @Binds
    abstract TopicContract.Model bindUserModel(TopicModel model);
}

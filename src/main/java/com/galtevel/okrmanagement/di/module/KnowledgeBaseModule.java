/*
 * Binds KnowledgeBaseModel as the implementation of KnowledgeBaseContract.Model, so code injecting
 * the contract gets a KnowledgeBaseModel without naming the concrete class.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;
import com.galtevel.okrmanagement.mvp.model.knowledgeBase.KnowledgeBaseModel;

import dagger.Binds;

/**
 * ================================================
 * 知识库
 * ================================================
 */
@dagger.Module
public abstract class KnowledgeBaseModule {

    @Binds
    abstract KnowledgeBaseContract.Model bindUserModel(KnowledgeBaseModel model);

}

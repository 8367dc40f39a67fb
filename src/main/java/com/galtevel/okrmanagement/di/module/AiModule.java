/*
 * Dagger module aliasing AiContract.Model to AiModel, so the contract type resolves through the
 * AiModel binding.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.model.ai.AiModel;

import dagger.Binds;

@dagger.Module
public abstract class AiModule {

    @Binds
    abstract AiContract.Model bindUserModel(AiModel model);
}

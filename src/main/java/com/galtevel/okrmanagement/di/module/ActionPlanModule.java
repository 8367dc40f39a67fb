/*
 * Dagger module binding ActionPlanContract.Model to ActionPlanModel; a request for the contract
 * type receives whatever the graph provides for ActionPlanModel.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;
import com.galtevel.okrmanagement.mvp.model.actionPlan.ActionPlanModel;

import dagger.Binds;

@dagger.Module
public abstract class ActionPlanModule {

    @Binds
    abstract ActionPlanContract.Model bindUserModel(ActionPlanModel model);
}

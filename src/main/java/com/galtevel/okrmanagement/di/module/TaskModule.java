/*
 * Binds TaskContract.Model to TaskModel; Dagger reads the abstract method's signature and never
 * invokes it.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.task.TaskModel;

import dagger.Binds;

@dagger.Module
public abstract class TaskModule {
    @Binds
    abstract TaskContract.Model bindUserModel(TaskModel model);
}

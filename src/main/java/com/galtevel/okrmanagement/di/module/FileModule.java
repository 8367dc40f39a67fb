/*
 * Binds FileModel as the implementation of FileContract.Model, so any injection point asking for
 * the contract receives a FileModel built by Dagger.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.FileContract;
import com.galtevel.okrmanagement.mvp.model.file.FileModel;

import dagger.Binds;

/**
 * ================================================
 * 文件管理
 * ================================================
 */
@dagger.Module
public abstract class FileModule {

    @Binds
    abstract FileContract.Model bindUserModel(FileModel model);

}

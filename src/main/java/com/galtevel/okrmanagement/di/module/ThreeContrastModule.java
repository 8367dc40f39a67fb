/*
 * Binds ThreeContrastContract.Model to ThreeContrastModel; the abstract method has no body because
 * Dagger reads only its parameter and return types.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.model.threeContrast.ThreeContrastModel;

import dagger.Binds;

@dagger.Module
public abstract class ThreeContrastModule {
    @Binds
    abstract ThreeContrastContract.Model bindUserModel(ThreeContrastModel model);
}

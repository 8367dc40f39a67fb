/*
 * Wires the login screen's dependencies: an activity-scoped RxPermissions built from the login
 * view's activity, and LoginModel bound as LoginContract.Model.
 */
package com.galtevel.okrmanagement.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.mvp.contract.LoginContract;
import com.galtevel.okrmanagement.mvp.model.login.LoginModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LoginModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LoginContract.View view) {
        // The cast throws ClassCastException if the view's activity is not a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract LoginContract.Model bindUserModel(LoginModel model);
}

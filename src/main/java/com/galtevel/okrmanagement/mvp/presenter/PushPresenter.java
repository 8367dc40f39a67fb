package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.mvp.contract.PushContract;

import javax.inject.Inject;

/**
 * 推送。No screen requests through it; PushComponent builds it with its model and view.
 */
@ActivityScope
public class PushPresenter extends BasePresenter<PushContract.Model, PushContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public PushPresenter(PushContract.Model model, PushContract.View rootView) {
        super(model, rootView);
    }
}

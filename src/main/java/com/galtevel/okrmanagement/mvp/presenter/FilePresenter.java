/*
 * Presenter that binds a FileContract model and view through BasePresenter and receives three
 * field-injected collaborators; it declares no methods of its own.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.mvp.contract.FileContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 文件管理。No screen requests through it; FileComponent builds it with its model and view.
 */
@ActivityScope
public class FilePresenter extends BasePresenter<FileContract.Model, FileContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Dagger runs this constructor first and assigns the three fields afterwards, so they are
     * still null while it runs.
     */
    @Inject
    public FilePresenter(FileContract.Model model, FileContract.View rootView) {
        super(model, rootView);
    }
}

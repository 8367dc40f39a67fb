/*
 * Drives the contacts screen. getAllPerson and getDeptMTree both follow the same path: ask the
 * model for an observable using the caller's map, apply RxUtils.applySchedulers with the view and
 * true, and subscribe with a CommonSubscriber built on mErrorHandler. On success the BaseBean's
 * data is handed to a view callback. getAllPerson reports a ContactsBean to getUserInfoReslut, and
 * getDeptMTree reports a department list to getDeptMTreeReslut. The injected fields are filled
 * after construction and set back to null in onDestroy.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContactsBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.ContactsContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通讯录
 */
@ActivityScope
public class ContactsPresenter extends BasePresenter<ContactsContract.Model, ContactsContract.View> {
    /**
     * Written by field injection after the constructor returns. It is null before that and again
     * after onDestroy; getDeptMTree refills it on demand.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ContactsPresenter(ContactsContract.Model model, ContactsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户信息
     *
     * @param map 请求参数
     */
    public void getAllPerson(HashMap<String, Object> map) {
        // The map is passed through unchanged. Only successful emissions reach the view, and
        // errors go to CommonSubscriber's own handling.
        mModel.getAllPerson(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContactsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContactsBean> t) {
                        // The superclass onNext runs before the view callback, so its handling
                        // sees each response first.
                        super.onNext(t);
                        mRootView.getUserInfoReslut(t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Adds nothing beyond the superclass, so a failed request never reaches
                        // the view through this presenter.
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取树形部门
     *
     * @param map 请求params
     */
    public void getDeptMTree(Map map) {
        // If the handler is missing, for example after onDestroy cleared it, it is fetched again
        // from the application component before the subscriber is built. getAllPerson has no such
        // step.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.getDeptMTree(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<DepartmentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<DepartmentBean>> t) {
                        super.onNext(t);
                        // The data is passed as it came from the model, with no filtering or null
                        // check here.
                        mRootView.getDeptMTreeReslut(t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs when the owner's lifecycle reaches ON_CREATE; it does nothing at present.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the fields are cleared.
        super.onDestroy();
        // Dropping these references after destroy means no field keeps the application or manager
        // reachable from this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}

/*
 * Serves the contacts screens. Both methods pass the caller's map straight to UserInfoService and
 * return the resulting Observable, with no caching or reshaping in between. Each request runs only
 * when subscribed.
 */
package com.galtevel.okrmanagement.mvp.model.userInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContactsBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.mvp.contract.ContactsContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class ContactsModel extends BaseModel implements ContactsContract.Model {

    @Inject
    public ContactsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only logs, and only when a lifecycle this model observes pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * Takes a typed Map<String, Object>, where the other method takes a raw Map, to match the
     * service signature.
     */
    @Override
    public Observable<BaseBean<ContactsBean>> getAllPerson(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).getAllPerson(map);
    }

    /**
     * The wrapped service method is getDepartmentTree, the name to look for in the endpoint list.
     * The reply data is a list of departments.
     */
    @Override
    public Observable<BaseBean<List<DepartmentBean>>> getDeptMTree(Map map) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).getDepartmentTree(map);
    }
}

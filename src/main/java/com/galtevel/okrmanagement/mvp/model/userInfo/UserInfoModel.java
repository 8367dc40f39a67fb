/*
 * Serves the user profile and feedback screens. Each method forwards its map to the matching
 * UserInfoService POST and returns the Observable, so the request runs on subscribe. The
 * repository manager from BaseModel is the only state involved.
 */
package com.galtevel.okrmanagement.mvp.model.userInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.mvp.contract.UserInfoContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<ResponseBody> getUserInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).getUserInfo(map);
    }

    @Override
    public Observable<BaseBean> updateUserInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).updateUserInfo(map);
    }

    @Override
    public Observable<BaseBean> submitFeedback(Map map) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).submitFeedback(map);
    }
}

/*
 * Serves the collection and objective screens. Each method hands the caller's request map,
 * unchanged, to the matching TopicService endpoint and returns the RxJava Observable that Retrofit
 * builds for it. The model keeps no state of its own. Its only shared piece is the repository
 * manager that Dagger injects, and every method obtains the service through it. No request leaves
 * the device until the returned Observable is subscribed.
 */
package com.galtevel.okrmanagement.mvp.model.topic;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CollectDetailBean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectManageActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectProgressListActivity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class TopicModel extends BaseModel implements TopicContract.Model {

    /**
     * Dagger calls this constructor. BaseModel stores the manager as mRepositoryManager, which
     * every method below reads.
     */
    @Inject
    public TopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs at ON_PAUSE only while this model observes a lifecycle. It writes one debug line and
     * frees nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The Observable is cold: the POST is sent on subscribe. Subscribing twice sends two requests.
     */
    @Override
    public Observable<BaseBean<TopicListBean>> getCollects(Map map) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).getCollects(map);
    }

    @Override
    public Observable<BaseBean> createCollect(Map map) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).createCollect(map);
    }

    @Override
    public Observable<BaseBean> collectCancel(Map map) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).collectCancel(map);
    }

    @Override
    public Observable<BaseBean> remind(Map map) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).remind(map);
    }

    @Override
    public Observable<BaseBean<CollectDetailBean>> getCollectById(Map map) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).getCollectById(map);
    }

    /**
     * The reply parses into a bean nested in CollectManageActivity, so changing that bean changes
     * how this response is read.
     */
    @Override
    public Observable<BaseBean<CollectManageActivity.CollectManageListBean>> getObjectiveByCollectId(Map map) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).getObjectiveByCollectId(map);
    }

    @Override
    public Observable<BaseBean> objectiveValid(Map map) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).objectiveValid(map);
    }

    @Override
    public Observable<BaseBean<CollectProgressListActivity.CollectProgressListBean>> collectView(Map map) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).collectView(map);
    }
}

/*
 * Action-plan network model covering plan creation, modification, listing and detail lookup. Each
 * method passes its parameter map unchanged to the matching ActionPlanService call through the
 * inherited repository manager. It returns that Observable without subscribing, so a request is
 * sent only when a caller subscribes.
 */
package com.galtevel.okrmanagement.mvp.model.actionPlan;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;
import com.galtevel.okrmanagement.mvp.ui.adapter.ActionPlanListAdapter;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class ActionPlanModel extends BaseModel implements ActionPlanContract.Model {
    @Inject
    public ActionPlanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> createPlan(Map params) {
        // Create and modify responses are typed as a raw BaseBean, so callers get no typed payload
        // back.
        return mRepositoryManager.obtainRetrofitService(ActionPlanService.class).createPlan(params);
    }

    @Override
    public Observable<BaseBean> modifyPlan(Map params) {
        return mRepositoryManager.obtainRetrofitService(ActionPlanService.class).modifyPlan(params);
    }

    @Override
    public Observable<BaseBean<ActionPlanListAdapter.ActionPlanListBean>> listPlan(Map params) {
        // The payload type is ActionPlanListBean, nested in ActionPlanListAdapter, so the
        // response's shape is tied to that adapter class.
        return mRepositoryManager.obtainRetrofitService(ActionPlanService.class).listPlan(params);
    }

    @Override
    public Observable<BaseBean<ActionPlanListAdapter.ActionPlanItemBean>> getPlanDetail(Map params) {
        return mRepositoryManager.obtainRetrofitService(ActionPlanService.class).getPlanDetail(params);
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        Timber.d("Release Resource");
    }
}

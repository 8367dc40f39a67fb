/*
 * MVP contract for action plans: listing, loading one plan's details, modifying and creating. List
 * and detail results use beans nested in ActionPlanListAdapter. Each View callback defaults to
 * doing nothing.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.mvp.ui.adapter.ActionPlanListAdapter;

import io.reactivex.Observable;

import java.util.Map;

public interface ActionPlanContract {
    interface Model extends IModel {
        Observable<BaseBean<ActionPlanListAdapter.ActionPlanListBean>> listPlan(Map map);
        Observable<BaseBean<ActionPlanListAdapter.ActionPlanItemBean>> getPlanDetail(Map map);
        Observable<BaseBean> modifyPlan(Map map);
        Observable<BaseBean> createPlan(Map map);
    }

    interface View extends IView {
        default void showMessage(String str){}
        default void listPlan(ActionPlanListAdapter.ActionPlanListBean data){}
        default void getPlanDetail(ActionPlanListAdapter.ActionPlanItemBean bean){}
        /**
         * Modify and create report only a success flag, not the returned bean.
         */
        default void modifyPlan(boolean success){}
        default void createPlan(boolean success){}
    }
}

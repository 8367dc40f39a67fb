/*
 * Retrofit interface for the plan endpoints under /posPlan: each method POSTs its raw map as the
 * request body and returns an Observable of the wrapped response.
 */
package com.galtevel.okrmanagement.mvp.model.actionPlan;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.mvp.ui.adapter.ActionPlanListAdapter;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActionPlanService {
    /**
     * The leading "/" makes Retrofit resolve the path from the host root of the base URL.
     */
    @POST("/posPlan/createPlan")
    Observable<BaseBean> createPlan(@Body Map params);
    @POST("/posPlan/modifyPlan")
    Observable<BaseBean> modifyPlan(@Body Map params);
    /**
     * The list and detail responses are parsed into bean types nested in ActionPlanListAdapter.
     */
    @POST("/posPlan/listPlan")
    Observable<BaseBean<ActionPlanListAdapter.ActionPlanListBean>> listPlan(@Body Map params);
    @POST("/posPlan/getPlanDetail")
    Observable<BaseBean<ActionPlanListAdapter.ActionPlanItemBean>> getPlanDetail(@Body Map params);
}

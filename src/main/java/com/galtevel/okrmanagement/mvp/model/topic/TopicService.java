/*
 * Retrofit declaration of the collection and objective endpoints. Every method is a POST whose
 * body is the caller's map, serialized by the converter set up on the Retrofit instance. Each
 * reply parses into the BaseBean type in the method's return signature.
 */
package com.galtevel.okrmanagement.mvp.model.topic;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CollectDetailBean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectManageActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectProgressListActivity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TopicService {
    /**
     * The leading slash makes each path absolute. Retrofit resolves it against the host of the
     * base URL and drops any path segment the base URL carries.
     */
    @POST("/posCollect/getCollects")
    Observable<BaseBean<TopicListBean>> getCollects(@Body Map map);

    @POST("/posCollect/createCollect")
    Observable<BaseBean> createCollect(@Body Map map);

    @POST("/posCollect/collectCancel")
    Observable<BaseBean> collectCancel(@Body Map map);

    @POST("/posCollect/remind")
    Observable<BaseBean> remind(@Body Map map);

    @POST("/posCollect/getCollectById")
    Observable<BaseBean<CollectDetailBean>> getCollectById(@Body Map map);

    /**
     * This endpoint and objectiveValid sit under a different path prefix from the rest, while
     * sharing this interface and base URL.
     */
    @POST("/objectiveManagement/getObjectiveByCollectId")
    Observable<BaseBean<CollectManageActivity.CollectManageListBean>> getObjectiveByCollectId(@Body Map map);

    @POST("/objectiveManagement/objectiveValid")
    Observable<BaseBean> objectiveValid(@Body Map map);

    @POST("/posCollect/collectView")
    Observable<BaseBean<CollectProgressListActivity.CollectProgressListBean>> collectView(@Body Map map);

}

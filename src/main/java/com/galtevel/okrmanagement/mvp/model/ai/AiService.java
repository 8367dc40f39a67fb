/*
 * Retrofit interface for the action-item endpoints. Each method POSTs its raw parameter map as the
 * request body and returns an Observable of a BaseBean, typed or raw. All paths start with "/" and
 * so resolve from the host root of the base URL. All of them sit under /posAiManage except
 * getStoreUpAis.
 */
package com.galtevel.okrmanagement.mvp.model.ai;

import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiCountUnReadBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.bean.AiProgressBean;
import com.galtevel.okrmanagement.bean.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Read calls get typed BaseBean payloads, while write calls get a raw BaseBean with no payload
 * type.
 */
public interface AiService {

    /**
     * The response is parsed into a single AiListBean wrapped in BaseBean.
     */
    @POST("/posAiManage/getAis")
    Observable<BaseBean<AiListBean>> getAis(@Body Map params);

    @POST("/posAiManage/updateStatus")
    Observable<BaseBean> updateStatus(@Body Map params);

    @POST("/posAiManage/saveProgress")
    Observable<BaseBean> saveProgress(@Body Map params);

    @POST("/posAiManage/getAiExtend")
    Observable<BaseBean<List<AiProgressBean>>> getAiExtend(@Body Map params);

    @POST("/posAiManage/delAiExtend")
    Observable<BaseBean> delAiExtend(@Body Map params);

    @POST("/posAiManage/saveAi")
    Observable<BaseBean> saveAi(@Body Map params);

    @POST("/posAiManage/delAi")
    Observable<BaseBean> delAi(@Body Map params);

    @POST("/posAiManage/getAi")
    Observable<BaseBean<AiBean>> getAi(@Body Map params);

    @POST("/posAiManage/pinAi")
    Observable<BaseBean> pinAi(@Body Map params);

    /**
     * This endpoint is under /idmOkrs, so moving the action-item base path would not move it.
     */
    @POST("/idmOkrs/getStoreUpAis")
    Observable<BaseBean<List<AiBean>>> getStoreUpAis(@Body Map params);

    /**
     * Returns the unread count inside AiCountUnReadBean; the request map is sent as given, even
     * when empty.
     */
    @POST("/posAiManage/countUnReadAi")
    Observable<BaseBean<AiCountUnReadBean>> countUnReadAi(@Body Map params);

    /**
     * Typed as a raw BaseBean like the other write calls, so its payload is not parsed into a
     * specific type.
     */
    @POST("/posAiManage/reopenAi")
    Observable<BaseBean> reopenAi(@Body Map params);

}

/*
 * Declares the Retrofit endpoints for paged tender records and tender keywords; each posts its map
 * as the request body and emits the server's BaseBean envelope.
 */
package com.galtevel.okrmanagement.mvp.model.tenders;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.TendersListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL.
 */
public interface TendersService {

    /**
     * 获得分页招投标记录
     */
    @POST("/app/getOkrBidData")
    Observable<BaseBean<TendersListBean>> getOkrBidData(@Body Map<String,String> map);

    /**
     * 获得招投标关键字
     */
    @POST("/app/getOkrKeywords")
    Observable<BaseBean<String>> getOkrKeywords(@Body Map<String,String> map);

    /**
     * 修改招投标关键字
     */
    @POST("/app/setOkrKeywords")
    Observable<BaseBean> setOkrKeywords(@Body Map<String,String> map);
}

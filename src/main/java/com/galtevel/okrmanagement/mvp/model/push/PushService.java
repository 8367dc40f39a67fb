/*
 * Retrofit interface for the two push endpoints. Each method POSTs its Map as the request body and
 * emits the converted response to subscribers.
 */
package com.galtevel.okrmanagement.mvp.model.push;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.PushRegisterBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushService {

    @POST("/app/register")
    Observable<BaseBean<PushRegisterBean>> pushRegister(@Body Map params);

    @POST("/app/pushLogOut")
    Observable<BaseBean> pushLogOut(@Body Map params);


}

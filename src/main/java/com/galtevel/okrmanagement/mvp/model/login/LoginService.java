/*
 * Declares the login, captcha, user-permission, version-check and device-token endpoints as
 * Retrofit calls. Each annotated method posts its map as the request body and returns an
 * Observable of the reply. Three methods share /user/login and differ only in how the reply is
 * parsed. Because every path starts with a slash, it resolves from the host root and ignores any
 * path in the base URL.
 */
package com.galtevel.okrmanagement.mvp.model.login;

import com.galtevel.okrmanagement.bean.AppVersionBean;
import com.galtevel.okrmanagement.bean.AuthBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.mvp.common.IBaseBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * 登录，返回原始响应
     * @param map
     * @return
     */
    @POST("/user/login")
    Observable<ResponseBody> loginString(@Body Map map);

    /**
     * Shaped as an RxCache provider: the annotation asks for the wrapped observable's reply to be
     * kept for two minutes under the given DynamicKey, and EvictProvider can drop it early.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<ResponseBody>> login(Observable<ResponseBody> observable, DynamicKey idLastUserQueries,EvictProvider evictProvider);


    /**
     * 判断是否需要验证码
     * @param map
     * @return
     */
    @POST("/user/isNeedChecked")
    Observable<ResponseBody> isNeedCode(@Body Map map);

    /**
     * 请求验证码
     * @return
     */
    @POST("/user/kaptcha")
    Observable<ResponseBody> requestCodeImg();

    /**
     * Typed counterpart of loginString for the same endpoint.
     */
    @POST("/user/login")
    Observable<BaseBean<LoginBean>> loginNormal(@Body Map map);

    @POST("/okrBoard/getLatestAppVersion")
    Observable<BaseBean<AppVersionBean>> getLatestAppVersion(@Body Map map);

    /**
     * 登录
     * @param map
     * @return
     */
    @POST("/user/login")
    Observable<IBaseBean> login(@Body Map map);

    /**
     * 检查登录的状态
     * @param map
     * @return
     */
    @POST("/user/checkLogin")
    Observable<ResponseBody> checkLoginStatus(@Body Map map);

    /**
     * 获取菜单权限列表
     * @param map
     * @return
     */
    @POST("/user/queryAppUserSrc")
    Observable<BaseBean<List<AuthBean>>> queryAppUserSrc(@Body Map map);

    /**
     * 上报umeng的device token
     * @param map
     * @return
     */
    @POST("/taskTemplate/umengSubscribeDeviceToken")
    Observable<BaseBean> registerUmeng(@Body Map map);

}

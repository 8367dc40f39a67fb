/*
 * Retrofit interface for the account endpoints: every method POSTs its raw map as the request body
 * and returns an Observable of the wrapped response.
 */
package com.galtevel.okrmanagement.mvp.model.account;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CompanyBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountService {
    //获取短信验证码
    @POST("/posUser/sendVerifyCode")
    Observable<BaseBean> registerCode(@Body Map params);

    /**
     * Registers a user by phone. Because the path starts with "/", Retrofit resolves it from the
     * host root and drops any path in the base URL.
     */
    @POST("/posUser/regUserByPhone")
    Observable<BaseBean> doRegister(@Body Map params);

    //重置用户密码
    @POST("/posUser/resetUserPwd")
    Observable<BaseBean> findPwd(@Body Map params);

    //模糊查询公司列表
    @POST("/posUser/queryDomainByLikeName")
    Observable<BaseBean<List<CompanyBean>>> queryDomainByLikeName(@Body Map params);
}

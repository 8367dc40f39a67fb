/*
 * Retrofit endpoints for the user profile, feedback, the person list and the department tree. All
 * are POSTs that send the caller's map as the body.
 */
package com.galtevel.okrmanagement.mvp.model.userInfo;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContactsBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserInfoService {
    /**
     * Declared as ResponseBody, so Retrofit skips body conversion for this endpoint.
     */
    @POST("/user/queryUserByidAnonymous")
    Observable<ResponseBody> getUserInfo(@Body Map map);

    @POST("/user/userUpdateInfo")
    Observable<BaseBean> updateUserInfo(@Body Map map);

    @POST("/systemNote/submitFeedback")
    Observable<BaseBean> submitFeedback(@Body Map map);

    @POST("/posCustomer/getAllPerson")
    Observable<BaseBean<ContactsBean>> getAllPerson(@Body Map<String, Object> map);

    /**
     * The reply data is a list of departments. ContactsModel.getDeptMTree wraps this method.
     */
    @POST("/deptManagement/getDepartmentTree")
    Observable<BaseBean<List<DepartmentBean>>> getDepartmentTree(@Body Map map);
}

/*
 * Declares the Retrofit endpoints shared across screens: image and annex uploads, logout, file
 * download and deletion, evaluation, like and store-up actions, department and user queries,
 * messages and unread counts, and a token request to an external OAuth server. Most calls POST a
 * raw Map as the body, serialized by the Retrofit instance's converter. Every method returns an
 * RxJava Observable, so a request is sent only once subscribed. Paths beginning with a slash are
 * resolved against the host of the base URL, replacing any path the base URL carries.
 */
package com.galtevel.okrmanagement.mvp.model;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.FileBean;
import com.galtevel.okrmanagement.bean.HWAuthTokenBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MutualHelpBean;
import com.galtevel.okrmanagement.bean.NewsUnReadBean;
import com.galtevel.okrmanagement.bean.PushBean;
import com.galtevel.okrmanagement.bean.SmartAssistantBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonService {

    /**
     * Returns the raw body, leaving any parsing of the logout reply to the caller.
     */
    @GET("/logout/cas")
    Observable<ResponseBody> loginOut();

    /**
     * Three overloads share this path: a map of named parts, a single prebuilt part, or one body
     * sent under a fixed part name.
     */
    @POST("/user/uploadImg")
    @Multipart
    Observable<ResponseBody> uploadImg(@PartMap Map<String, RequestBody> map);

    @POST("/user/uploadImg")
    @Multipart
    Observable<ResponseBody> uploadImg(@Part MultipartBody.Part file);

    /**
     * The part name closes the name quote and appends a filename attribute inside the
     * Content-Disposition header, so every file sent through this overload is labelled with that
     * fixed name regardless of its real one.
     */
    @POST("/user/uploadImg")
    @Multipart
    Observable<ResponseBody> uploadImg(@Part("imgFile\"; filename=\"test1.png") RequestBody files);

    @POST("/okrBoard/checkIMUser")
    Observable<ResponseBody> checkIMUser(@Body Map param);

    @POST("/posCollect/getCollects")
    Observable<ResponseBody> getCollects(@Body Map param);

    /**
     * Streaming keeps the body from being buffered into memory, so large files can be read
     * incrementally; the caller must read and close the body.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Sends the map as form fields to the given URL and returns the raw body.
     */
    @POST
    @FormUrlEncoded
    Observable<ResponseBody> downloadFile(@Url String fileUrl,@FieldMap Map<String,Object> param);

    @POST("/idmOkrs/addEvaluate")
    Observable<BaseBean> addEvaluate(@Body Map param);

    @POST("/idmOkrs/addLike")
    Observable<BaseBean> addLike(@Body Map param);

    @POST("/idmOkrs/delLike")
    Observable<BaseBean> delLike(@Body Map param);

    @POST("/idmOkrs/addStoreUp")
    Observable<BaseBean> addStoreUp(@Body Map param);

    @POST("/idmOkrs/getMessages")
    Observable<BaseBean<EvaluateBean>> getMessages(@Body Map param);

    @POST("/idmOkrs/readEvaluate")
    Observable<BaseBean> readEvaluate(@Body Map param);

    @POST("/idmOkrs/delStoreUp")
    Observable<BaseBean> delStoreUp(@Body Map param);

    @POST("/fileManager/deleteFiles")
    Observable<BaseBean> deleteFiles(@Body Map param);

    @POST("/okrBoard/exportStrategy")
    Observable<ResponseBody> exportStrategy(@Body Map param);

    /**
     * Posts to the participant-adding path even though the method is named for QR joining.
     */
    @POST("/okrBoard/addParticipant")
    Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> joinByQRCode(@Body Map param);

    @POST("/idmOkrs/listEvaluate")
    Observable<BaseBean<ListBean<EvaluateItemBean>>> listEvaluate(@Body Map param);

    @POST("/idmOkrs/changeEvaluateStatus")
    Observable<BaseBean> changeEvaluateStatus(@Body Map param);

    @POST("/deptManagement/getDepartmentById")
    Observable<BaseBean<DepartmentBean.DeptM>> getDepartmentById(@Body Map param);

    @POST("/deptManagement/getDepartmentTree")
    Observable<ResponseBody> getDepartmentTree(@Body Map param);

    /**
     * Each map entry becomes a query parameter of the GET.
     */
    @GET("/posUser/generateInvitationURL")
    Observable<BaseBean> shareApp(@QueryMap Map<String, String> param);

    @POST("/user/queryUsers")
    Observable<ResponseBody> queryUsers(@Body Map param);

    @POST("/fileManager/getImageInfo")
    Observable<BaseBean<List<FileBean>>> getImageInfo(@Body Map param);

    @POST("/posTrack/saveTracks")
    Observable<BaseBean> saveTracks(@Body Map param);

    @POST("/idmOkrs/getStoreUpUsers")
    Observable<BaseBean<List<UserBean>>> getStoreUpUser(@Body Map param);

    @POST("/user/lockedUserStatus")
    Observable<BaseBean> lockedUserStatus(@Body Map param);

    /**
     * The data payload is parsed as a string-to-string map.
     */
    @POST("/idmOkrs/getSetting")
    Observable<BaseBean<Map<String, String>>> getSetting(@Body Map param);

    @POST("/domain/queryLinkDomainByUserId")
    Observable<ResponseBody> queryLinkDomainByUserId(@Body Map param);

    @POST("/idmOkrs/setAllReaded")
    Observable<BaseBean> setAllReaded(@Body Map param);

    @POST("/idmOkrs/smartAssistant")
    Observable<BaseBean<SmartAssistantBean>> smartAssistant(@Body Map param);

    @POST("/idmOkrs/listSmartCommonInfo")
    Observable<BaseBean<ListBean<PushBean>>>  listSmartCommonInfo(@Body Map param);
    /**
     * The absolute URL overrides the base URL entirely; the three fields are form-encoded into the
     * body.
     */
    @FormUrlEncoded
    @POST("https://oauth-login.cloud.huawei.com/oauth2/v3/token")
    Observable<HWAuthTokenBean> requestHWAuth(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret);

    @POST("/idmOkrs/getUnread")
    Observable<BaseBean<NewsUnReadBean>> getUnread(@Body Map param);

    @POST("/idmOkrs/listInteracts")
    Observable<BaseBean<MutualHelpBean>> listInteracts(@Body Map param);

    @POST("/idmOkrs/readMessage")
    Observable<BaseBean> readMessage(@Body Map param);

    /**
     * Each part in the list carries its own headers and name, so the caller decides how files are
     * labelled.
     */
    @POST("/fileManager/uploadAnnexes")
    @Multipart
    Observable<BaseBean> uploadAnnexes(@Part List<MultipartBody.Part> part);

    @POST("/fileManager/uploadAnnex")
    @Multipart
    Observable<BaseBean> uploadAnnex(@Part List<MultipartBody.Part> part);
}

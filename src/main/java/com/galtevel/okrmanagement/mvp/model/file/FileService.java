/*
 * Two overloads post to the same upload path as multipart requests: one takes named parts in a
 * map, the other a single prepared file part.
 */
package com.galtevel.okrmanagement.mvp.model.file;

import com.galtevel.okrmanagement.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface FileService {

    /**
     * Each map key becomes a part name and each RequestBody that part's content.
     */
    @Multipart
    @POST("/user/uploadImg")
    Observable<BaseBean> uploadImg(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("/user/uploadImg")
    Observable<BaseBean> uploadImg(@Part MultipartBody.Part file);
}

/*
 * Declares the knowledge-base HTTP API for Retrofit: list, detail, messages, follow and like
 * toggles, evaluation, save, delete and image upload. Every call is a POST that returns an
 * Observable of BaseBean. Entries use /checkList, interactions use /idmOkrs, and images use
 * /fileManager. Most calls take a Map body; addKnowledgeBase posts the whole detail bean, and
 * loadImage sends multipart parts.
 */
package com.galtevel.okrmanagement.mvp.model.knowledgeBase;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.KbDetailMessageBean;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.bean.KnowledgeListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The leading slash on each path makes Retrofit resolve it from the host root. The write calls
 * return a raw BaseBean, so callers get the envelope but no typed payload.
 */
public interface KnowledgeBaseService {
    /**
     * 知识库列表
     *
     * @param map
     * @return
     */
    @POST("/checkList/getCheckLists")
    Observable<BaseBean<KnowledgeListBean>> getKnowledgeList(@Body Map<String, Object> map);

    /**
     * 知识库详情
     *
     * @param map
     * @return
     */
    @POST("/checkList/getCheckList")
    Observable<BaseBean<KnowledgeBaseDetailBean>> getKnowledgeDetailList(@Body Map<String, Object> map);

    /**
     * 获取知识库详细交互信息
     */
    @POST("/idmOkrs/getMessages")
    Observable<BaseBean<KbDetailMessageBean>> getKnowledgeDetailMessage(@Body Map<String, Object> map);



    /**
     * 取消关注
     *
     * @param map
     * @return
     */
    @POST("/idmOkrs/delStoreUp")
    Observable<BaseBean> cancelStoreUp(@Body Map<String, Object> map);

    /**
     * 添加关注
     *
     * @param map
     * @return
     */
    @POST("/idmOkrs/addStoreUp")
    Observable<BaseBean> addStoreUp(@Body Map<String, Object> map);

    /**
     * 点赞
     *
     * @param map
     * @return
     */
    @POST("/idmOkrs/addLike")
    Observable<BaseBean> addLike(@Body Map<String, Object> map);

    /**
     * 取消点赞
     *
     * @param map
     * @return
     */
    @POST("/idmOkrs/delLike")
    Observable<BaseBean> cancelLike(@Body Map<String, Object> map);

    /**
     * 添加知识库条目
     *
     * @param knowledgeBaseDetailBean
     * @return
     */
    @POST("/checkList/saveOrUpdateCheckList")
    Observable<BaseBean> addKnowledgeBase(@Body KnowledgeBaseDetailBean knowledgeBaseDetailBean);

    /**
     * Posts an evaluation to the /idmOkrs interaction group. The map body is the caller's only
     * control over which item is evaluated and how.
     */
    @POST("/idmOkrs/addEvaluate")
    Observable<BaseBean> addEvaluate(@Body Map<String, Object> map);


    /**
     * 知识库添加图片
     *
     * @param partList
     * @return
     */
    @Multipart
    @POST("/fileManager/uploadImage")
    Observable<BaseBean> loadImage(@Part List<MultipartBody.Part> partList);

    /**
     * 知识库删除
     *
     * @param map
     * @return
     */
    @POST("/checkList/delCheckList")
    Observable<BaseBean> delKnowledgeBase(@Body Map<String, Object> map);
}

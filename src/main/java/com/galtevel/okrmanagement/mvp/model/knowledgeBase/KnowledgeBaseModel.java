/*
 * Supplies the knowledge-base data calls by passing each request unchanged to the matching
 * KnowledgeBaseService endpoint. Dagger builds the model with the shared IRepositoryManager from
 * BaseModel. Each method asks that manager for the Retrofit service at call time, so the model
 * keeps no fields of its own. Results return as unsubscribed Observables, and callers choose
 * threading and handle errors.
 */
package com.galtevel.okrmanagement.mvp.model.knowledgeBase;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.KbDetailMessageBean;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.bean.KnowledgeListBean;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

/**
 * Implements KnowledgeBaseContract.Model as a thin pass-through. Changing a request means changing
 * the map or bean the caller builds, or the service annotation, not this class.
 */
public class KnowledgeBaseModel extends BaseModel implements KnowledgeBaseContract.Model {

    /**
     * The constructor is what the generated KnowledgeBaseModel_Factory calls through newInstance.
     */
    @Inject
    public KnowledgeBaseModel(IRepositoryManager repositoryManager) {
        // BaseModel stores the manager as mRepositoryManager, which every method below relies on.
        super(repositoryManager);
    }

    /**
     * Runs on ON_PAUSE only when this model is registered as an observer of some lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Writes a debug log line through Timber and nothing more.
        Timber.d("Release Resource");
    }

    /**
     * 获取知识库列表
     *
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean<KnowledgeListBean>> getKnowledgeList(Map<String, Object> map) {
        // The same map goes to /checkList/getCheckLists as the body.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).getKnowledgeList(map);
    }

    /**
     * 获取知识库详情
     *
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean<KnowledgeBaseDetailBean>> getKnowledgeDetailList(Map<String, Object> map) {
        // Posts to /checkList/getCheckList and decodes to KnowledgeBaseDetailBean.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).getKnowledgeDetailList(map);
    }

    @Override
    public Observable<BaseBean<KbDetailMessageBean>> getKnowledgeDetailMessage(Map<String, Object> map) {
        // Goes to /idmOkrs/getMessages rather than a /checkList path.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).getKnowledgeDetailMessage(map);
    }

    /**
     * 删除关注
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean> cancelStoreUp(Map<String, Object> map) {
        // Pairs with addStoreUp; the two call /idmOkrs/delStoreUp and /idmOkrs/addStoreUp, so
        // toggling a follow means choosing one of the two.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).cancelStoreUp(map);
    }

    /**
     * 添加关注
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean> addStoreUp(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).addStoreUp(map);
    }

    /**
     * 添加点赞
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean> addLike(Map<String, Object> map) {
        // Pairs with cancelLike, which calls /idmOkrs/delLike.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).addLike(map);
    }

    /**
     * 取消点赞
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean> cancelLike(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).cancelLike(map);
    }

    /**
     * 添加知识库条目
     * @param detailBean
     * @return
     */
    @Override
    public Observable<BaseBean> addKnowledgeBase(KnowledgeBaseDetailBean detailBean) {
        // Sends the whole detail bean as the body to /checkList/saveOrUpdateCheckList, not a map.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).addKnowledgeBase(detailBean);
    }

    @Override
    public Observable<BaseBean> addEvaluate(Map<String, Object> map) {
        // Posts to /idmOkrs/addEvaluate and returns a raw BaseBean with no typed payload.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).addEvaluate(map);
    }

    /**
     * 知识库添加图片
     * @return
     */
    @Override
    public Observable<BaseBean> loadImage(List<MultipartBody.Part> map) {
        // Despite the parameter name, this takes multipart parts, which the service sends as a
        // multipart request to /fileManager/uploadImage.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).loadImage(map);
    }

    /**
     * 删除知识库
     * @param map
     * @return
     */
    @Override
    public Observable<BaseBean> delKnowledgeBase(Map<String, Object> map) {
        // Posts the map to /checkList/delCheckList.
        return mRepositoryManager.obtainRetrofitService(KnowledgeBaseService.class).delKnowledgeBase(map);
    }
}

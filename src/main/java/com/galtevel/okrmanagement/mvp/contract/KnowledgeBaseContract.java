/*
 * Defines the knowledge-base screen's contract. Model methods issue requests and return RxJava
 * Observables of BaseBean-wrapped results, and View callbacks with the same names receive them.
 * Every View callback has an empty default body, so a view overrides only the results it shows,
 * and any other result it is handed is silently dropped. Read callbacks get the unwrapped payload
 * bean. Every write-style callback gets the whole BaseBean, so the view has to judge success from
 * that wrapper.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.KbDetailMessageBean;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.bean.KnowledgeListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 知识库
 */
public interface KnowledgeBaseContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void getKnowledgeList(KnowledgeListBean bean) {
        }

        default void getKnowledgeDetailList(KnowledgeBaseDetailBean bean) {
        }

        default void getKnowledgeDetailMessage(KbDetailMessageBean bean) {
        }

        default void addEvaluate(BaseBean bean) {
        }

        default void addStoreUp(BaseBean bean) {
        }

        default void cancelStoreUp(BaseBean bean) {
        }

        default void addKnowledgeBase(BaseBean bean) {
        }

        default void loadImage(BaseBean bean) {
        }

        default void delKnowledgeBase(BaseBean bean) {
        }

        default void addLike(BaseBean bean) {
        }

        default void cancelLike(BaseBean bean) {
        }
    }

    //IModel层定义契约方法
    interface Model extends IModel {
        Observable<BaseBean<KnowledgeListBean>> getKnowledgeList(Map<String, Object> map);

        Observable<BaseBean<KnowledgeBaseDetailBean>> getKnowledgeDetailList(Map<String, Object> map);

        Observable<BaseBean<KbDetailMessageBean>> getKnowledgeDetailMessage(Map<String, Object> map);

        Observable<BaseBean> addEvaluate(Map<String, Object> map);

        Observable<BaseBean> addStoreUp(Map<String, Object> map);

        Observable<BaseBean> cancelStoreUp(Map<String, Object> map);

        /**
         * Unlike the other requests, this one takes a typed KnowledgeBaseDetailBean instead of a
         * parameter map. That is the same type the detail list request returns.
         */
        Observable<BaseBean> addKnowledgeBase(KnowledgeBaseDetailBean knowledgeBaseDetailBean);

        /**
         * Takes multipart parts that are already prepared, so building the file parts is left to
         * the caller.
         */
        Observable<BaseBean> loadImage(List<MultipartBody.Part> parts);

        Observable<BaseBean> delKnowledgeBase(Map<String, Object> map);

        Observable<BaseBean> addLike(Map<String, Object> map);

        Observable<BaseBean> cancelLike(Map<String, Object> map);
    }
}

/*
 * Declares the MVP contract for collection screens. It covers collect lists, progress, detail,
 * creation, cancelling, reminders and objective validation. The View offers an empty default
 * callback for each result, and the Model returns an RxJava Observable of a BaseBean for each
 * request. Requests are typed Map<String, String>, so every value must be passed as a string.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CollectDetailBean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectManageActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectProgressListActivity;

import io.reactivex.Observable;

import java.util.Map;

public interface TopicContract {
    interface View extends IView {
        /**
         * objectiveValid, remind, createCollect and collectCancel take only a flag, while their
         * Model methods return an untyped BaseBean, so the response must be reduced to a boolean
         * first.
         */
        default void objectiveValid(boolean flag) {

        }

        default void getCollects(TopicListBean topicListBean) {

        }

        default void remind(boolean flag) {

        }

        /**
         * The payload types for collectView and getObjectiveByCollectId are nested in activity
         * classes, tying this contract to those UI classes.
         */
        default void collectView(CollectProgressListActivity.CollectProgressListBean collectProgressListBean) {

        }

        default void getObjectiveByCollectId(CollectManageActivity.CollectManageListBean bean) {

        }

        default void getCollectById(CollectDetailBean bean) {

        }

        default void createCollect(boolean flag) {

        }

        default void collectCancel(boolean flag) {

        }

        @Override
        default void showMessage(String message) {
        }
    }

    interface Model extends IModel {

        Observable<BaseBean> objectiveValid(Map<String, String> map);

        Observable<BaseBean<TopicListBean>> getCollects(Map<String, String> map);

        Observable<BaseBean> remind(Map<String, String> map);

        Observable<BaseBean<CollectProgressListActivity.CollectProgressListBean>> collectView(Map<String, String> map);

        Observable<BaseBean<CollectManageActivity.CollectManageListBean>> getObjectiveByCollectId(Map<String, String> map);

        Observable<BaseBean<CollectDetailBean>> getCollectById(Map<String, String> map);

        Observable<BaseBean> createCollect(Map<String, String> map);

        Observable<BaseBean> collectCancel(Map<String, String> map);
    }
}

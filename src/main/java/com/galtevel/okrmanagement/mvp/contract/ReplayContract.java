/*
 * Declares the task-tracking review contract. Model requests take untyped parameter maps and
 * return Observables, and View callbacks with empty default bodies receive the results. Read
 * results reach the view as unwrapped beans or lists. Every write (evaluation, save, delete,
 * analysis save) is reduced to a boolean or a flag-and-id pair. The progress-history payload type
 * is nested in a UI adapter, so changing that adapter's NodeBean changes this contract.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.OperationHistoryBean;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.bean.ReplayDetailBean;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayNodeAdapter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 任务追踪复盘
 */
public interface ReplayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void getOperationHistoryInfoPeriod(List<OperationHistoryBean> list) {
        }

        default void getReplayAnalysis(List<ReplayAnalysisBean> list) {
        }

        default void getReplays(ReplayListBean list) {
        }

        default void getReplayDetail(ReplayDetailBean detailBean) {
        }

        default void getMessages(EvaluateBean list) {
        }

        default void addEvaluate(boolean isSuccess) {
        }

        default void getReplay(ReplayListBean.ReplayItemBean subTypeList) {
        }

        default void showMessage(String msg) {

        }

        /**
         * isAdd is not in the raw ResponseBody that saveOrMdfReplay returns, so the caller
         * supplies it. Any id has to be parsed from that body or taken from the request.
         */
        default void saveOrMdfReplay(boolean isAdd, String id) {
        }

        default void delReplay(boolean isSuccess) {
        }

        default void saveOrMdfReplayAnalysis(boolean isSuccess){}

        default void getReplayObjectiveProgressHistory(List<ReplayNodeAdapter.NodeBean> list){}
    }

    //IModel层定义契约方法
    interface Model extends IModel {
        Observable<BaseBean<List<OperationHistoryBean>>> getOperationHistoryInfoPeriod(Map map);

        Observable<BaseBean<List<ReplayAnalysisBean>>> getReplayAnalysis(Map map);

        Observable<BaseBean<ReplayListBean>> getReplays(Map map);

        /**
         * Returns a raw ResponseBody instead of a BaseBean, so no typed wrapper is applied to this
         * save result.
         */
        Observable<ResponseBody> saveOrMdfReplay(Map map);

        Observable<BaseBean<ReplayListBean.ReplayItemBean>> getReplay(Map map);

        Observable<BaseBean<ReplayDetailBean>> getReplayDetail(Map map);

        Observable<BaseBean<EvaluateBean>> getMessages(Map map);

        Observable<BaseBean> addEvaluate(Map map);

        Observable<BaseBean> delReplay(Map map);

        Observable<BaseBean> saveOrMdfReplayAnalysis(Map map);

        Observable<BaseBean<List<ReplayNodeAdapter.NodeBean>>> getReplayObjectiveProgressHistory(Map map);
    }
}

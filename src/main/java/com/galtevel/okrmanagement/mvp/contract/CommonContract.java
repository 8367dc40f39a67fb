/*
 * MVP contract for shared features. The Model covers delay requests and department lookup, the
 * assistant, evaluations and messages, likes and saved items, joining by QR code, strategy export
 * and file download, a token request and smart push notices. Most requests take a raw Map and
 * return an observable of BaseBean; the export, download and token requests return other types.
 * Every View callback has an empty default.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.HWAuthTokenBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.PushBean;
import com.galtevel.okrmanagement.bean.SmartAssistantBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;

public interface CommonContract {
    interface Model extends IModel {
        Observable<BaseBean> requestDelayDate(Map map);
        Observable<BaseBean<DepartmentBean.DeptM>> getDepartmentById(Map map);
        Observable<BaseBean<SmartAssistantBean>> smartAssistant(Map map);
        Observable<BaseBean<EvaluateBean>> getMessages(Map map);
        Observable<BaseBean<ListBean<EvaluateItemBean>>> listEvaluate(Map map);
        Observable<BaseBean> addEvaluate(Map map);
        Observable<BaseBean> addLike(Map map);
        Observable<BaseBean> delLike(Map map);
        Observable<BaseBean> addStoreUp(Map map);
        Observable<BaseBean> delStoreUp(Map map);
        Observable<BaseBean<List<UserBean>>> getStoreUpUser(Map map);
        Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> joinByQRCode(Map map);
        Observable<BaseBean> changeEvaluateStatus(Map map);
        /**
         * Returns the raw ResponseBody, not a parsed BaseBean, so the caller handles the bytes
         * itself.
         */
        Observable<ResponseBody> exportStrategy(Map map);
        /**
         * Unlike every other request here, this takes three separate strings and returns
         * HWAuthTokenBean directly, without a BaseBean wrapper.
         */
        Observable<HWAuthTokenBean> requestHWAuth(@Field("grant_type") String grant_type, @Field("client_id") String appKey,
                                                  @Field("client_secret") String clientSecret);
        /**
         * Takes a URL string, not a parameter map, and returns the raw body.
         */
        Observable<ResponseBody> downloadFile(String url);
        Observable<BaseBean> readEvaluate(Map map);
        Observable<BaseBean> setAllReaded(Map map);
        Observable<BaseBean<ListBean<PushBean>>> listSmartCommonInfo(Map map);
    }

    interface View extends IView {
        default void showMessage(String str){}
        default void delayDateRes(BaseBean bean){
        }
        default void getDepartmentById(DepartmentBean.DeptM data){}
        default void smartAssistantResult(SmartAssistantBean data){}
        default void getMessages(EvaluateBean data){}
        /**
         * Several callbacks come in pairs, with and without an int index; both default to nothing,
         * so a view must override the exact form its presenter calls.
         */
        default void getMessages(EvaluateBean data, int index){}
        default void listEvaluateResult(ListBean<EvaluateItemBean> data){}
        default void addStoreUp(boolean success){}
        default void addStoreUp(boolean success, int index){}
        default void delStoreUp(boolean success){}
        default void delStoreUp(boolean success, int index){}
        default void addLike(boolean success){}
        default void addLike(boolean success, int index){}
        default void delLike(boolean success){}
        default void delLike(boolean success, int index){}
        default void getStoreUpUserResult(List<UserBean> data){}
        default void addEvaluate(boolean success){}
        default void joinByQRCode(StrategyDecodeActivity.StrategyDecodeBean data){}
        default void changeEvaluateStatusResult(BaseBean bean){
        }
        default void getHWTokenRes(HWAuthTokenBean data){}
        default void readEvaluateRes(BaseBean bean){
        }
        default void setAllReadedResult(BaseBean bean){
        }
        /**
         * Smart notices arrive as a ListBean of PushBean, the same wrapper that listEvaluate uses.
         */
        default void listSmartCommonInfoRes(ListBean<PushBean> data){

        }
    }
}

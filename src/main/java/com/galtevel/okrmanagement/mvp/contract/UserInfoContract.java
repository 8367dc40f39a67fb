/*
 * Declares the MVP contract for the user profile screen: loading and updating user info and
 * submitting feedback, each as an Observable from a Model taking a string map.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.http.Body;

public interface UserInfoContract {
    interface View extends IView {
        default void getUserInfo(JSONObject userObj) {

        }
        default void submitFeedback(boolean success) {
        }
        default void updateUserInfo(BaseBean baseBean) {
        }

        @Override
        default void showMessage(String message) {
        }
    }

    interface Model extends IModel {

        /**
         * Returns the raw ResponseBody rather than a BaseBean, while the View takes a JSONObject,
         * so the body must be read and parsed as JSON between the two.
         */
        Observable<ResponseBody> getUserInfo(@Body Map<String, String> map);

        Observable<BaseBean> submitFeedback(@Body Map<String, String> map);
        Observable<BaseBean> updateUserInfo(@Body Map<String, String> map);

    }
}

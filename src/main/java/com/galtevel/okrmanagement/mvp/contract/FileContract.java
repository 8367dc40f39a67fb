/*
 * Declares a single-file upload: Model sends one MultipartBody.Part and returns the BaseBean
 * envelope, View learns only success or failure as a boolean, and showMessage defaults to a no-op.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface FileContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    default void uploadFile(boolean res) {

    }

    @Override
    default void showMessage(String message) {

    }
  }

  //对于经常使用的关于Model的方法可以定义到IModel中,如显示隐藏进度条,和显示文字消息
  interface Model extends IModel {
    Observable<BaseBean> uploadFile(MultipartBody.Part photoFile);
  }
}

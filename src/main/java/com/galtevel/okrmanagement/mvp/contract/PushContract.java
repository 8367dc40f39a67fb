/*
 * Declares the push contract. getRegisterInfo fetches a PushRegisterBean for the view, and
 * pushLogOut sends a request whose BaseBean result reaches the view only as a success flag. All
 * three View callbacks have empty default bodies, so a view that ignores a result need not
 * override it.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.PushRegisterBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 推送
 */
public interface PushContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void getRegisterInfo(PushRegisterBean bean) {

        }

        default void pushLogOut(boolean success){}

        default void showMessage(String str){}

    }

    //IModel层定义契约方法
    interface Model extends IModel {
        Observable<BaseBean<PushRegisterBean>> getRegisterInfo(Map params);
        Observable<BaseBean> pushLogOut(Map params);
    }
}

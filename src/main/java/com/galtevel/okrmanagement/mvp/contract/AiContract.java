/*
 * MVP contract for AI items. The Model covers paging, pinning and saved lists, status changes,
 * saving, reading, deleting and reopening, progress entries (read, save and delete), and an unread
 * count. Each request takes a raw Map of parameters and returns an observable of BaseBean. The
 * View pairs most requests with an empty default callback that takes either the unwrapped data or
 * a success flag.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiCountUnReadBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.bean.AiProgressBean;
import com.galtevel.okrmanagement.bean.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AiContract {
    interface Model extends IModel {
        /**
         * The list result comes wrapped in AiListBean, not a bare list as with getStoreUpAis.
         */
        Observable<BaseBean<AiListBean>> getAis(Map map);
        Observable<BaseBean> pinAi(Map map);
        Observable<BaseBean<List<AiBean>>> getStoreUpAis(Map map);
        Observable<BaseBean> updateStatus(Map map);
        Observable<BaseBean> saveAi(Map map);
        Observable<BaseBean<AiBean>> getAi(Map map);
        Observable<BaseBean<List<AiProgressBean>>> getAiExtend(Map map);
        Observable<BaseBean> saveProgress(Map map);
        Observable<BaseBean> delAi(Map map);
        Observable<BaseBean> delAiExtend(Map map);
        Observable<BaseBean> reopenAi(Map map);
        Observable<BaseBean<AiCountUnReadBean>> countUnReadAi(Map map);
    }

    interface View extends IView {
        default void showMessage(String str){}
        default void getAis(AiListBean data){}
        /**
         * Callback names here are inconsistent: some end in Result or Res and others reuse the
         * request name, so match the exact signature when overriding.
         */
        default void pinAiResult(boolean success){}
        default void getStoreUpAisResult(List<AiBean> data){}
        default void updateStatus(boolean success){}
        default void saveAi(boolean success){}
        default void getAi(AiBean data){}
        default void getAiExtend(List<AiProgressBean> data){}
        default void saveProgress(boolean success){}
        default void delAi(boolean success){}
        default void delAiExtend(boolean success){}
        /**
         * Receives the whole BaseBean instead of the unwrapped data, so the view can read the fail
         * code and message itself.
         */
        default void countUnReadAiRes(BaseBean<AiCountUnReadBean> bean){
        }
        /**
         * The reopen result likewise arrives as a full BaseBean, not a boolean.
         */
        default void reopenAiRes(BaseBean bean){
        }
    }
}

/*
 * Pairs four list requests with their callbacks: main results, subjects, warnings and collected
 * items. Unlike most contracts here, the Model takes Map<String,Object>, so keys are typed as
 * strings. Each View callback receives the unwrapped payload rather than the BaseBean and has a
 * default no-op body.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CollectBean;
import com.galtevel.okrmanagement.bean.MainResultBean;
import com.galtevel.okrmanagement.bean.MySubjectBean;
import com.galtevel.okrmanagement.bean.WarningBean;

import io.reactivex.Observable;

import java.util.Map;

public interface EWContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void getMainResultList(MainResultBean bean){

        }

        default void getMySubjectList(MySubjectBean bean){

        }

        default void getWarningList(WarningBean bean){

        }

        default void getCollectList(CollectBean bean){

        }
    }

    //对于经常使用的关于Model的方法可以定义到IModel中,如显示隐藏进度条,和显示文字消息
    interface Model extends IModel {
        Observable<BaseBean<MainResultBean>> getMainResultList(Map<String,Object> map);
        Observable<BaseBean<MySubjectBean>> getMySubjectList(Map<String,Object> map);
        Observable<BaseBean<WarningBean>> getWarningList(Map<String,Object> map);
        Observable<BaseBean<CollectBean>> getCollectList(Map<String,Object> map);
    }
}

/*
 * Declares the super-search MVP contract: two Model requests whose BaseBean-wrapped responses feed
 * the matching View callbacks.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.UsedContrastBean

import io.reactivex.Observable

/**
 * ================================================
 * 超级搜索
 */
interface CommonSearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * Results arrive as a nullable map from String keys to ListBean<Any>, so element types go
         * unchecked.
         */
        fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {}
        fun getUsedContrastDataResult(usedContrastBeanList: List<UsedContrastBean>?) {}
        /**
         * Has no default body, so each implementing view must define its own error handling.
         */
        fun onError()
    }

    //必须继承IModel,全局mvp模块化
    interface Model : IModel {
        fun getDomainData(params: Map<String, Any?>): Observable<BaseBean<Map<String, ListBean<Any>>>>
        fun getUsedContrastData(params: Map<String, Any?>): Observable<BaseBean<List<UsedContrastBean>>>
    }
}

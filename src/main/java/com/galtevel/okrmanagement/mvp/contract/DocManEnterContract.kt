/*
 * Declares the document-entry MVP contract, with one request for unread shared documents answered
 * as a BaseBean<Long>.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean

import io.reactivex.Observable

interface DocManEnterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getUnreadDocsRes(res: BaseBean<Long>)
    }

    //必须继承IModel,全局mvp模块化
    interface Model : IModel {
        /**
         * Params are HashMap<String, String>, so only string values fit, unlike the Map<String,
         * Any?> requests in the other contracts.
         */
        fun requestUnreadShareDocs(params: HashMap<String, String>): Observable<BaseBean<Long>>
    }
}

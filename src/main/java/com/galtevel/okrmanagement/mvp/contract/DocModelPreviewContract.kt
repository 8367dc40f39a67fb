/*
 * Declares an empty MVP contract for document-model preview; its View and Model add nothing beyond
 * IView and IModel.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface DocModelPreviewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

    }

    //必须继承IModel,全局mvp模块化
    interface Model : IModel {

    }
}

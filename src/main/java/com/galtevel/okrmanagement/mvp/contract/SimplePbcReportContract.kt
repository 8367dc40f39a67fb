/*
 * Declares an MVP contract whose Model and View add nothing beyond IModel and IView.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 *极简报告契约类
 */
interface SimplePbcReportContract {
    interface Model : IModel {

    }

    interface View : IView {

    }

}

/*
 * Declares an MVP contract whose Model and View add no members.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface SelectDocModelContract {
    interface Model : IModel {
    }

    interface View : IView {
    }
}

/*
 * Declares empty Model and View interfaces that add nothing to IModel and IView.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ModelDocContract {
    interface Model : IModel {
    }

    interface View : IView {
    }
}

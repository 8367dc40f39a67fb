/*
 * Singleton View.OnClickListener whose onClick performs no action.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.view.View

/**
 * 代理，初始化startLocation的点击事件
 */
private object StartLocationClickListener :
    View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

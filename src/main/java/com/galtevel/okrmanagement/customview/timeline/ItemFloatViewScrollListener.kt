/*
 * Callback that receives top and bottom bounds, an optional action and a direction flag, and
 * returns a Boolean.
 */
package com.galtevel.okrmanagement.customview.timeline

import com.galtevel.okrmanagement.bean.ActionData

interface ItemFloatViewScrollListener {
    fun onScrollListener(top:Int,bottom:Int,actionData: ActionData?, up: Boolean): Boolean
}

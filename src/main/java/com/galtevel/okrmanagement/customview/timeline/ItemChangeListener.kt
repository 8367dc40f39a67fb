/*
 * Callback contract that reports a changed timeline item as a nullable ActionData.
 */
package com.galtevel.okrmanagement.customview.timeline

import com.galtevel.okrmanagement.bean.ActionData

interface ItemChangeListener {
    fun onItemChange(actionData: ActionData?)
}

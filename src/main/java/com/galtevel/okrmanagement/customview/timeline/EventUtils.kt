/*
 * Defines a top-level helper that takes a touch event along with a method name and a class name.
 */
package com.galtevel.okrmanagement.customview.timeline

import android.view.MotionEvent

fun printEventMsg(event: MotionEvent, method: String, className: String) {
    event.action
}

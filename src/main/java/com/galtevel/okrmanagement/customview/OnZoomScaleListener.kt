/*
 * Callback receiving a zoom scale factor as a Double through onZoomScale.
 */
package com.galtevel.okrmanagement.customview

interface OnZoomScaleListener{
    fun onZoomScale(scale:Double)
}

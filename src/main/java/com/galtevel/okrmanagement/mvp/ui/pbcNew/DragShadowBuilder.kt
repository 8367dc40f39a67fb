/*
 * Builds a drag shadow with the view's width and 1.2 times its height, touched at its center.
 * onProvideShadowMetrics stores that size, and onDrawShadow scales the canvas by it. For example,
 * a 200×100 view gets a 200×120 shadow, a touch point of (100,60) and a vertical scale of 1.2.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

class DragShadowBuilder(view: View) : View.DragShadowBuilder(view) {
    private var mScaleFactor: Point? = null
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val targetView = view
        val scale = 1.0
        val width = (targetView.width * scale).toInt()
        val height = (view.height * (1.2)).toInt()

        // 放大
        outShadowSize[width] = height
        // 设置拖拽点为阴影图像的中心点。
        outShadowTouchPoint[width / 2] = height / 2

        // 阴影尺寸传递给onDrawShadow用于计算缩放。
        mScaleFactor = outShadowSize
    }

    override fun onDrawShadow(canvas: Canvas) {
        // Scaling is skipped until the metrics call has stored a size, so the view then draws
        // unscaled.
        if (mScaleFactor != null && view != null) {
            canvas.scale(
                mScaleFactor!!.x.toFloat() / view.width,
                mScaleFactor!!.y.toFloat() / view.height
            )
        }
        super.onDrawShadow(canvas)
    }


}

package com.galtevel.okrmanagement.customview

import android.graphics.RectF

/**
 * @param mName  组织名字
 * @param child   组织下的子集
 * @param rectF   绘制的矩形坐标
 */
data class TestData(val mName: String, val child: List<TestData>?, var rectF: RectF?)

/*
 * A Flexbox layout manager that caps the flex lines it keeps at maxLines by trimming the line list
 * it gets from super.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.content.Context

import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 描述：自定义展示多少行
 */
class FlexboxLayoutManagerCustom(context: Context, private val maxLines: Int) :
    FlexboxLayoutManager(context) {

    override fun getMaxLine(): Int {
        return super.getMaxLine()
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val list = super.getFlexLinesInternal()
        val lineCount = list.size
        if (maxLines in 1 until lineCount) {
            list.subList(maxLines, lineCount).clear()
        }
        return list
    }
}

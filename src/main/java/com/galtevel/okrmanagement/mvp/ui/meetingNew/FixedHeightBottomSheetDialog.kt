/*
 * Bottom sheet dialog pinned to a given pixel height. In onCreate, both the sheet's peek height
 * and the window height are set to it, and setHeight repeats this later. The hideAble and
 * isDraggable flags are applied together with the peek height.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galtevel.okrmanagement.R

class FixedHeightBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    theme: Int,
    private val fixedHeight: Int,
    val hideAble: Boolean = true,
    var isDraggable: Boolean = true,
) :
    BottomSheetDialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so these are the last values set here. A height of 0 or less
        // leaves both untouched.
        setPeekHeight(fixedHeight)
        setMaxHeight(fixedHeight)
    }

    private fun setPeekHeight(peekHeight: Int) {
        if (peekHeight <= 0) return

        val bottomSheetBehavior = getBottomSheetBehavior()
        bottomSheetBehavior?.peekHeight = peekHeight
        bottomSheetBehavior?.isHideable = hideAble
        bottomSheetBehavior?.isDraggable = isDraggable
    }

    fun setHeight(height: Int) {
        setPeekHeight(height)
        setMaxHeight(height)
    }

    private fun setMaxHeight(maxHeight: Int) {
        if (maxHeight <= 0) return

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            maxHeight
        )
        window?.setGravity(Gravity.BOTTOM)
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet)
        // The sheet view is set to MATCH_PARENT, filling the window sized by setMaxHeight. If the
        // view is not found, null is returned and the flags are not applied.
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        return BottomSheetBehavior.from(bottomSheet ?: return null)
    }
}

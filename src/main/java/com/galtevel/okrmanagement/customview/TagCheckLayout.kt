/*
 * A ConstraintLayout that inflates a tag label with a check box and implements Checkable.
 * setChecked restyles the label and shows or hides the check box. A real change of state also
 * refreshes the drawable state, so state_checked selectors follow it.
 */
package com.galtevel.okrmanagement.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout

import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.databinding.TagProjectSelectLabelBinding

class TagCheckLayout : ConstraintLayout, Checkable{
    private var checkedFlag = false
    /**
     * Merged into the drawable state while the view is checked.
     */
    private val CHECK_STATE = intArrayOf(android.R.attr.state_checked)
    private var mBinding: TagProjectSelectLabelBinding

    constructor(context: Context): super(context) {
        mBinding = TagProjectSelectLabelBinding.bind(View.inflate(context, R.layout.tag_project_select_label, this))
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        mBinding = TagProjectSelectLabelBinding.bind(View.inflate(context, R.layout.tag_project_select_label, this))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        mBinding = TagProjectSelectLabelBinding.bind(View.inflate(context, R.layout.tag_project_select_label, this))
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        Log.e("TagCheckLayout", "onCreateDrawableState:$checkedFlag")
        // One extra slot is reserved for the merged state_checked entry.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECK_STATE)
        }

        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        Log.e("TagCheckLayout", "setChecked")
        // The styling is reapplied on every call, even when the value is unchanged; until the
        // first call the label keeps the layout's own styling.
        if (checked) {
            mBinding.tvLabelName.setBackgroundColorNormal(Color.parseColor("#4d4ba4f8"))
            mBinding.tvLabelName.setTextColorNormal(Color.parseColor("#4ba4f8"))
            mBinding.checkBox.visibility = VISIBLE
        } else {
            mBinding.tvLabelName.setBackgroundColorNormal(Color.parseColor("#eeeeee"))
            mBinding.tvLabelName.setTextColorNormal(Color.parseColor("#222222"))
            // INVISIBLE keeps the check box's space, so the label does not shift.
            mBinding.checkBox.visibility = INVISIBLE
        }
        // refreshDrawableState runs only on a real change; it calls onCreateDrawableState again.
        if (checkedFlag != checked) {
            checkedFlag = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checkedFlag
    }

    override fun toggle() {
        // Goes through setChecked, so the styling and the drawable state update as well.
        isChecked = !checkedFlag
    }

}

/*
 * Shows a transparent dropdown of TaskTabBean names, anchored to a view with bottom-right gravity,
 * and passes the tapped entry to mClickListener before closing. The adapter is created in
 * onViewCreated, and showPopup replaces its data each time before showing.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskTabBean

import razerdp.basepopup.BasePopupWindow

/**
 *des:问询情况
 */
class PopupQuestionType(context: Context) : BasePopupWindow(context) {
    private var mQuestionTypeAdapter: QuestionTypeAdapter? = null
    /**
     * Set by the caller; it receives the picked item. If it is null, a tap only dismisses the
     * popup.
     */
    var mClickListener:((task:TaskTabBean)->Unit)?=null

    override fun onCreateContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.popup_deliver_node_user, null)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundColor(Color.parseColor("#00000000"))
        // The height is capped at 100dp, whatever the length of the list.
        maxHeight = ConvertUtils.dp2px(100F)
        popupGravity = Gravity.BOTTOM or Gravity.RIGHT
        offsetX = ConvertUtils.dp2px(16F)
        mQuestionTypeAdapter = QuestionTypeAdapter(mutableListOf<TaskTabBean>())
        mQuestionTypeAdapter!!.bindToRecyclerView(contentView.findViewById(R.id.rlv_node_user))
        mQuestionTypeAdapter!!.setOnItemClickListener{_,_,position->

            mClickListener?.invoke(mQuestionTypeAdapter!!.data[position])
            dismiss()
        }
    }

    /**
     * Depends on onViewCreated having created the adapter; otherwise the null-checked call skips
     * the data and the popup shows empty.
     */
    fun showPopup(anchorView: View, mData : MutableList<TaskTabBean>) {
        mQuestionTypeAdapter?.setNewData(mData)
        super.showPopupWindow(anchorView)

    }
}

/*
 * Bottom popup offering four collect modes, mapped to 0, 1, 2 and -1 for the project, affairs,
 * attention and nothing options. Each option tap dismisses the popup, stores the mode in
 * mSelectModel, recolors the options and reports the mode to OnProjectCollectListener. Cancel only
 * dismisses. setModelTextColor keeps exactly one option highlighted, according to mSelectModel.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtevel.okrmanagement.R
import razerdp.basepopup.BasePopupWindow

class ProjectCollectPopup(context:Context): BasePopupWindow(context) {


    var mOnProjectCollectListener: OnProjectCollectListener? = null

    var tvImportProject:TextView? = null
    var tvImportAffairs:TextView? = null
    var tvAttention:TextView? = null
    var tvNothing:TextView? = null

    /**
     * -1 means no selection; any value other than 0, 1 or 2 highlights the nothing option.
     */
    var mSelectModel = -1

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_project_collect)

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.BOTTOM
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener{
            dismiss()
        }

        tvImportProject = contentView.findViewById<TextView>(R.id.tvImportProject)
        tvImportProject!!.setOnClickListener {
            dismiss()
            mSelectModel = 0
            setModelTextColor()
            mOnProjectCollectListener?.onProjectCollect(0)
        }
        tvImportAffairs = contentView.findViewById<TextView>(R.id.tvImportAffairs)
        tvImportAffairs!!.setOnClickListener {
            dismiss()
            mSelectModel = 1
            setModelTextColor()
            mOnProjectCollectListener?.onProjectCollect(1)
        }
        tvAttention = contentView.findViewById<TextView>(R.id.tvAttention)
        tvAttention!!.setOnClickListener {
            dismiss()
            mSelectModel = 2
            setModelTextColor()
            mOnProjectCollectListener?.onProjectCollect(2)
        }
        tvNothing = contentView.findViewById<TextView>(R.id.tvNothing)
        tvNothing!!.setOnClickListener {
            dismiss()
            mSelectModel = -1
            setModelTextColor()
            mOnProjectCollectListener?.onProjectCollect(-1)
        }
        // Applies the current mode once the views exist; with the default of -1, the nothing
        // option starts highlighted.
        setModelTextColor()
    }


    private fun setModelTextColor(){
        // Resets all four options to the plain color, then the when block highlights the selected
        // one; the ?. calls do nothing for views not yet found.
        tvImportProject?.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        tvImportAffairs?.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        tvAttention?.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        tvNothing?.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        when (mSelectModel) {
            0 -> {
                tvImportProject?.setTextColor(ContextCompat.getColor(context, R.color.color_4ba4f8))
            }
            1 -> {
                tvImportAffairs?.setTextColor(ContextCompat.getColor(context, R.color.color_4ba4f8))
            }
            2 -> {
                tvAttention?.setTextColor(ContextCompat.getColor(context, R.color.color_4ba4f8))
            }
            else -> {
                tvNothing?.setTextColor(ContextCompat.getColor(context, R.color.color_4ba4f8))
            }
        }

    }

    fun showPopup(modelType:Int){
        // The mode is stored before showing and recolored after, so the highlight matches the
        // given mode once the popup is on screen; this path does not notify the listener.
        mSelectModel = modelType
        showPopupWindow()
        setModelTextColor()
    }
}

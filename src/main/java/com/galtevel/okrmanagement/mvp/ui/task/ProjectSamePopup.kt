/*
 * Shows a bottom popup listing projects similar to the one being created or submitted, and lets
 * the user go on, stop or keep editing. onViewCreated finds and wires the views once, and
 * showPopup then fills the message, list and button labels before showing. Set
 * mOnSameClickListener before the user can tap create. The create button calls the listener and
 * closes. Stop calls finish on the popup's context and closes. Continue-edit only closes.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SameTaskBean
import com.vincent.filepicker.DividerListItemDecoration
import razerdp.basepopup.BasePopupWindow

/**
 * Passes 0 as the width, and sets the height once at construction to 70% of the screen height, for
 * example 2000 px gives 1400.
 */
class ProjectSamePopup(context: Context) : BasePopupWindow(context, 0, (ScreenUtils.getScreenHeight() * 0.7).toInt()){

    private var mTaskContent: TextView? = null
    private var mTaskAdapter: SameProjectAdapter? = null
    /**
     * If this is null, the create button only dismisses.
     */
    var mOnSameClickListener: OnSameClickListener? = null
    private var tvCreate: TextView? = null
    private var tvStopCreate: TextView? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_project_same)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.BOTTOM
        val rvProjectList = contentView.findViewById<RecyclerView>(R.id.rlvProjectList)
        mTaskContent = contentView.findViewById(R.id.tvDesc)
        rvProjectList.layoutManager  = LinearLayoutManager(context)
        rvProjectList.addItemDecoration(DividerListItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space))
        // Starts empty; showPopup supplies the list.
        mTaskAdapter = SameProjectAdapter(ArrayList())
        mTaskAdapter?.bindToRecyclerView(rvProjectList)
        tvStopCreate = contentView.findViewById(R.id.tvStopCreate)
        // Leaves the host screen as well as closing the popup.
        tvStopCreate?.setOnClickListener {
            context.finish()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tvContinueEdit).setOnClickListener {
            dismiss()
        }
        tvCreate = contentView.findViewById(R.id.tvCreate)
        tvCreate?.setOnClickListener {
            mOnSameClickListener?.onSameClick()
            dismiss()
        }
    }


    fun showPopup(projectName: String, recommendList: List<SameTaskBean>, editable: Boolean) {
        // The project name is HTML-encoded before it goes into the markup, so a name containing <
        // or & shows as text, and only the name is coloured.
        val contentStr = "当前项目“<font color=\"#4ba4f8\">"+TextUtils.htmlEncode(projectName)+"</font>”和以下项目相似度较高，请确认是否${if (editable) "提交" else "创建"}："
        mTaskContent?.text = Html.fromHtml(contentStr)
        // Replaces the whole list on every call.
        mTaskAdapter?.setNewData(recommendList)
        // Labels are set on each call, so the same popup can switch between submit and create
        // wording.
        if (editable) {
            tvCreate?.text = "提交"
            tvStopCreate?.text = "暂不提交"
        } else {
            tvCreate?.text = "创建"
            tvStopCreate?.text = "暂不创建"
        }
        showPopupWindow()
    }


}

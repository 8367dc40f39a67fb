/*
 * Right-side filter popup with three single-choice groups: goal scope, days left until the due
 * date, and status. onViewCreated fills the option lists through initData before handing them to
 * the StringItemsViews, because the default selections are read from those lists. Reset puts every
 * group back to its first option. Confirm passes one value from each group to the listener and
 * then dismisses.
 */
package com.galtevel.okrmanagement.mvp.ui.ai

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CustomerFilterBean
import com.galtevel.okrmanagement.customview.StringItemsView
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener

import razerdp.basepopup.BasePopupWindow

/**
 * The width is 80% of the screen, for example 864 px on a 1080 px screen.
 */
class AiFilterPopup(context: Context) : BasePopupWindow(context, (ScreenUtils.getScreenWidth() * 0.8).toInt(), 0) {

    var mIFilterPopupSelectListener: IFilterPopupSelectListener? = null

    /**
     * The option lists stay empty until initData replaces them in onViewCreated.
     */
    private var scopeArray: MutableList<CustomerFilterBean.FilterBean> = mutableListOf()
    private var dueDateArray: MutableList<CustomerFilterBean.FilterBean> = mutableListOf()
    private var statusArray: MutableList<CustomerFilterBean.FilterBean> = mutableListOf()

    private var scopeItemsView: StringItemsView? = null //目标范围选择
    private var dueDateItemsView: StringItemsView? = null //剩余到期日选择

    private var statusItemsView: StringItemsView? = null //状态选择

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_ai_filter)
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.RIGHT
        // Must come before initItems, because get(1) and get(0) on the still-empty lists would
        // throw IndexOutOfBoundsException.
        initData()
        scopeItemsView = contentView.findViewById(R.id.itemsViewScope)
        dueDateItemsView = contentView.findViewById(R.id.itemsViewDueDate)
        statusItemsView = contentView.findViewById(R.id.itemsViewStatus)

        scopeItemsView!!.initItems(context, scopeArray, scopeArray.get(1), 2) //目标范围选择
        dueDateItemsView!!.initItems(context, dueDateArray, dueDateArray.get(0), 2) //剩余到期日选择
        statusItemsView!!.initItems(context, statusArray, statusArray.get(0), 2) //状态选择

        contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            scopeItemsView!!.setSelectPostion(0)
            dueDateItemsView!!.setSelectPostion(0)
            statusItemsView!!.setSelectPostion(0)
        }
        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The values go out in order scope, due date, status; scope contributes its name field
            // while the other two contribute id. The popup dismisses even when no listener is set.
            mIFilterPopupSelectListener?.filterResult(*arrayOf(scopeItemsView!!.getSelectItem().name, dueDateItemsView!!.getSelectItem().id, statusItemsView!!.getSelectItem().id))
            dismiss()
        }
    }


    /**
     * Each list is rebuilt on every call. The due-date ids run from "0" to "5", and the status
     * "全部" ("All") entry uses its label as its id.
     */
    private fun initData() {
        scopeArray = mutableListOf(
            CustomerFilterBean.FilterBean("-1", "全部"),
            CustomerFilterBean.FilterBean("1", "我负责的"),
            CustomerFilterBean.FilterBean("2", "我相关的"),
        )
        dueDateArray = mutableListOf(
            CustomerFilterBean.FilterBean("0", "全部"),
            CustomerFilterBean.FilterBean("1", "小于3天"),
            CustomerFilterBean.FilterBean("2", "3天~7天"),
            CustomerFilterBean.FilterBean("3", "7天~1月"),
            CustomerFilterBean.FilterBean("4", "大于1月"),
            CustomerFilterBean.FilterBean("5", "逾期"),
        )

        statusArray = mutableListOf(
            CustomerFilterBean.FilterBean("全部", "全部"),
            CustomerFilterBean.FilterBean("open", "进行中"),
            CustomerFilterBean.FilterBean("pending", "已超期")
        )
        // These two entries are appended after the first three, giving five status options in
        // display order.
        statusArray.add(CustomerFilterBean.FilterBean("close", "已完成"))
        statusArray.add(CustomerFilterBean.FilterBean("overClose", "超期完成"))


    }


}

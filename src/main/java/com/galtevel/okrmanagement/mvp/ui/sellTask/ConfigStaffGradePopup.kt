/*
 * A popup anchored to the bottom of the screen for configuring staff grades. After the content
 * view is inflated, onViewCreated binds it, sets the title, and makes the back, cancel and submit
 * controls each dismiss the popup. It then fills a sectioned list with hard-coded entries: two
 * headers, with four rows under the first and two under the second.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.databinding.PopupConfigStaffGradeBinding
import com.galtevel.okrmanagement.utils.StatusBarUtil
import razerdp.basepopup.BasePopupWindow

/**
 * The height is the app screen height minus the status bar, so the popup takes the area below the
 * status bar.
 */
class ConfigStaffGradePopup(context: Context) : BasePopupWindow(
    context,0,
    ScreenUtils.getAppScreenHeight() - StatusBarUtil.getStatusBarHeight(context)
) {
    private lateinit var mBinding: PopupConfigStaffGradeBinding
    private lateinit var mAdapter: ConfigStaffGradeAdapter

    override fun onCreateContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.popup_config_staff_grade, null)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.BOTTOM
        mBinding = PopupConfigStaffGradeBinding.bind(contentView)
        mBinding.titleView.titleView.setBackgroundResource(R.drawable.shape_white_radius_top)
        mBinding.titleView.titleTv.text="请配置员工等级"
        mBinding.titleView.leftTv.setOnClickListener {
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            dismiss()
        }
        // Entries built with true and a title become section headers; each of the others wraps a
        // new StaffGradeBean.
        mAdapter= ConfigStaffGradeAdapter(
            mutableListOf(
                StaffGradeSection(true, "待划分等级下级"),
                StaffGradeSection(StaffGradeBean()),
                StaffGradeSection(StaffGradeBean()),
                StaffGradeSection(StaffGradeBean()),
                StaffGradeSection(StaffGradeBean()),
                StaffGradeSection(true, "已划分等级下级"),
                StaffGradeSection(StaffGradeBean()),
                StaffGradeSection(StaffGradeBean())
            )
        )
        mAdapter.bindToRecyclerView(mBinding.rlvStaff)


    }


}

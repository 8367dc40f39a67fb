/*
 * Shows a bottom-anchored action menu for one customer and turns the tapped entry into a text
 * label for an OnFilterClickListener, then dismisses itself. The content view comes from a view
 * binding, and ButterKnife wires the click handler onto that same view. The binder is released in
 * onDestroy. Whether the delete entry is visible depends on the permission field, which is checked
 * when the view is created and again on every show.
 */
package com.galtevel.okrmanagement.popwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.databinding.PopupCustomerDetailMenuBinding
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailMenuPopup

import razerdp.basepopup.BasePopupWindow

class CustomerDetailMenuPopup(context: Context) : BasePopupWindow(context) {
    var filterClickListener: TaskDetailMenuPopup.OnFilterClickListener? = null
    var unbinder: Unbinder? = null
    var mBinding: PopupCustomerDetailMenuBinding? = null
    /**
     * Flags passed to AuthConstantUtils.removeEnable; assign them before showPopupWindow so the
     * delete entry reflects them.
     */
    var permission = 0 //操作权限

    override fun onCreateContentView(): View {
        setPopupGravity(Gravity.BOTTOM)
        mBinding = PopupCustomerDetailMenuBinding.inflate(LayoutInflater.from(context))
        return mBinding!!.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Must run after onCreateContentView has produced the bound root, since the @OnClick ids
        // are looked up inside contentView.
        unbinder = ButterKnife.bind(this, contentView)
        mBinding?.tvDeleteCustomer?.visibility = if (AuthConstantUtils.removeEnable(permission)) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        if (unbinder != null) {
            unbinder!!.unbind()
        }
    }

    @OnClick(R.id.tvCancel, R.id.tvEditCustome, R.id.tvHandleCustomer, R.id.tvResetDuty, R.id.tvDeleteCustomer, R.id.tvShareCustomer)
    fun onClick(view: View) {
        // Every entry except cancel notifies the listener and then dismisses; with no listener set
        // the menu just closes. The labels are the Chinese words for delete, edit, hand over,
        // release and share.
        when (view.id) {
            R.id.tvCancel -> dismiss()
            R.id.tvDeleteCustomer -> {
                filterClickListener?.onFilterClick("删除")
                dismiss()
            }

            R.id.tvEditCustome -> {
                filterClickListener?.onFilterClick("编辑")
                dismiss()
            }

            R.id.tvHandleCustomer -> {
                filterClickListener?.onFilterClick("交接")
                dismiss()
            }

            R.id.tvResetDuty -> {
                filterClickListener?.onFilterClick("释放")
                dismiss()
            }

            R.id.tvShareCustomer -> {
                filterClickListener?.onFilterClick("分享")
                dismiss()
            }
        }
    }

    /**
     * 设置筛选按钮单击监听器
     *
     * @param listener   筛选条件单击事件
     */
    fun setOnFilterClickListener(listener: TaskDetailMenuPopup.OnFilterClickListener?) {
        this.filterClickListener = listener
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // Checked again on each show, so a permission assigned after the content view was built
        // still hides or reveals the delete entry.
        mBinding?.tvDeleteCustomer?.visibility = if (AuthConstantUtils.removeEnable(permission)) View.VISIBLE else View.GONE
    }
}

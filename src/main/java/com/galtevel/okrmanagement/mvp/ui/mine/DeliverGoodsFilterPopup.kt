/*
 * A full-height filter panel that slides in from the right and gathers delivery-goods search
 * criteria: a date range, applicant, department, approver, customer, batch, contract code and
 * apply type. Applicant and approver pickers report back through an EventBus event handled in
 * refreshPage. The department comes in through setDeptInfo. Picked values are held in private
 * fields until Confirm passes them, together with the text-field contents, to
 * mFilterConfirmListener. Reset clears both the fields and the views, and the EventBus
 * registration made while the content view is created is released in onDestroy.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContactsBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.PopupDeliverGoodsFilterBinding
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

class DeliverGoodsFilterPopup(val mContext: Context) :
    BasePopupWindow(mContext, ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT) {

    /**
     * Null until onCreateContentView inflates it, so every use after that goes through safe calls.
     */
    var mBinding: PopupDeliverGoodsFilterBinding? = null

    /**
     * Arguments in order: start time, end time, batch, customer, applicant ids, department id,
     * approver ids, contract code, apply-type codes.
     */
    var mFilterConfirmListener: ((Long?, Long?, String?, String?, String?, String?, String?, String?, String?) -> Unit)? =
        null

    /**
     * Selections that have no backing text field are kept here, so they survive dismiss and reopen
     * until Reset clears them.
     */
    private var mStartTime: Long? = null
    private var mEndTime: Long? = null
    private var mApplyUser: String? = null
    private var mDeptId: String? = null
    private var mApprovalUser: String? = null

    /**
     * Created lazily on the first date tap and reused by later picker instances.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null

    override fun onCreateContentView(): View {
        // Registered here so refreshPage can receive contact-picker results; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)
        mBinding = PopupDeliverGoodsFilterBinding.inflate(context.layoutInflater)
        return mBinding!!.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.RIGHT)
        mBinding?.stvApplyUser?.rightTextView?.hint = "请选择"
        // Starts the contact picker with code 123; its answer comes back as an EventBus event, not
        // as an activity result. mContext must be an Activity for the cast to succeed.
        mBinding?.stvApplyUser?.setOnClickListener {
            SelectContactsActivity.startActivity(
                mContext as Activity,
                true,
                "",
                false,
                false,
                SELECT_APPLY_REQUEST_CODE,
                true
            )
        }
        mBinding?.stvDept?.rightTextView?.hint = "请选择"
        mBinding?.stvDept?.setOnClickListener {
            // The department picker is started for result with code 125; the popup itself only
            // learns the choice when setDeptInfo is called.
            SysUtils.startActivityForResult(
                mContext as Activity,
                CommonContactsActivity::class.java,
                SELECT_DEPT_REQUEST_CODE,
                Bundle().apply {
                    putString("title", "选择部门")
                    putBoolean("selectDeptEnable", true)
                }
            )
        }
        mBinding?.stvApprovalUser?.rightTextView?.hint = "请选择"
        mBinding?.stvApprovalUser?.setOnClickListener {
            SelectContactsActivity.startActivity(
                mContext as Activity,
                true,
                "",
                false,
                false,
                SELECT_APPROVAL_REQUEST_CODE,
                true
            )
        }
        // Passing the current value opens the picker at the date picked before. Passing the
        // clicked view lets onTimeSelect tell start from end by its id.
        mBinding?.rtvStartTime?.setOnClickListener {
            showTimePickerView(mStartTime, it);
        }
        mBinding?.rtvEndTime?.setOnClickListener {
            showTimePickerView(mEndTime, it);
        }
        mBinding?.tvReset?.setOnClickListener {
            mStartTime = null
            mEndTime = null
            mApplyUser = null
            mDeptId = null
            mApprovalUser = null
            mBinding?.rtvStartTime?.text = ""
            mBinding?.rtvEndTime?.text = ""
            mBinding?.stvApplyUser?.setRightString("")
            mBinding?.stvDept?.setRightString("")
            mBinding?.etCustomer?.setText("")
            mBinding?.etBatch?.setText("")
            mBinding?.stvApprovalUser?.setRightString("")
            mBinding?.etContractCode?.setText("")
            // Checking -1 clears the radio group, so Confirm then sends an empty type.
            mBinding?.rgApplyType?.check(-1)
        }
        mBinding?.tvConfirm?.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            // Maps the checked button to type codes. For example, rb_galtevel sends "2,4", and no
            // selection sends "".
            val type = when (mBinding?.rgApplyType?.mCheckedId) {
                R.id.rb_galtevel -> "2,4"
                R.id.rb_galtevel_huawei -> "5"
                R.id.rb_huawei -> "1"
                R.id.rb_galtevel_integration -> "3"
                R.id.rb_uav -> "6"
                else -> ""
            }
            // The text fields are read only now, at confirm time, while the other values come from
            // the stored fields.
            mFilterConfirmListener?.invoke(
                mStartTime, mEndTime, mBinding?.etBatch?.text?.toString(),
                mBinding?.etCustomer?.text?.toString(), mApplyUser, mDeptId, mApprovalUser,
                mBinding?.etContractCode?.text?.toString(), type
            )
            // Dismissing keeps every selection, so reopening shows the last filter.
            dismiss()
        }
        // Tapping the blank area closes the panel without calling the listener.
        mBinding?.space?.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            dismiss()
        }
    }

    companion object {
        private const val SELECT_APPLY_REQUEST_CODE = 123
        private const val SELECT_APPROVAL_REQUEST_CODE = 124
        /**
         * Not private, unlike the other two codes, so code outside the popup can match the
         * department result.
         */
        val SELECT_DEPT_REQUEST_CODE = 125
    }


    /**
     * 设置部门信息
     */
    fun setDeptInfo(dept: ContactsBean.Dept) {
        // The id is stored for the confirm callback, and the name is only shown. A null name is
        // shown as empty text.
        mDeptId = dept.id
        mBinding?.stvDept?.setRightString(dept.deptName ?: "")
    }

    private fun showTimePickerView(specialDate: Long?, clickView: View) {
        // The single listener serves both date fields; it picks the target by the id of the view
        // passed to show.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) { // 选中事件回调
                    if (v.id == R.id.rtv_start_time) {
                        // The start date goes through TimeUtils.getDayStartTime and the end date
                        // through getDayEndTime, so the chosen day covers the range at both ends.
                        mStartTime = TimeUtils.getDayStartTime(date.time);
                        mBinding?.rtvStartTime?.setText(
                            TimeUtils.long2String(
                                mStartTime!!,
                                TimeUtils.DATA_FORMAT_YYYY_MM_DD
                            )
                        )
                    } else {
                        mEndTime = TimeUtils.getDayEndTime(date.time);
                        mBinding?.rtvEndTime?.setText(
                            TimeUtils.long2String(
                                mEndTime!!,
                                TimeUtils.DATA_FORMAT_YYYY_MM_DD
                            )
                        )
                    }
                }
            }
        }
        // 时间选择器
        if (builder == null) {
            // Built once with six columns; the settings on the following lines override the type
            // and offsets on every call.
            builder =
                TimePickerView.Builder(context, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(context.resources.getString(R.string.cancel))
                    .setSubmitText(context.resources.getString(R.string.confirm))
                    .setTitleText(context.resources.getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(booleanArrayOf(true, true, true, true, true, true))
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
        }
        // Only year, month and day columns are shown, and their offsets are reset to zero.
        builder!!.setType(booleanArrayOf(true, true, true, false, false, false))
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A null or -1 value opens the picker on the current date and time.
        if (null != specialDate && specialDate != -1L) {
            calendar.setTimeInMillis(specialDate)
            builder!!.setDate(calendar)
        } else {
            builder!!.setDate(calendar)
        }
        // A new picker is built on each tap and attached to the popup's content view, so it
        // appears inside the panel.
        builder!!.build().setDecorView(contentView as ViewGroup).show(clickView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        // Every registered subscriber receives code 181, so the request code below tells this
        // popup's two pickers apart from any others.
        if (commonEvent.eventCode == 181) {//选择返回的人员信息
            val stringMap: Map<String, String> =
                commonEvent.eventData as Map<String, String>
            val uIds: String? = stringMap[SelectContactsActivity.KEY_USER_IDS]
            val uNames: String? = stringMap[SelectContactsActivity.KEY_USER_NAMES]
            try {
                val requestCode =
                    stringMap[SelectContactsActivity.KEY_REQUEST_CODE]!!.toInt()
                val userIds = uIds!!.split(",").toTypedArray()
                // Only a single selection is accepted. For example, "12,34" splits into two ids
                // and changes nothing.
                if (userIds.size == 1) {
                    // Any other request code, such as one from another screen's picker, is left
                    // alone.
                    if (requestCode == SELECT_APPLY_REQUEST_CODE) {
                        mApplyUser = uIds
                        mBinding?.stvApplyUser?.setRightString(DataUtils.checkString(uNames))
                    } else if (requestCode == SELECT_APPROVAL_REQUEST_CODE) {
                        mApprovalUser = uIds
                        mBinding?.stvApprovalUser?.setRightString(DataUtils.checkString(uNames))
                    }
                }
            } catch (e: NumberFormatException) {
            }

        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed popup.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

/*
 * Runs a stock reservation form. The form lists owners with percentages and a department, plus
 * goods, attachments and remarks, and it can switch those fields between editable and read-only.
 * The status passed to startActivity decides which action buttons appear: an approve/reject sheet,
 * or stop and delay actions. Results come back through onActivityResult and are appended to lazily
 * created adapters: goods search and file picker results are merged or added, and department
 * picker results replace the department. Picked contacts arrive as an EventBus event handled in
 * onSubscribe. The delay sheet and the date picker pass control back and forth: tapping the delay
 * field closes the sheet and opens the picker, and closing the picker reopens the sheet.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContactsBean
import com.galtevel.okrmanagement.bean.ContractAttachBean
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.ProductDetailBean
import com.galtevel.okrmanagement.common.IntentDataHoldUtils
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.customview.pickerview.listener.OnDismissListener
import com.galtevel.okrmanagement.databinding.ActivityStockReserveAddBinding
import com.galtevel.okrmanagement.databinding.BottomSheetDialogDeliverConfirmBinding
import com.galtevel.okrmanagement.databinding.PopupStockReserveDelayBinding
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRFileDetector
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity
import com.galtevel.okrmanagement.mvp.ui.mine.ContractBaseInfoFragment
import com.galtevel.okrmanagement.mvp.ui.mine.PopupDeliverNodeUser
import com.galtevel.okrmanagement.mvp.ui.mine.SalesManAdapter
import com.galtevel.okrmanagement.mvp.ui.mine.SearchGoodsActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileSizeUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.vincent.filepicker.Util
import java.util.Calendar
import java.util.Date
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockReserveAddActivity :
    OkrBaseBindingActivity<IPresenter, ActivityStockReserveAddBinding>() {
    /**
     * Starts at the current time and is shown as a yyyy-MM-dd date in initData; onTimeSelect
     * replaces it with the start of the picked day, but only when the picker was opened from
     * tvSignTime.
     */
    private var mSelectTime = System.currentTimeMillis()
    /**
     * Built once on the first showTimePickerView call and reused; setType, setTextXOffset and
     * setDate are applied again on every call, so each call overrides the previous call's
     * settings.
     */
    private var builder: TimePickerView.Builder? = null

    //时间选择控件选中的监听器
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    /**
     * Department id of the reservation; it comes from the current user when the owner adapter is
     * first created, from the owner percentage listener, and from the department picker result.
     */
    private var mDeptId: String? = null
    /**
     * The delay sheet and its binding are created together on the first showDelayDialog call;
     * onTimeSelect compares against the binding's stvDelayTime id to decide where a picked date
     * goes.
     */
    private var mDelayDialog: BottomSheetDialog? = null
    private var mDelayBinding: PopupStockReserveDelayBinding? = null
    /**
     * Created on the first showConfirmDialog call; the node-user popup's click listener
     * dereferences mConfirmBinding with !!, so that sheet must already exist when the listener
     * fires.
     */
    private var mConfirmDialog: BottomSheetDialog? = null
    private var mConfirmBinding: BottomSheetDialogDeliverConfirmBinding? = null
    private var mPopupNodeUser: PopupDeliverNodeUser? = null
    private var contractDetailBean: ContractDetailBean? = null

    /**
     * Inflated only once, so the add and remove calls in changeEditStatus always act on the same
     * view instance; tapping it opens SelectContactsActivity to add more owners.
     */
    private val mSalesFooterView: View by lazy {
        var footerView =
            LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_contract_salesman, null)
        footerView.setOnClickListener {
            SelectContactsActivity.startActivity(mActivity, false, "", true, false)
        }
        footerView
    }


    /**
     * The first access happens in changeEditStatus during initData; it binds the adapter to
     * rlvOwnerList and seeds the current user as the only owner at 100 percent. As a side effect,
     * that first access also fills tvDept and mDeptId from the user's department.
     */
    private val mSalesManAdapter: SalesManAdapter by lazy {
        var adapter: SalesManAdapter = SalesManAdapter(ArrayList())
        adapter.setEditEnable(true)
        adapter.bindToRecyclerView(mViewBinding.rlvOwnerList)


        var salesman = ContractDetailBean.Salesman()
        salesman.salesmanId = LocalData.getInstance().user.userid
        salesman.salesmanName = LocalData.getInstance().user.userName
        salesman.domainId = LocalData.getInstance().user.domainid
        salesman.percentage = 100.00
        salesman.deptName = DataUtils.checkString(LocalData.getInstance().user.depName)
        salesman.deptId = LocalData.getInstance().user.depid;
        mViewBinding.tvDept.text = DataUtils.checkString(LocalData.getInstance().user.depName)
        mDeptId = LocalData.getInstance().user.depid

        adapter.addData(salesman)

        // Whenever the adapter reports a percentage change for a non-null owner, the form's
        // department is switched to that owner's department.
        adapter.setOnPercentChageListener {
            if (it != null) {
                mViewBinding.tvDept.text = DataUtils.checkString(it.deptName)
                mDeptId = it.deptId
            }

        }
        adapter
    }

    /**
     * Handed to FileAdapter when fileAdapter is first accessed, which happens on the first
     * file-picker result; nothing in this class assigns it beforehand.
     */
    var mAttachBeanList: List<ContractAttachBean>? = null
    /**
     * Comma-separated file ids of removed attachments. For example, deleting attachments with ids
     * a and then b leaves "a,b". Items with a blank file id are removed without being recorded.
     */
    val needDeleteFileId = StringBuilder()

    private val fileAdapter: ContractBaseInfoFragment.FileAdapter by lazy {
        val adapter = ContractBaseInfoFragment.FileAdapter(mAttachBeanList)
        adapter.bindToRecyclerView(mViewBinding.rlvAttachments)
        adapter.setEditEnable(true)
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivDelete) {
                    if (!StringUtils.isTrimEmpty((adapter.getItem(position) as ContractAttachBean).getFileId())) {
                        // A comma is added only when the builder already holds an id, so the list
                        // never starts with a separator.
                        if (!StringUtils.isTrimEmpty(needDeleteFileId.toString())) {
                            needDeleteFileId.append(",")
                        }
                        needDeleteFileId.append((adapter.getItem(position) as ContractAttachBean).getFileId())
                    }
                    // The item is removed only after its id has been recorded, because
                    // getItem(position) must still see it.
                    adapter.remove(position)
                }
            }
        adapter
    }

    /**
     * First accessed in the goods-search result branch, which binds it to rlvGoods at that moment.
     */
    private val mGoodsAdapter: StockGoodsAdapter by lazy {
        val adapter = StockGoodsAdapter(ArrayList())
        adapter.bindToRecyclerView(mViewBinding.rlvGoods)
        adapter.setOnItemChildClickListener { _, _, _ ->
        }
        adapter
    }

    /**
     * Replaced by the converted list on each goods result; the merge loop then shrinks it until
     * only the products not already shown remain.
     */
    private var contractProductList: MutableList<ContractDetailBean.ContractProduct> = ArrayList()


    /**
     * Flipped by tvEdit; every flip is passed through changeEditStatus.
     */
    private var editEnable = true
    /**
     * Read from the launch bundle in initData, with APPLY as the fallback.
     */
    private var mCurrentStatus = StockReserveStatus.APPLY

    companion object {
        /**
         * Request code for the department picker, matched in onActivityResult.
         */
        const val SELECT_DEPT_REQUEST_CODE = 275
        fun startActivity(
            context: Context,
            currentStatus: StockReserveStatus? = StockReserveStatus.APPLY
        ) {
            // The cast throws ClassCastException unless the caller passes an Activity; initData
            // reads the status from a bundle extra named "b".
            val mActivity = context as Activity
            val bundle = Bundle()
            bundle.putSerializable("currentStatus", currentStatus)
            SysUtils.startActivity(
                mActivity,
                StockReserveAddActivity::class.java, bundle
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "库存预定"
        mViewBinding.tvSignTime.text = TimeUtils.long2String(
            mSelectTime,
            TimeUtils.DATA_FORMAT_YYYY_MM_DD
        )
        // A missing bundle or a missing status both resolve to APPLY through the elvis fallback.
        mCurrentStatus =
            intent?.getBundleExtra("b")?.getSerializable("currentStatus") as StockReserveStatus?
                ?: StockReserveStatus.APPLY

        // Order matters: initViewClick creates mPopupNodeUser, changeEditStatus makes the first
        // access to mSalesManAdapter (which seeds the owner), and setOperationButtonStatus then
        // wires the status buttons.
        initViewClick()
        changeEditStatus(editEnable)
        setOperationButtonStatus()
    }

    private fun initViewClick() {
        mViewBinding.tvAddGoods.setOnClickListener {
            // 4097 is the request code matched by the goods branch in onActivityResult.
            SysUtils.startActivityForResult(
                mActivity, SearchGoodsActivity::class.java,
                4097
            )
        }
        mViewBinding.tvAddAttach.setOnClickListener {
            // The picked paths are collected in onActivityResult under
            // FilePickerManager.REQUEST_CODE through obtainData.
            FilePickerManager
                .from(mActivity).customDetector(BRFileDetector())
                .forResult(FilePickerManager.REQUEST_CODE)
        }
        // Opens the contacts screen in department-selection mode; the chosen departments are read
        // back from IntentDataHoldUtils under "deptBeanList".
        mViewBinding.tvDept.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putString("title", "选择部门")
            mBundle.putBoolean("selectDeptEnable", true)
            SysUtils.startActivityForResult(
                mActivity,
                CommonContactsActivity::class.java,
                SELECT_DEPT_REQUEST_CODE,
                mBundle
            )
        }
        // Each tap toggles between editable and read-only and reapplies every field's state.
        mViewBinding.tvEdit.setOnClickListener {
            editEnable = !editEnable
            changeEditStatus(editEnable)
        }

        // The popup's listener writes the chosen user's name into the confirm sheet's tvCheckUser.
        mPopupNodeUser = PopupDeliverNodeUser(mContext)
        mPopupNodeUser!!.mClickListener = {
            mConfirmBinding!!.tvCheckUser.text = it.userName

        }
    }

    /**
     * 是否可编辑
     * */
    private fun changeEditStatus(editEnable: Boolean) {
        // The footer is added only when none exists, so repeatedly enabling editing does not stack
        // duplicate add-owner rows.
        if (editEnable) {
            if (mSalesManAdapter.footerLayoutCount == 0) {
                mSalesManAdapter.addFooterView(mSalesFooterView)
            }
        } else {
            mSalesManAdapter.removeFooterView(mSalesFooterView)
        }
        setTitleEditStatus(mViewBinding.tvBelongWarehouseTag, editEnable)
        setSelectEditStatus(mViewBinding.tvBelongWarehouse, editEnable)
        setTitleEditStatus(mViewBinding.tvCustomerTag, editEnable)
        setSelectEditStatus(mViewBinding.tvCustomer, editEnable)
        setTitleEditStatus(mViewBinding.tvSignTimeTag, editEnable)
        setTitleEditStatus(mViewBinding.tvClassifyTag, editEnable)
        setSelectEditStatus(mViewBinding.tvClassify, editEnable)
        setTitleEditStatus(mViewBinding.tvOwnerTag, editEnable)
        setTitleEditStatus(mViewBinding.tvDeptTag, editEnable)
        setSelectEditStatus(mViewBinding.tvDept,editEnable)
        setTitleEditStatus(mViewBinding.tvContractRemarksTag, editEnable)
        mViewBinding.etContractRemarks.apply {
            isEnabled = editEnable
            hint = if (editEnable) "请输入申请说明" else ""
        }
        mViewBinding.tvAddAttach.visibility =
            if (editEnable) android.view.View.VISIBLE else android.view.View.GONE
        mViewBinding.tvAddGoods.visibility =
            if (editEnable) View.VISIBLE else View.GONE
    }

    /**
     * While editable, shows the required-field marker at the start of a label; passing 0 clears
     * it.
     */
    private fun setTitleEditStatus(tv: TextView, editEnable: Boolean) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (editEnable) R.drawable.xin else 0,
            0, 0, 0
        )
    }

    /**
     * While editable, a selector shows a trailing arrow and a "please select" hint; when not
     * editable, the view is also disabled, so it ignores taps.
     */
    private fun setSelectEditStatus(tv: TextView, editEnable: Boolean) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0, if (editEnable) R.drawable.gengduo else 0, 0
        )
        tv.hint = if (editEnable) "请选择" else ""
        tv.isEnabled = editEnable
    }

    /**
     * Maps the status to the three action buttons. tvEdit is hidden for REJECT and COMPLETE, and
     * it is relabelled only for APPLY.
     */
    private fun setOperationButtonStatus() {
        when (mCurrentStatus) {
            // APPLY labels tvEdit as submit and hides approve and reject.
            StockReserveStatus.APPLY -> {
                mViewBinding.tvEdit.text = "提交"
                mViewBinding.tvApprove.visibility = View.GONE
                mViewBinding.tvReject.visibility = View.GONE
            }

            // APPROVE opens the same confirm sheet in two modes: approver selection from
            // tvApprove, and rejection reason from tvReject.
            StockReserveStatus.APPROVE -> {
                mViewBinding.tvApprove.visibility = View.VISIBLE
                mViewBinding.tvApprove.setOnClickListener {
                    showConfirmDialog()
                }
                mViewBinding.tvReject.visibility = View.VISIBLE
                mViewBinding.tvReject.setOnClickListener {
                    showConfirmDialog(true)
                }
            }

            // REJECT hides all three action buttons.
            StockReserveStatus.REJECT -> {
                mViewBinding.tvEdit.visibility = View.GONE
                mViewBinding.tvApprove.visibility = View.GONE
                mViewBinding.tvReject.visibility = View.GONE
            }

            // RESERVE relabels tvApprove as stop, which asks for confirmation that the reservation
            // ends today, and relabels tvReject as delay, which opens the delay sheet.
            StockReserveStatus.RESERVE -> {
                mViewBinding.tvApprove.text = "中止"
                mViewBinding.tvApprove.visibility = View.VISIBLE
                mViewBinding.tvApprove.setOnClickListener {
                    DialogUtil.showChooseDialog(
                        mContext,
                        "",
                        "本次预订将于今日中止，是否继续？",
                        {

                        },
                        {

                        })
                }
                mViewBinding.tvReject.visibility = View.VISIBLE
                mViewBinding.tvReject.text = "延期"

                mViewBinding.tvReject.setOnClickListener {
                    showDelayDialog()
                }
            }

            // COMPLETE hides all three action buttons, the same as REJECT.
            StockReserveStatus.COMPLETE -> {
                mViewBinding.tvEdit.visibility = View.GONE
                mViewBinding.tvApprove.visibility = View.GONE
                mViewBinding.tvReject.visibility = View.GONE
            }

            else -> {}
        }

    }

    /**
     * 审批或者驳回弹窗
     * */
    private fun showConfirmDialog(isReject: Boolean = false) {
        // The sheet is built once and reused, so the listeners set inside this block are attached
        // only on the first call.
        if (mConfirmDialog == null) {
            mConfirmDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mConfirmBinding = BottomSheetDialogDeliverConfirmBinding.inflate(layoutInflater)
            mConfirmDialog?.setContentView(mConfirmBinding!!.root)
            // Checking rb_confirm hides the checker row, the remember checkbox and the divider;
            // any other choice shows them again.
            mConfirmBinding?.rgModel?.setOnCheckedChangeListener { _, checkedId ->
                val hide = if (checkedId == R.id.rb_confirm) View.GONE else View.VISIBLE
                mConfirmBinding?.rlCheckUser?.visibility = hide
                mConfirmBinding?.cbRememberSelect?.visibility = hide
                mConfirmBinding?.dividerCheckUser?.visibility = hide
            }
            mConfirmBinding?.tvCheckUser?.setOnClickListener {
            }
            mConfirmDialog?.setOnDismissListener {
                KeyboardUtils.hideSoftInput(mActivity)
            }
        }
        // The reused sheet is reconfigured on every call, because the previous call may have
        // opened it in the other mode.
        mConfirmBinding?.let { binding ->
            if (isReject) {
                // Reject mode titles the sheet as a rejection reason with a required marker, hides
                // the model and checker controls, and shows the text field for the reason.
                binding.tvTitle.text = "驳回原因"
                binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.xin, 0
                )
                binding.rgModel.visibility = View.GONE
                binding.rlCheckUser.visibility = View.GONE
                binding.cbRememberSelect.visibility = View.GONE
                binding.etOption.visibility = View.VISIBLE
            } else {
                binding.tvTitle.text = "选择审批人"
                binding.tvTitle
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.rlCheckUser.visibility = View.VISIBLE
                binding.cbRememberSelect.visibility = View.VISIBLE
            }

            // The listener is reassigned on every call; tapping save only dismisses the sheet.
            binding.tvSave.setOnClickListener {
                mConfirmDialog?.dismiss()
            }
        }
        // The sheet is shown only when it is not already showing, so a second tap does not call
        // show twice.
        if (!mConfirmDialog!!.isShowing) {
            mConfirmDialog!!.show()
        }
    }

    /**
     * 延期弹窗
     * */
    private fun showDelayDialog() {
        // Built once and reused; the dismiss listener hides the soft keyboard every time the sheet
        // closes.
        if (mDelayDialog == null) {
            mDelayDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mDelayBinding = PopupStockReserveDelayBinding.inflate(layoutInflater)
            mDelayDialog?.setContentView(mDelayBinding!!.root)
            // Closes the sheet before opening the date picker anchored on this field; the picker's
            // dismiss listener reopens the sheet through showDelayDialog.
            mDelayBinding!!.stvDelayTime.setOnClickListener {
                mDelayDialog!!.dismiss()
                showTimePickerView(System.currentTimeMillis(), it)
            }
            mDelayBinding!!.tvCancel.setOnClickListener {
                mDelayDialog!!.dismiss()
            }
            mDelayBinding!!.tvConfirm.setOnClickListener {
                mDelayDialog!!.dismiss()
            }
            mDelayDialog?.setOnDismissListener {
                KeyboardUtils.hideSoftInput(mActivity)
            }
        }
        if (mDelayDialog != null && !mDelayDialog!!.isShowing) {
            mDelayDialog!!.show()
        }
    }

    /**
     * 时间选择控件
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // The listener is created once and routes each picked date by the id of the anchoring
        // view: tvSignTime stores the start of the day in mSelectTime, and stvDelayTime shows the
        // date as its right text.
        if (onTimeSelectListener == null) {
            onTimeSelectListener =
                object : TimePickerView.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View) {
                        if (v.id == mViewBinding.tvSignTime.id) {
                            mSelectTime = TimeUtils.getDayStartTime(date.time)
                            mViewBinding.tvSignTime.text = TimeUtils.long2String(
                                mSelectTime,
                                TimeUtils.DATA_FORMAT_YYYY_MM_DD
                            )
                        } else if (mDelayBinding?.stvDelayTime?.id == v.id) {
                            mDelayBinding?.stvDelayTime?.setRightString(
                                TimeUtils.long2String(
                                    date.time,
                                    TimeUtils.DATA_FORMAT_YYYY_MM_DD
                                )
                            )
                        }
                    }
                }
        }

        // The defaults applied here are kept across calls, except the settings that are reapplied
        // below.
        if (builder == null) {
            builder = TimePickerView.Builder(
                mContext,
                onTimeSelectListener
            )
                .gravity(Gravity.CENTER).isCyclic(false).setOutSideCancelable(true)
                .setCancelText(mContext.getResources().getString(R.string.cancel))
                .setSubmitText(mContext.getResources().getString(R.string.confirm))
                .setTitleText(mContext.getResources().getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // layoutProjectTime enables only the first picker column; every other view enables the
        // first three columns.
        if (clickView.id == R.id.layoutProjectTime) {
            builder!!.setType(booleanArrayOf(true, false, false, false, false, false))
        } else {
            builder!!.setType(booleanArrayOf(true, true, true, false, false, false))
        }

        // Resets every column offset to zero, overriding the -30/30 offsets set when the builder
        // was created.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val mCalendar = Calendar.getInstance()
        // A specialDate of 0 or less keeps the calendar at the current time; any positive value is
        // treated as epoch milliseconds.
        if (specialDate <= 0) {
            builder!!.setDate(mCalendar)
        } else {
            mCalendar.timeInMillis = specialDate

            builder!!.setDate(mCalendar)
        }

        // A new picker is built on every call, and dismissing any picker built here calls
        // showDelayDialog, which reopens the delay sheet.
        builder!!.build()
            .setOnDismissListener(object : OnDismissListener {
                override fun onDismiss(o: Any?) {
                    showDelayDialog()
                }
            })
            .show(clickView)
    }

    /**
     * Runs on the main thread and handles only events with code 181; each event's data is read as
     * a map of comma-separated lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribe(mEvent: CommonEvent<*>) {
        if (mEvent.eventCode == 181) {
            // The cast is unchecked, and every key is dereferenced with !!, so an event missing
            // any of the four entries throws.
            val data =
                mEvent.eventData as Map<String, String>
            val selectUserIds = data[SelectContactsActivity.KEY_USER_IDS]
            val userNames = data[SelectContactsActivity.KEY_USER_NAMES]
            val deptIds = data[SelectContactsActivity.KEY_DEPT_IDS]
            val deptNames = data[SelectContactsActivity.KEY_DEPT_NAMES]
            val userIdArray =
                selectUserIds!!.split(",".toRegex()).toTypedArray()
            val userNameArray =
                userNames!!.split(",".toRegex()).toTypedArray()
            val deptIdsArray =
                deptIds!!.split(",".toRegex()).toTypedArray()
            val deptNamesArray =
                deptNames!!.split(",".toRegex()).toTypedArray()
            // Pairs entries by index up to the shortest list. For example, ids "1,2,3" with names
            // "A,B" and two departments add two owners, and id 3 is dropped.
            val min = kotlin.math.min(
                kotlin.math.min(userIdArray.size, userNameArray.size),
                kotlin.math.min(deptIdsArray.size, deptNamesArray.size)
            )
            for (i in 0 until min) {
                val salesman = ContractDetailBean.Salesman()
                // An id that is not numeric leaves salesmanId at its default, and the owner is
                // still added.
                try {
                    salesman.salesmanId = userIdArray[i].toLong()
                } catch (ignored: NumberFormatException) {
                }
                salesman.deptId = deptIdsArray[i]
                salesman.deptName = deptNamesArray[i]
                salesman.salesmanName = userNameArray[i]
                // New owners are added without a percentage being set.
                mSalesManAdapter.addData(salesman)
            }
            mSalesManAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only the first selected department is used; a null or empty list leaves the
                // current department unchanged.
                SELECT_DEPT_REQUEST_CODE -> {
                    val deptBeanList =
                        IntentDataHoldUtils.getInstance().getData("deptBeanList") as List<ContactsBean.Dept>?
                    if (deptBeanList != null) {
                        if (deptBeanList.isNotEmpty()) {
                            val dept = deptBeanList[0]
                            mDeptId = dept.id
                            mViewBinding.tvDept.text = DataUtils.checkString(dept.deptName)

                        }
                    }
                }

                // Merges incoming goods into the rows already shown. For example, existing row P
                // with quantity 2 and incoming [P×3, Q×1] turns the row into P×5, shrinks the
                // incoming list to [Q], and then appends Q.
                4097 -> {
                    if (data?.getBundleExtra("b") != null) {
                        val bundle = data.getBundleExtra("b")
                        contractProductList = convertToContractProduct(
                            bundle!!.getSerializable("contractProductReturn") as MutableList<ProductDetailBean>?
                        )
                        // i advances only when nothing was merged, because removeAt shifts the
                        // next incoming item into index i.
                        var i = 0
                        while (i < contractProductList.size) {
                            var merged = false
                            for (bean in mGoodsAdapter.getData()) {
                                // Rows match when their product fields are equal, and incoming
                                // items are compared only with rows already in the adapter, so two
                                // new items with the same product are both appended.
                                if (contractProductList[i].product == bean.product) {
                                    // 如果款号相同，累加数量
                                    bean.productNumber =
                                        bean.productNumber + contractProductList[i].productNumber
                                    contractProductList.removeAt(i)
                                    merged = true
                                    break
                                }
                            }
                            if (!merged) {
                                i++
                            }
                        }

                        mGoodsAdapter.addData(contractProductList)
                        mGoodsAdapter.notifyDataSetChanged()

                    }

                }

                // Each picked path becomes a new attachment carrying its file name, size and the
                // current time as its update time; no file id is set, so removing one later
                // records nothing in needDeleteFileId.
                FilePickerManager.REQUEST_CODE -> {
                    val list = FilePickerManager.obtainData()
                    val fileList = ArrayList<ContractAttachBean>()
                    for (i in list.indices) {
                        val path = list[i]
                        val bean = ContractAttachBean()
                        bean.fileName = Util.extractFileNameWithSuffix(path)
                        bean.fileSize = FileSizeUtil.getFileOrFilesSize(path, 1).toLong()
                        bean.lastUpdateTime = System.currentTimeMillis()
                        bean.filePath = path
                        fileList.add(bean)
                    }
                    fileAdapter.addData(fileList)
                    fileAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Converts search results into contract product rows; a null input gives an empty list.
     */
    private fun convertToContractProduct(beanList: MutableList<ProductDetailBean>?): MutableList<ContractDetailBean.ContractProduct> {
        val list: MutableList<ContractDetailBean.ContractProduct> = java.util.ArrayList()
        if (beanList != null) {
            for (bean in beanList) {
                val product = ContractDetailBean.ContractProduct()
                // The contract id is filled in only when contractDetailBean is set.
                if (contractDetailBean != null) {
                    product.contractId = contractDetailBean!!.id.toString()
                }
                product.productSKU = bean
                product.productAmount = bean.price
                product.productNumber = bean.inputNum
                product.productId = bean.id
                product.product = bean.parentProductM
                if (bean.parentProductM != null) {
                    // Strips tax from the price. For example, a price of 113 with a taxRate of 13
                    // gives 113 / 113 * 100 = 100. Without a parent product, income keeps its
                    // default value.
                    product.income = bean.price / (100 + bean.parentProductM.taxRate) * 100
                }
                product.incomeTime = System.currentTimeMillis()
                list.add(product)
            }
        }
        return list
    }

    /**
     * Shows totalPrice formatted by BusinessUtil.numberFormat with 2 as the second argument, with
     * yuan as the unit label.
     */
    private fun changeTotalPrice(totalPrice: Double) {
        mViewBinding.tvTotalMoney.text = BusinessUtil.numberFormat(totalPrice, 2)
        mViewBinding.tvTotalMoneyUnit.text = "元"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun createViewBinding(parent: ViewGroup?): ActivityStockReserveAddBinding {
        // Inflates the layout and attaches it directly to the given parent.
        return ActivityStockReserveAddBinding.inflate(layoutInflater, parent, true)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_stock_reserve_add
    }
}

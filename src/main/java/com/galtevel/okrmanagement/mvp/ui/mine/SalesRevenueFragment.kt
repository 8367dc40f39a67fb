/*
 * Shows a contract's delivery and sales-revenue records in a pull-to-refresh list with totals, and
 * lets the user add, edit or delete revenue entries through a bottom sheet. Requests go to
 * ContractPresenter as maps that carry mContractId. Results come back through the
 * ContractContract.View callbacks, and most of them end by calling requestData to reload the list.
 * Editing runs from the row's edit button to a bubble popup, then getIncomeDetail, then
 * getIncomeDetailRes, which opens the bottom sheet; its save button turns the sheet's rows into
 * SalesSaveBean objects. The popup, bottom sheet and time picker listener are built once and
 * reused, so they get the current bean through rebound listeners or view tags.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.BindingLazyLoadFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.FragmentSalesRevenueBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import com.zyyoona7.popup.EasyPopup

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SalesRevenueFragment : BindingLazyLoadFragment<ContractPresenter, FragmentSalesRevenueBinding>(),
    ContractContract.View {
    /**
     * Set from the "keyContractId" argument on first visibility. It stays 0 when there are no
     * arguments, and every request map sends it.
     */
    var mContractId: Long = 0
    var mSalesRevenueAdapter: SalesRevenueAdapter? = null
    var mDialogAdapter: SalesRevenueGoodsAdapter? = null
    var mEditDelPopup: EasyPopup? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerContractComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSalesRevenueBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Arguments are read before initRlv and the first requestData, so the first request already
     * carries the contract id.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        arguments?.let {
            mContractId = it.getLong("keyContractId")
        }
        initRlv()

        // requestData reads rbSalesRevenue's checked state, so the request follows the newly
        // checked button; showType is then set from the checked id.
        mBinding.rgSwitchModel.setOnCheckedChangeListener { group, checkedId ->
            requestData()
            mSalesRevenueAdapter?.showType =
                when (checkedId) {
                    //0-全部，1-交付，2-销售收入
                    mBinding.rbAll.id -> 0
                    mBinding.rbDeliver.id -> 1
                    mBinding.rbSalesRevenue.id -> 2
                    else -> 0
                }
        }

        requestData()

        // The null time asks for a blank detail, and getIncomeDetailRes then opens the bottom
        // sheet with it.
        mBinding.floatAdd.setOnClickListener {
            requestIncomeDetail(null)
        }
    }

    private fun initRlv() {
        // Load-more is off because each list response replaces the whole data set through
        // setNewData.
        mBinding.smartRefreshLayout.setOnRefreshListener { requestData() }
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.rlvSalesRevenue.layoutManager = LinearLayoutManager(mContext)
        mSalesRevenueAdapter = SalesRevenueAdapter(mutableListOf())
        mSalesRevenueAdapter?.bindToRecyclerView(mBinding.rlvSalesRevenue)
        mSalesRevenueAdapter?.setOnItemChildClickListener { baseAdapter, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    // The cast assumes every item in this adapter is a SalesRevenueDetailBean.
                    val bean: SalesRevenueDetailBean = mSalesRevenueAdapter!!.getItem(position) as SalesRevenueDetailBean
                    showScheduleTips(view, bean)
                }
            }
        }
        mSalesRevenueAdapter?.setEmptyView(R.layout.empty_view)
    }

    var mBottomDialog: BottomSheetDialog? = null
    private fun showScheduleTips(view: View, bean: SalesRevenueDetailBean) {
        // The popup is created once, but its two click listeners are reassigned on every call so
        // they act on the bean of the row tapped last.
        if (mEditDelPopup == null) {
            mEditDelPopup = EasyPopup.create().setContentView(mContext, R.layout.layout_bubble_edit_del)
                .setBackgroundDimEnable(false)
                .setFocusAndOutsideEnable(true)
                .apply()
        }
        mEditDelPopup!!.contentView?.findViewById<TextView>(R.id.tvEdit)?.setOnClickListener {
            requestIncomeDetail(bean.time)
            mEditDelPopup!!.dismiss()
        }
        mEditDelPopup!!.contentView?.findViewById<TextView>(R.id.tvDelete)?.setOnClickListener {
            // Deletion runs only on confirm. Only that branch dismisses the popup, so cancelling
            // leaves it open.
            DialogUtil.showChooseDialog(mContext, "", "确认删除？", {
                deleteIncome(bean.time)
                mEditDelPopup!!.dismiss()
            }, {})
        }
        // 2: below the anchor, 1: to its left
        mEditDelPopup!!.showAtAnchorView(view, 2, 1, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(-16f))
    }

    private fun requestData() {
        val map = mutableMapOf<String, Any?>()
        map["contractId"] = mContractId
        // This is true for both the all and deliver buttons and false only for sales revenue, so
        // those two send the same request and differ only through the adapter's showType.
        map["isDeliver"] = !mBinding.rbSalesRevenue.isChecked
        mPresenter?.getIncomeList(map)
    }

    /**
     * @param incomeTime 为空时，新增销售收入
     */
    private fun requestIncomeDetail(incomeTime: Long?) {
        val map = mutableMapOf<String, Any?>()
        map["contractId"] = mContractId// 合同id　
        map["incomeTime"] = incomeTime // 收入时间:毫秒时间戳
        mPresenter?.getIncomeDetail(map)
    }

    private fun saveOrUpdateIncome() {
        val map = mutableMapOf<String, Any?>()
        val lists = mutableListOf<SalesSaveBean>()
        // Each sheet row becomes a SalesSaveBean. Rows with a null id get this fragment's contract
        // id, and rows that have an id keep their own. With no adapter the list is empty.
        mDialogAdapter?.data?.forEach { it ->
            val bean: SalesSaveBean = SalesSaveBean(it.incomeTime, it.income, it.id, it.contractProductId, it.contractId)
            if (bean.id == null) {
                bean.contractId = mContractId
            }
            lists.add(bean)
        }
        map["list"] = lists
        mPresenter?.saveOrUpdateIncome(map)
    }

    /**
     * 删除收入列表详情
     */
    private fun deleteIncome(time: Long) {
        val map = mutableMapOf<String, Any?>()
        map["contractId"] = mContractId//合同id
        map["incomeTime"] = time//时间戳
        mPresenter?.deleteIncome(map)
    }

    override fun getIncomeListRes(bean: BaseBean<SalesRevenueListBean>?) {
        super.getIncomeListRes(bean)
        // Refresh is finished before the success check, so the spinner stops even on failure, when
        // the list and totals keep their old values.
        mBinding.smartRefreshLayout.finishRefresh()
        bean?.let {
            if (it.isSuccess) {
                it.data.let { bean ->
                    mSalesRevenueAdapter!!.setNewData(bean.list)
                    // Amounts are shown with 2 decimals through BusinessUtil.numberFormat, and
                    // counts as plain integers.
                    mBinding.tvCountSaleRevenue.text = BusinessUtil.numberFormat(bean.incomeAmount, 2)
                    mBinding.tvSaleRevenueTimes.text = bean.incomeTimes.toString()
                    mBinding.tvCountDeliver.text = BusinessUtil.numberFormat(bean.deliverAmount, 2)
                    mBinding.tvDeliverTimes.text = bean.deliverTimes.toString()
                }
            }
        }
    }

    override fun getIncomeDetailRes(bean: BaseBean<SalesRevenueDetailBean?>?) {
        super.getIncomeDetailRes(bean)
        bean?.let {
            // A null response or null data opens no sheet.
            it.data?.let { detailBean -> showBottomSheetDialog(detailBean) }
        }
    }

    override fun saveOrUpdateIncomeRes(bean: BaseBean<*>) {
        super.saveOrUpdateIncomeRes(bean)
        if (bean.isSuccess) {
            // On success the list is reloaded; on failure a toast is built from the server message
            // and "保存失败".
            requestData()
        } else {
            ToastUtils.showMsg(bean.message, "保存失败")
        }
    }

    override fun deleteIncomeRes(bean: BaseBean<*>?) {
        super.deleteIncomeRes(bean)
        // The list is reloaded whatever the response, including null.
        requestData()
    }

    /**
     * Runs on the main thread. Event code 25 reloads the list, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribe(event: CommonEvent<*>) {
        when (event.eventCode) {
            25 -> requestData()
            else -> {

            }
        }
    }

    private fun showBottomSheetDialog(bean: SalesRevenueDetailBean, position: Int = 0) {
        // The dialog, its listeners and mDialogAdapter are built only on the first call; later
        // calls just refill them with the new bean.
        if (mBottomDialog == null) {
            mBottomDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialogSales)
            mBottomDialog!!.setContentView(R.layout.bottom_sheet_dialog_add_sales_revenue)
            // The label's tag holds the bean currently shown, so the picker opens on that bean's
            // time. The sheet is dismissed while the picker is up, and onTimeSelect shows it
            // again.
            mBottomDialog!!.findViewById<TextView>(R.id.tvSalesRevenueTime)?.setOnClickListener { view ->
                showTimePickerView((view.tag as SalesRevenueDetailBean).time, view)
                mBottomDialog!!.dismiss()
            }
            mBottomDialog!!.findViewById<TextView>(R.id.tvSave)?.setOnClickListener {
                saveOrUpdateIncome()
                mBottomDialog!!.dismiss()
            }
            mDialogAdapter = SalesRevenueGoodsAdapter(mutableListOf())
            mDialogAdapter!!.editEnable = true
            (mBottomDialog!!.findViewById<View>(R.id.rlvGoodsList) as RecyclerView).addItemDecoration(
                DividerListItemDecoration(
                    mContext,
                    DividerListItemDecoration.VERTICAL_LIST,
                    R.drawable.rlv_divider_gray_1dp
                )
            )
            mDialogAdapter!!.bindToRecyclerView(mBottomDialog!!.findViewById<View>(R.id.rlvGoodsList) as RecyclerView)
        }
        // The sheet is shown if hidden, then refilled, so reopening it for another record replaces
        // the previous rows.
        if (!mBottomDialog!!.isShowing) mBottomDialog!!.show()
        mDialogAdapter?.setNewData(bean.incomes)
        // A bean with time 0 or less, such as a blank new entry, gets TimeUtils' day start for
        // now. Each income row is then stamped with the bean's time so that saved rows carry the
        // sheet's date.
        if (bean.time <= 0) bean.time = TimeUtils.getDayStartTime(System.currentTimeMillis())
        bean.incomes?.forEach {
            it.incomeTime = bean.time
        }
        // The tag is how the picker listener later finds which bean's rows to update.
        mBottomDialog!!.findViewById<TextView>(R.id.tvSalesRevenueTime)?.setTag(bean)
        mBottomDialog!!.findViewById<TextView>(R.id.tvSalesRevenueTime)?.text =
            TimeUtils.long2String(bean.time, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
    }

    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null

    /**
     * 时间选择器
     *
     * @param specialDate 传入指定日期
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // The listener is created once and captures no bean; it finds the bean through the tag of
        // the view it receives, so it stays correct across sheet openings.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    if (v is TextView) {
                        v.text = TimeUtils.long2String(date.time, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                        // Reopens the sheet that the time label's click dismissed.
                        if (!mBottomDialog!!.isShowing) {
                            mBottomDialog!!.show()
                        }
                        val tag = v.tag
                        if (tag is SalesRevenueDetailBean) {
                            val bean = tag
                            //更新条目时间
                            mDialogAdapter?.data?.forEach {
                                // Both the adapter rows and the bean's incomes get TimeUtils' day
                                // start for the picked date, so a save sends the new date.
                                it.incomeTime = TimeUtils.getDayStartTime(date.time)
                            }
                            bean.incomes?.forEach {
                                it.incomeTime = TimeUtils.getDayStartTime(date.time)
                            }
                        }
                    }
                }
            }
        }
        // The builder is made once; the boolean array enables only the first three of the six
        // picker columns.
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true) //确定 //取消
                .setCancelText(mContext.resources.getString(R.string.cancel)).setSubmitText(mContext.resources.getString(R.string.confirm)) //标题
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2F)).setTitleColor(-0x1000000)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false)).setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // Resets the offsets to zero on every call, overriding the -30 and 30 set when the builder
        // was made.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val selectedDate = Calendar.getInstance()
        // A time of 0 or less opens the picker on the current time; otherwise it opens on that
        // timestamp.
        if (specialDate <= 0) {
            builder!!.setDate(selectedDate)
        } else {
            selectedDate.timeInMillis = specialDate
            builder!!.setDate(selectedDate)
        }
        // A new picker is built on each call and shown with clickView, which the listener expects
        // to be the tagged time TextView.
        builder!!.build().show(clickView)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Messages from the presenter are ignored here.
     */
    override fun showMessage(message: String) {
    }

    companion object {
        /**
         * The Bundle should carry "keyContractId"; without it, requests are sent with contract id
         * 0.
         */
        fun getInstance(args: Bundle?): SalesRevenueFragment {
            val projectPlanningFragment = SalesRevenueFragment()
            projectPlanningFragment.arguments = args
            return projectPlanningFragment
        }
    }
}

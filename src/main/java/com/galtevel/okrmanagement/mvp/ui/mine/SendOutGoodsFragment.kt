/*
 * Shows a contract's delivery income records and lets the user edit or delete them. On first
 * visibility the fragment reads the contract id from its arguments and asks the presenter for the
 * list. The presenter's callbacks fill the list and totals, open an editing bottom sheet, or
 * reload the list after a save or delete. The bottom sheet, its goods adapter, the row popup and
 * the time picker builder are each created on first use and reused. The sheet's date view carries
 * the current detail bean in its tag, and the sheet's click listener and the picker's listener
 * both read it from there.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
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
import com.zyyoona7.popup.XGravity
import com.zyyoona7.popup.YGravity
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SendOutGoodsFragment :
    BindingLazyLoadFragment<ContractPresenter, FragmentSalesRevenueBinding>(), ContractContract.View {
    /**
     * Built once in showTimePickerView and reused; each call resets its offsets and date before
     * building a new picker.
     */
    private var builder: TimePickerView.Builder? = null
    /**
     * Created once; it updates whichever TextView the picker passes back, so it does not hold a
     * reference to the bean.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    /**
     * Null until the first detail response opens the bottom sheet; its rows are exactly what
     * saveOrUpdateIncome sends.
     */
    var mDialogAdapter: SalesRevenueGoodsAdapter? = null
    var mBottomDialog: BottomSheetDialog? = null
    /**
     * Stays 0 until onFragmentFirstVisible reads "keyContractId", and Bundle.getLong also returns
     * 0 when the key is absent; every request map carries this value.
     */
    var mContractId: Long = 0
    var mSalesRevenueAdapter: SalesRevenueAdapter? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerContractComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false, so the fragment framework attaches it to
        // the container.
        _binding = FragmentSalesRevenueBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The arguments must be read before requestData runs, or the first list request would go
        // out with contract id 0.
        arguments?.apply {
            mContractId = getLong("keyContractId")
        }
        initRlv()
        requestData()
        mBinding!!.tvCountSaleRevenueTag.text = "合计发货额(元)"
        mBinding!!.tvSaleRevenueTimesTag.text = "发货额次数"
        mBinding!!.floatAdd.visibility = View.GONE
        // Passing null asks for a detail with no income time, which the bottom sheet then dates to
        // today.
        mBinding!!.floatAdd.setOnClickListener {
            requestIncomeDetail(null)
        }
    }

    private fun initRlv() {
        // Each list response replaces every row through setNewData, so pull-to-refresh simply
        // reloads and paging is switched off.
        mBinding!!.smartRefreshLayout.setOnRefreshListener {
            requestData()
        }
        mBinding!!.smartRefreshLayout.setEnableLoadMore(false)
        mBinding!!.rlvSalesRevenue.layoutManager = LinearLayoutManager(mContext)
        mSalesRevenueAdapter = SalesRevenueAdapter(ArrayList())
        mSalesRevenueAdapter!!.bindToRecyclerView(mBinding!!.rlvSalesRevenue)
        // Only taps on tvEdit are handled; the item is looked up again by position so it matches
        // the adapter's current data.
        mSalesRevenueAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    var item = mSalesRevenueAdapter!!.getItem(position)!!
                    showScheduleTips(view, item)
                }
                else -> {
                }
            }
        }
        mSalesRevenueAdapter!!.setEmptyView(R.layout.empty_view)
    }

    //编辑菜单
    var mEditDelPopup: EasyPopup? = null
    /**
     * The popup is created once, but both listeners are set again on every call. Without that, the
     * reused popup would keep editing or deleting the first row that was tapped.
     */
    private fun showScheduleTips(view: View, bean: SalesRevenueDetailBean) {
        if (mEditDelPopup == null) {
            mEditDelPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.layout_bubble_edit_del)
                .setBackgroundDimEnable(false)
                .setFocusAndOutsideEnable(true)
                .apply()
        }
        mEditDelPopup!!.contentView?.apply {
            findViewById<TextView>(R.id.tvEdit)?.setOnClickListener {
                requestIncomeDetail(bean.time)
                mEditDelPopup!!.dismiss()
            }
        }
        mEditDelPopup!!.contentView?.apply {
            findViewById<TextView>(R.id.tvDelete)?.setOnClickListener {
                // Records are addressed by contract id plus income time, so deletion needs only
                // bean.time; the negative button does nothing.
                DialogUtil.showChooseDialog(
                    mContext,
                    "",
                    "确认删除？",
                    View.OnClickListener {
                        deleteIncome(bean.time!!)
                        mEditDelPopup!!.dismiss()
                    },
                    View.OnClickListener { }
                )
            }
        }
        // The popup opens below the anchor, aligned to its left edge, and is shifted 16dp right
        // and 16dp up.
        mEditDelPopup!!.showAtAnchorView(
            view,
            YGravity.BELOW,
            XGravity.LEFT,
            ConvertUtils.dp2px(16f),
            ConvertUtils.dp2px(-16f)
        )
    }

    private fun requestData() {
        var map = LinkedHashMap<String, Any?>()
        map["contractId"] = mContractId
        // Only records with isDeliver set are listed here.
        map["isDeliver"] = true
        mPresenter?.getIncomeList(map)
    }

    private fun requestIncomeDetail(incomeTime: Long?) {
        var map = LinkedHashMap<String, Any?>()
        map["contractId"] = mContractId
        // A null incomeTime is still put in the map as a key with a null value.
        map["incomeTime"] = incomeTime
        mPresenter?.getIncomeDetail(map)
    }

    /**
     * Each dialog row becomes a SalesSaveBean. Rows without an id take this fragment's contract
     * id, while rows that have an id keep their own. If the dialog was never opened, an empty list
     * is sent.
     */
    private fun saveOrUpdateIncome() {
        var map = LinkedHashMap<String, Any?>()
        var list = ArrayList<SalesSaveBean>()
        mDialogAdapter?.apply {
            data?.apply {
                for (item in this) {
                    var bean = SalesSaveBean(
                        incomeTime = item.incomeTime,
                        income = item.income,
                        id = item.id,
                        contractProductId = item.contractProductId,
                        contractId = item.contractId
                    )
                    if (bean.id == null) {
                        bean.contractId = mContractId
                    }
                    list.add(bean)
                }
            }
        }
        map["list"] = list
        mPresenter?.saveOrUpdateIncome(map)
    }

    fun deleteIncome(time: Long) {
        var map = LinkedHashMap<String, Any?>()
        map["contractId"] = mContractId
        map["incomeTime"] = time
        mPresenter?.deleteIncome(map)
    }

    override fun getIncomeListRes(bean: BaseBean<SalesRevenueListBean>?) {
        super.getIncomeListRes(bean)
        // Refreshing is finished before the success check, so the spinner also stops when the
        // request fails.
        mBinding!!.smartRefreshLayout.finishRefresh()
        if (bean?.isSuccess == true) {
            var data = bean.data
            mSalesRevenueAdapter!!.setNewData(data.list)
            mBinding!!.tvCountSaleRevenue.text = BusinessUtil.numberFormat(data.amount, 2)
            // The count shown is the number of rows returned, not a separate field of the
            // response.
            mBinding!!.tvSaleRevenueTimes.text = data.list?.size.toString()
        }
    }

    override fun getIncomeDetailRes(bean: BaseBean<SalesRevenueDetailBean>?) {
        super.getIncomeDetailRes(bean)
        // A response without data leaves the sheet closed and shows no message.
        bean?.data?.apply {
            showBottomSheetDialog(this)
        }
    }

    override fun saveOrUpdateIncomeRes(bean: BaseBean<*>) {
        super.saveOrUpdateIncomeRes(bean)
        // A successful save reloads the list; on failure, the server message is shown, with the
        // given text as its fallback.
        if (bean.isSuccess) {
            requestData()
        } else {
            ToastUtils.showMsg(bean.message, "保存失败")
        }
    }
    override fun deleteIncomeRes(bean: BaseBean<*>?) {
        super.deleteIncomeRes(bean)
        // The list is reloaded whether or not the delete succeeded.
        requestData()
    }


    /**
     * Delivered on the main thread; only event code 25 has an effect, which is to reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribe(event: CommonEvent<*>) {
        when (event.eventCode) {
            25 -> {
                requestData()
            }
            else -> {}
        }
    }

    /**
     * The first call builds the dialog, its listeners, the adapter and the divider. Later calls
     * only refresh the contents. The date view's tag is reset on every call, so the date click
     * always works on the latest bean.
     */
    private fun showBottomSheetDialog(bean: SalesRevenueDetailBean, position: Int = 0) {
        if (mBottomDialog == null) {
            mBottomDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialogSales)
            mBottomDialog!!.setContentView(R.layout.bottom_sheet_dialog_add_sales_revenue)
            mBottomDialog!!.findViewById<TextView>(R.id.tvSalesRevenueTime)?.setOnClickListener {
                val current = it.tag as SalesRevenueDetailBean
                showTimePickerView(current.time!!, it)
                // The sheet is hidden while the picker is shown; the picker's select listener
                // shows it again.
                mBottomDialog!!.dismiss()
            }
            mBottomDialog!!.findViewById<TextView>(R.id.tvSave)?.setOnClickListener {
                saveOrUpdateIncome()
                mBottomDialog!!.dismiss()
            }
            mDialogAdapter = SalesRevenueGoodsAdapter(ArrayList())
            //可编辑或不可编辑
            mDialogAdapter!!.editEnable = true
            mBottomDialog!!.findViewById<RecyclerView>(R.id.rlvGoodsList)!!
                .addItemDecoration(
                    DividerListItemDecoration(
                        mContext,
                        LinearLayoutManager.VERTICAL,
                        R.drawable.rlv_divider_gray_1dp
                    )
                )
            if (mDialogAdapter != null)
                mBottomDialog!!.findViewById<RecyclerView>(R.id.rlvGoodsList)!!
                    .apply { mDialogAdapter!!.bindToRecyclerView(this) }
        }
        if (!mBottomDialog!!.isShowing) {
            mBottomDialog!!.show()
        }
        // The rows are shown before the date is normalised; the loop below then writes the same
        // time into each income.
        mDialogAdapter?.setNewData(bean.incomes)
        // A time of 0 or less becomes the day start of the current time, so a new entry defaults
        // to today. A null time throws here.
        if (bean.time!! <= 0) {
            bean.time = TimeUtils.getDayStartTime(System.currentTimeMillis())
        }
        // Every income gets the header time, so the saved rows share one date.
        bean.incomes?.apply {
            for (item in this) {
                item.incomeTime = bean.time
            }
        }
        mBottomDialog!!.findViewById<TextView>(R.id.tvSalesRevenueTime)?.apply {
            text = TimeUtils.long2String(bean.time, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
            tag = bean
        }
    }

    /**
     * The picked date is written as text onto the clicked view. Through that view's tag, it also
     * changes incomeTime on both the adapter rows and the bean's incomes, each set to the day
     * start of the picked date.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, v ->
                if (v is TextView) {
                    var tvTime = v
                    tvTime.text = TimeUtils.long2String(date.time, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                    // This reopens the sheet that was dismissed when the date was tapped; it
                    // happens only when a date is confirmed.
                    if (!mBottomDialog!!.isShowing) {
                        mBottomDialog!!.show()
                    }
// 批量修改日期
                    tvTime.tag?.apply {
                        if (this is SalesRevenueDetailBean) {
                            val bean = this
                            mDialogAdapter?.apply {
                                data?.apply {
                                    for (item in this) {
                                        item.incomeTime = TimeUtils.getDayStartTime(date.time)
                                    }
                                }
                            }
                            bean.incomes?.apply {
                                for (item in this) {
                                    item.incomeTime = TimeUtils.getDayStartTime(date.time)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only the first three of the six wheel columns are enabled, and every unit label is
        // blank.
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2F))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // This zeroes the offsets set in the builder above, so those -30 and 30 values never reach
        // a built picker.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val instance = Calendar.getInstance()
        // A time of 0 or less opens the picker at the current time; from the sheet, the time has
        // already been replaced by today.
        if (specialDate <= 0) {
            builder!!.setDate(instance)
        } else {
            instance.timeInMillis = specialDate
            builder!!.setDate(instance)
        }
        // A new picker is built on each call so that the date just set takes effect.
        builder!!.build().show(clickView)



    }

    /**
     * Presenter messages are ignored here; the result callbacks show their own feedback.
     */
    override fun showMessage(message: String) {
    }

    companion object {
        /**
         * The Bundle should hold the contract id as a Long under "keyContractId", which
         * onFragmentFirstVisible reads.
         */
        fun getInstance(args: Bundle?): SendOutGoodsFragment {
            var fragment = SendOutGoodsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This only defers to the base class's loading indicator.
     */
    override fun showLoading() {
        super.showLoading()
    }

    /**
     * Like showLoading, this only defers to the base class.
     */
    override fun hideLoading() {
        super.hideLoading()
    }
}

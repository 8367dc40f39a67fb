/*
 * Lists patch-clock (补卡) approval requests in one of two modes, chosen by the launching intent:
 * pending items for a single day, or handled items for a whole month picked from a date picker in
 * the title bar. initData reads the mode and the date, sets up pull-to-refresh and load-more, and
 * sends the first request. requestRenewSignList builds the query from the shared page, mode and
 * date fields and hands it to the presenter. The reply comes back in pageRenewSignRes, which fills
 * the adapter. Picking a month, refreshing, or a code-35 event each reset the page to 1 before
 * reloading.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.RenewDetailBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityOvertimeApproveListBinding
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter
import com.galtevel.okrmanagement.utils.TimeUtils
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PatchClockApprovalListActivity : OkrBaseBindingActivity<WorkCheckPresenter?, ActivityOvertimeApproveListBinding>(), WorkCheckContract.View {
    /**
     * Created in initApproveList, so it must not be read before initData has run.
     */
    lateinit var mApproveAdapter: PatchClockApproveListAdapter

    /// false 待审批 true 已审批
    var hasChecked = false
    /**
     * Anchor date in milliseconds. In pending mode only its day is used, and in handled mode only
     * its month.
     */
    var mSelectStartDate = System.currentTimeMillis()
    /**
     * Created on the first use of the picker and then kept, so later shows reuse the same
     * listener.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    /**
     * Also created once and reused. Each show only adjusts offsets and the preset date before
     * building a new dialog from it.
     */
    private var builder: TimePickerView.Builder? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkCheckComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv!!.text = "补卡审批"
        val intent = intent
        if (intent != null) {
            // All launch state arrives in the bundle under "b", which the companion startActivity
            // writes. Without that bundle the defaults stay: pending mode and the current time.
            val b = intent.getBundleExtra("b")
            if (b != null) {
                hasChecked = b.getBoolean("hasChecked")
                mSelectStartDate = b.getLong("selectDate")
            }
        }
        // Only handled mode offers a month selector, shown as year-month text in the right title
        // slot.
        if (hasChecked) {
            rightTv.visibility = View.VISIBLE
            rightTv.text = TimeUtils.long2String(mSelectStartDate,TimeUtils.DATA_FORMAT_YYYY_MM)
            rightTv.setOnClickListener { v: View -> showTimePickerView(mSelectStartDate, v) }
        }
        initApproveList()
        requestRenewSignList()
    }

    private fun initApproveList() {
        // Refresh restarts at page 1, so pageRenewSignRes replaces the list instead of appending
        // to it.
        mViewBinding!!.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestRenewSignList()
        }
        mViewBinding!!.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is sent. pageRenewSignRes steps it back if
            // that request fails.
            page++
            requestRenewSignList()
        }
        mApproveAdapter = PatchClockApproveListAdapter(ArrayList())
        mApproveAdapter.bindToRecyclerView(mViewBinding!!.rlvApproveList)
        mApproveAdapter.setEmptyView(R.layout.empty_view)
    }

    /**
     * Builds the paging query for the current mode. Handled mode (type 2) sends the month range
     * around mSelectStartDate. Pending mode (type 1) sends only the start of that day and no end
     * time.
     */
    private fun requestRenewSignList() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        if (hasChecked) {
            map["startTime"] = TimeUtils.getMonthStartTime(mSelectStartDate)
            map["endTime"] = TimeUtils.getMonthEndTime(mSelectStartDate)
        } else {
            map["startTime"] = TimeUtils.getDayStartTime(mSelectStartDate)
        }
        map["type"] = if (hasChecked) 2 else 1
        map["page"] = page
        map["pageSize"] = pageSize
        mPresenter?.pageRenewSign(map)
    }

    /**
     * Both the refresh and the load-more indicators are stopped first, since either gesture may
     * have caused this reply. For page 1 the adapter's data is replaced. For later pages only a
     * non-empty list is appended.
     */
    override fun pageRenewSignRes(bean: BaseBean<ListBean<RenewDetailBean>>) {
        super.pageRenewSignRes(bean)
        mViewBinding!!.smartRefreshLayout.finishRefresh()
        mViewBinding!!.smartRefreshLayout.finishLoadMore()
        if (bean.isSuccess) {
            if (page == 1) {
                mApproveAdapter.setNewData(bean.data?.list)
            } else {
                val list = bean.data?.list
                if (list != null && !list.isEmpty()) {
                    mApproveAdapter.addData(bean.data!!.list)
                }
            }
        } else if (page > 1) {
            // A failed later page is rolled back, so the next load-more asks for the same page
            // again. For example, if page 3 fails the counter returns to 2, and the next swipe
            // retries page 3.
            page--
        }
    }

    /**
     * Shows the picker preset to specialDate, or to now when specialDate is zero or negative. A
     * confirmed choice sets the new anchor, restarts at page 1, reloads the list and updates the
     * title text.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View?) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, _ ->
                mSelectStartDate = date.time
                page = 1
                requestRenewSignList()
                rightTv.text = TimeUtils.long2String(mSelectStartDate,TimeUtils.DATA_FORMAT_YYYY_MM)
            }
        }
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(mContext.resources.getString(R.string.cancel))
                    .setSubmitText(mContext.resources.getString(R.string.confirm))
                    .setTitleText(mContext.resources.getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
        }
        // Runs on every show and overrides the offsets that were set when the builder was created.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val instance = Calendar.getInstance()
        if (specialDate <= 0) {
            builder!!.setDate(instance)
        } else {
            instance.timeInMillis = specialDate
            builder!!.setDate(instance)
        }
        builder!!.build().show(clickView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(subScribeResult: CommonEvent<Any>) {
        // Any other event code is ignored.
        if (subScribeResult.eventCode == 35) {
            page = 1
            requestRenewSignList()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_overtime_approve_list
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityOvertimeApproveListBinding {
        return ActivityOvertimeApproveListBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    companion object {
        /**
         * The keys written here must match the ones read in initData. Both parameters have
         * defaults, so passing only a context opens pending mode for the current day.
         */
        fun startActivity(context: Context, hasChecked: Boolean = false, selectDate: Long = System.currentTimeMillis()) {
            val intent = Intent(context, PatchClockApprovalListActivity::class.java)
            val b = Bundle()
            b.putBoolean("hasChecked", hasChecked)
            b.putLong("selectDate", selectDate)
            intent.putExtra("b", b)
            ArmsUtils.startActivity(intent)
        }
    }
}

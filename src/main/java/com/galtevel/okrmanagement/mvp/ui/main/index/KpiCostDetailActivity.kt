/*
 * Shows a cost overview for one business type and lets the user filter it by data type, time
 * granularity and selected period. It also shows a top-five project ranking and a paginated
 * history of new costs in a bottom sheet. startActivity passes the filters as extras, and initData
 * reads them, fills the labels and requests the business types and the ranking. pageTypeCb then
 * builds the business tabs and requests the overview. Later, tab switches, filter popups and the
 * time picker update the shared fields mBusinessId, mDataType, mTimeType, mSelectTime and
 * selectQuarter, then call requestData. The presenter callbacks render each result. The period
 * fields must be updated before a request, because every request derives its begin and end times
 * from them at call time.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityKpiCostDetailBinding
import com.galtevel.okrmanagement.databinding.BottomSheetNewCostBinding
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent
import com.galtevel.okrmanagement.mvp.contract.IndexContract
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper
import com.galtevel.okrmanagement.mvp.ui.meetingNew.FixedHeightBottomSheetDialog
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortBean
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortPopup
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.Utils
import java.util.Calendar
import java.util.Date
import kotlin.math.min

class KpiCostDetailActivity : OkrBaseBindingActivity<IndexPresenter, ActivityKpiCostDetailBinding>(), IndexContract.View, View.OnClickListener {

	companion object {

		/**
		 * 开启该页面
		 *
		 * @param businessId 业务类型ID
		 * @param businessName 业务名称
		 * @param dataType 数据类型
		 * @param timeType 时间类型：1、周；2、月；3、季；4、年
		 */
		@JvmOverloads
		fun startActivity(
			context: Context,
			businessId: String = "",
			businessName: String = "全部业务成本",
			dataType: String = "0",
			timeType: String = "4",
			selectTime: Long = System.currentTimeMillis(),
		) {
			// The extra keys here must match the keys initData reads back. The defaults open the
			// whole-business view with time type "4".
			val intent = Intent(
				context,
				KpiCostDetailActivity::class.java
			)
			intent.putExtra("businessId", businessId)
			intent.putExtra("businessName", businessName)
			intent.putExtra("dataType", dataType)
			intent.putExtra("timeType", timeType)
			intent.putExtra("selectTime", selectTime)
			context.startActivity(intent)
		}
	}

	/**
	 * Created on the first showTimePickerView call and reused. Its column flags and start date are
	 * set again on every show.
	 */
	private var builder: TimePickerView.Builder? = null
	/**
	 * Filled in pageTypeCb. Tab positions index straight into this list, so it must stay in the
	 * same order as the tabs, including the "全部" entry inserted at index 0.
	 */
	private var mBusinessTypeList: MutableList<BusinessTypeBean>? = null
	/**
	 * Both lateinit views are assigned only on the first showNewCostDialog call, and nothing reads
	 * them before that call.
	 */
	private lateinit var mNewCostAdapter: NewCostAdapter
	private lateinit var mNewCostBinding: BottomSheetNewCostBinding
	private var mNewCostDialog: BottomSheetDialog? = null
	private var mBusinessName = "全部业务成本"
	private var mBusinessId: String? = ""
	/**
	 * Replaced by the intent extra in initData. This field and the other filter fields are read
	 * when each request is built.
	 */
	var mDataType = "2"
	var mTimeType = "4"
	/**
	 * One popup is shared by the data-type and time-type filters. Each showPopup call passes its
	 * own list and callback.
	 */
	private val mFilterTypePopup: SellTaskSortPopup by lazy {
		SellTaskSortPopup(mContext)
	}
	/**
	 * Bound to the ranking RecyclerView the first time it is used. A row click opens the project
	 * detail with the current data type, time type and selected time, plus that row's xId and
	 * xName.
	 */
	private val mCostRankAdapter: ProjectCostRankAdapter by lazy {
		ProjectCostRankAdapter(arrayListOf()).apply {
			bindToRecyclerView(mViewBinding.rlvProject)
			setOnItemClickListener { adapter, view, position ->
				KpiProjectCostDetailActivity.startActivity(
					mContext,
					getItem(position)?.xId ?: "",
					mDataType,
					mTimeType,
					mSelectTime,
					getItem(position)?.xName ?: ""
				)
			}
		}
	}

	/**
	 * Holds the quarter for time type "3". For type "1" it stores the value the picker reports
	 * alongside the chosen week.
	 */
	private var selectQuarter = 1

	/**
	 * Epoch millis that anchors the chosen period. The visible range (week, month, quarter or
	 * year) is derived from it whenever a request is built.
	 */
	var mSelectTime: Long = System.currentTimeMillis()//选中的时间

	override fun createViewBinding(parent: ViewGroup?): ActivityKpiCostDetailBinding {
		return ActivityKpiCostDetailBinding.inflate(layoutInflater, parent, true)
	}

	override fun setupActivityComponent(appComponent: AppComponent) {
		DaggerIndexComponent
			.builder()
			.appComponent(appComponent)
			.view(this)
			.build()
			.inject(this)
	}

	override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_kpi_cost_detail

	/**
	 * selectQuarter is computed before setSelectTimeViewData so the quarter label is right. The
	 * overview request is not sent here, because pageTypeCb sends it once the tabs exist.
	 */
	override fun initData(savedInstanceState: Bundle?) {
		intent?.apply {
			mBusinessId = getStringExtra("businessId")
			mBusinessName = getStringExtra("businessName")
			mDataType = getStringExtra("dataType")
			mTimeType = getStringExtra("timeType")
			mSelectTime = getLongExtra("selectTime", System.currentTimeMillis())
		}
		// If no entry matches the id, the label is set to null and shows empty.
		mViewBinding.tvDataType.text = dataTypeList.find { it.id == mDataType }?.name
		mViewBinding.tvTimeType.text = timeTypeList.find { it.id == mTimeType }?.name
		titleTv.text = mBusinessName

		selectQuarter = TimeUtils.getQuarterByTime(mSelectTime)
		setSelectTimeViewData(mSelectTime, selectQuarter)

		// Syncs the checked flags so each popup highlights the current choice when it opens.
		dataTypeList.forEach { it.checked = mDataType == it.id }
		timeTypeList.forEach { it.checked = mTimeType == it.id }
		initViewClick()
		setViewData()
		requestPageType()
		requestTaskCost()
	}

	private fun initViewClick() {
		mViewBinding.rlDataType.setOnClickListener(this)
		mViewBinding.rlTimeType.setOnClickListener(this)
		mViewBinding.rlSelectTime.setOnClickListener(this)
		mViewBinding.tvLookDetail.setOnClickListener(this)
		mViewBinding.tvLastLook.setOnClickListener(this)
	}

	override fun onClick(v: View) {
		when (v.id) {
			mViewBinding.rlDataType.id -> {
				mFilterTypePopup.showPopup(v, dataTypeList, { type ->
					mViewBinding.tvDataType.text = dataTypeList.find { it.id == type.id }?.name ?: ""
					mDataType = type.id
					requestData()
				})
			}

			mViewBinding.rlTimeType.id -> {
				mFilterTypePopup.showPopup(v, timeTypeList, { type ->
					mViewBinding.tvTimeType.text = timeTypeList.find { it.id == type.id }?.name ?: ""
					mTimeType = type.id
					// Changing granularity recalculates the quarter from the selected time,
					// because selectQuarter may still hold a week value from the picker.
					selectQuarter = TimeUtils.getQuarterByTime(mSelectTime)
					setSelectTimeViewData(mSelectTime, selectQuarter)
					requestData()
				})
			}

			mViewBinding.rlSelectTime.id -> {
				showTimePickerView(v)
			}

			mViewBinding.tvLookDetail.id -> { // 点击查看详情
				KpiProjectCostListActivity.startActivity(mContext, mBusinessId ?: "", mDataType)
			}

			mViewBinding.tvLastLook.id -> { // 点击上次查看
				// Resetting to the first page makes showNewCostDialog replace the list instead of
				// appending to it.
				page = 1
				requestCostViewHistory()
			}
		}
	}

	/**
	 * The dialog is built once and then reused. Pull-to-refresh resets page to 1, and load-more
	 * increments it. Both then request history again, and costViewHistoryCb routes the result back
	 * here. A null bean still shows the dialog with its previous content. The refresh and
	 * load-more spinners are stopped on every call, whether or not data arrived.
	 */
	private fun showNewCostDialog(bean: CostViewHistoryBean?) {
		if (mNewCostDialog == null) {
			// Caps the sheet at 80% of the screen height. For example, a 2000 px screen gives 1600
			// px.
			val maxHeight = (ScreenUtils.getScreenHeight() * 0.8).toInt()
			mNewCostDialog = FixedHeightBottomSheetDialog(mContext, R.style.BottomSheetDialogSales, maxHeight, false)
			mNewCostBinding = BottomSheetNewCostBinding.inflate(layoutInflater)
			mNewCostDialog!!.setContentView(mNewCostBinding.root)
			mNewCostAdapter = NewCostAdapter(arrayListOf())
			mNewCostAdapter.bindToRecyclerView(mNewCostBinding.rlvNewCostProject)
			mNewCostBinding.ivClose.setOnClickListener {
				mNewCostDialog!!.dismiss() // 点击关闭按钮关闭弹窗
			}
			mNewCostBinding.smartRefreshLayout.setOnRefreshListener {
				page = 1
				requestCostViewHistory()
			}
			mNewCostBinding.smartRefreshLayout.setOnLoadMoreListener {
				page += 1
				requestCostViewHistory()
			}
		}
		if (bean != null) {
			// A null lastTime formats as epoch 0, while the day count falls back to now and so
			// compares now with now.
			mNewCostBinding.tvLastLookDate.text =
				"上次查看：${TimeUtils.long2String(bean.lastTime ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD)}(${TimeUtils.getBetweenDays(bean.lastTime
					?: System.currentTimeMillis(), System.currentTimeMillis())
				}天前)"
			mNewCostBinding.tvNewMoney.text = BusinessUtil.getSettlePrice(bean.amount, 2)
			// On page 1 the adapter list is replaced. On later pages the new rows are appended,
			// and a null detail appends nothing.
			if (page == 1) {
				mNewCostAdapter.setNewData(bean.detail)
			} else {
				mNewCostAdapter.addData(bean.detail ?: arrayListOf())
			}
		}
		if (!mNewCostDialog!!.isShowing) mNewCostDialog!!.show()
		mNewCostBinding.smartRefreshLayout?.finishRefresh()
		mNewCostBinding.smartRefreshLayout?.finishLoadMore()
	}

	/**
	 * Types "2" and "4" ignore weekQuarter and keep the current selectQuarter. A time type outside
	 * "1" to "4" changes neither the time nor the label.
	 */
	fun setSelectTimeViewData(time: Long, weekQuarter: Int) {
		when (mTimeType) {
			"1" -> {
				mSelectTime = time
				selectQuarter = weekQuarter
				mViewBinding.tvSelectTime.text =
					"${TimeUtils.long2String(TimeUtils.getWeekStartTime(mSelectTime), TimeUtils.DATA_FORMAT_MM_DD)}~${TimeUtils.long2String(TimeUtils.getWeekEndTime(mSelectTime), TimeUtils.DATA_FORMAT_MM_DD)}"
			}

			"2" -> {
				mSelectTime = time
				mViewBinding.tvSelectTime.text = TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY_MM)
			}

			"3" -> {
				mSelectTime = time
				selectQuarter = weekQuarter
				mViewBinding.tvSelectTime.text =
					"${TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)}-Q$selectQuarter"
			}

			"4" -> {
				mSelectTime = time
				mViewBinding.tvSelectTime.text = TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)
			}
		}
	}

	/**
	 * With a null bean only the chart's no-data text is set, so the previous values stay on
	 * screen.
	 */
	private fun setViewData(bean: CostViewBean? = null) {
		mViewBinding.lineChart.setNoDataText("暂无数据")
		bean?.apply {
			// The "上次" link is hidden when there is no previous figure. Otherwise the amount is
			// drawn in the accent colour after the prefix.
			mViewBinding.tvLastLook.visibility = if (lastSearch == null) View.GONE else View.VISIBLE
			mViewBinding.tvLastLook.text = SpannableStringBuilder().apply {
				append("上次")
				val start = length
				append(BusinessUtil.getSettlePrice(lastSearch, 2))
				setSpan(
					ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_4ba4f8)),
					start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
			// getSettlePrices returns the amount and its unit as elements 0 and 1. It is called
			// once for each.
			mViewBinding.tvTotalCost.text = BusinessUtil.getSettlePrices(total, 2)[0]
			mViewBinding.tvTotalCostUnit.text = BusinessUtil.getSettlePrices(total, 2)[1]
			mViewBinding.tvYear2yearPer.text = "${yoyPercent ?: 0}%"
			// A positive percentage is shown in red, and a zero, negative or missing one in green.
			// Month-over-month uses the same rule.
			mViewBinding.tvYear2yearPer.setTextColor(
				ContextCompat.getColor(
					mContext, if ((yoyPercent ?: 0.0) > 0) R.color.common_red else R.color.color_green_00d3a9
				)
			)
			mViewBinding.tvYear2yearValue.text = BusinessUtil.getSettlePrice(yoy, 2)
			mViewBinding.tvMonth2monthPer.text = "${momPercent ?: 0}%"
			mViewBinding.tvMonth2monthPer.setTextColor(
				ContextCompat.getColor(
					mContext, if ((momPercent ?: 0.0) > 0) R.color.common_red else R.color.color_green_00d3a9
				)
			)
			// If the selected period contains today, this is today's day number for the week and
			// month views, or the month number for the quarter and year views. Otherwise it is
			// empty, meaning the whole series is drawn.
			val qxPointTime = when (mTimeType) {
				"2" -> {
					if (TimeUtils.isSameMonth(mSelectTime, System.currentTimeMillis())) {
						TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_DD)
					} else ""
				}

				"3" -> {
					if (TimeUtils.isSameQuarter(
							mSelectTime,
							System.currentTimeMillis(),
							selectQuarter
						)
					) {
						TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.FORMAT_MM)
					} else ""
				}

				"4" -> {
					if (TimeUtils.isSameYear(mSelectTime, System.currentTimeMillis())) {
						TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.FORMAT_MM)
					} else ""
				}

				else -> {
					if (TimeUtils.isSameWeek(mSelectTime, System.currentTimeMillis())) {
						TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_DD)
					} else ""
				}
			}
			mViewBinding.tvMonth2monthValue.text = BusinessUtil.getSettlePrice(mom, 2)

			val xLabels = arrayListOf<String>()
			val lineNumList1: MutableList<Float> = arrayListOf()
			val lineNumList2: MutableList<Float> = arrayListOf()
			// lineNumList2 always gets every point. lineNumList1 stops at today: with qxPointTime
			// "05", an xName ending in "-03" is kept (3 <= 5) and one ending in "-07" is dropped.
			// A last segment that is not a number counts as 0, so that point is kept.
			chart?.forEach {
				xLabels.add(it.xName ?: "")
				if (qxPointTime.isEmpty()) {
					lineNumList1.add((it.yValue1 ?: 0.0).toFloat())
				} else {
					// 当前周期内只绘制到今天为止的点
					if ((it.xName?.split("-")?.last()?.toIntOrNull()
							?: 0) <= (qxPointTime.toIntOrNull() ?: 0)
					) {
						lineNumList1.add((it.yValue1 ?: 0.0).toFloat())
					}
				}
				lineNumList2.add((it.yValue1 ?: 0.0).toFloat())
			}
			// The unit is chosen from the largest value in the truncated series, which switches to
			// 万元 above 100000.
			mViewBinding.tvChartUnit.text = if ((lineNumList1.maxOrNull() ?: 0f) > 100000) "万元" else "元"

			// The full series is passed first and the truncated one second.
			val lineMoneyList: ArrayList<MutableList<Float>> = arrayListOf(
				lineNumList2, lineNumList1,
			)

			MPChartHelper.setLineChartCostView(mViewBinding.lineChart,
				lineMoneyList,
				xLabels,
				mutableListOf(mViewBinding.tvDataType.text.toString()),
				when (mTimeType) {
					"1", "2", "3", "4" -> {
						// Every known time type labels the chart with the selected year. Any other
						// type gets an empty label.
						TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)
					}

					else -> {
						""
					}
				}
			)

		}

	}

	/**
	 * Resets every figure to zero, hides the "上次" link and clears the chart. Used when the
	 * overview result is null.
	 */
	private fun setEmptyData() {
		mViewBinding.tvLastLook.visibility = View.GONE
		mViewBinding.tvTotalCost.text = "0"
		mViewBinding.tvTotalCostUnit.text = "元"
		mViewBinding.tvYear2yearPer.text = "0%"
		mViewBinding.tvYear2yearValue.text = BusinessUtil.getSettlePrice(0.0, 2)
		mViewBinding.tvMonth2monthPer.text = "0%"
		mViewBinding.tvMonth2monthValue.text = BusinessUtil.getSettlePrice(0.0, 2)
		mViewBinding.tvChartUnit.text = "元"
		mViewBinding.lineChart.clear()
	}

	/**
	 * Refreshes both the overview and the ranking for the current business, data type and period.
	 */
	fun requestData() {
		requestCostView()
		requestTaskCost()
	}

	/**
	 * Types "1", "3" and "4" map to week, quarter and year bounds. "2" and any other value use the
	 * month bounds. The request always asks for page 1 with size 5, matching the five ranking
	 * rows.
	 */
	private fun requestTaskCost() {
		val beginTime = when (mTimeType) {
			"1" -> TimeUtils.getWeekStartTime(mSelectTime)
			"3" -> TimeUtils.getQuarterStartTimeByYear(mSelectTime, selectQuarter)
			"4" -> TimeUtils.getYearStartTime(mSelectTime)
			else -> TimeUtils.getMonthStartTime(mSelectTime)
		}
		val endTime = when (mTimeType) {
			"1" -> TimeUtils.getWeekEndTime(mSelectTime)
			"3" -> TimeUtils.getQuarterEndTimeByYear(mSelectTime, selectQuarter)
			"4" -> TimeUtils.getYearEndTime(mSelectTime)
			else -> TimeUtils.getMonthEndTime(mSelectTime)
		}
		mPresenter?.requestTaskCost(
			mutableMapOf(
				"dataType" to mDataType,
				"dayType" to mTimeType,
				"beginTime" to beginTime,
				"endTime" to endTime,
				"page" to 1,
				"pageSize" to 5,
				"colId" to mBusinessId
			)
		)
	}

	/**
	 * Uses the same period bounds as requestTaskCost but sends no paging.
	 */
	private fun requestCostView() {
		val beginTime = when (mTimeType) {
			"1" -> TimeUtils.getWeekStartTime(mSelectTime)
			"3" -> TimeUtils.getQuarterStartTimeByYear(mSelectTime, selectQuarter)
			"4" -> TimeUtils.getYearStartTime(mSelectTime)
			else -> TimeUtils.getMonthStartTime(mSelectTime)
		}
		val endTime = when (mTimeType) {
			"1" -> TimeUtils.getWeekEndTime(mSelectTime)
			"3" -> TimeUtils.getQuarterEndTimeByYear(mSelectTime, selectQuarter)
			"4" -> TimeUtils.getYearEndTime(mSelectTime)
			else -> TimeUtils.getMonthEndTime(mSelectTime)
		}
		mPresenter?.requestCostView(
			mutableMapOf(
				"dataType" to mDataType,
				"dayType" to mTimeType,
				"beginTime" to beginTime,
				"endTime" to endTime,
				"colId" to mBusinessId
			)
		)
	}

	/**
	 * Uses the shared page counter and does not send a business id.
	 */
	private fun requestCostViewHistory() {
		mPresenter?.requestCostViewHistory(
			mutableMapOf(
				"dataType" to mDataType,
				"dayType" to mTimeType,
				"page" to page,
				"pageSize" to pageSize,
			)
		)
	}

	private fun requestPageType() {
		mPresenter?.requestPageType(mapOf("type" to 9))
	}

	/**
	 * "全部" with id "" is inserted only when the list is non-empty. That empty id matches the
	 * default businessId, so the "全部" tab gets selected by default. Tabs are added in list order,
	 * which keeps tab.position equal to the list index.
	 */
	override fun pageTypeCb(res: ListBean<BusinessTypeBean>?) {
		super.pageTypeCb(res)
		mBusinessTypeList = res?.list
		//添加【全部】tab
		if (!mBusinessTypeList.isNullOrEmpty()) {
			mBusinessTypeList?.add(
				0, BusinessTypeBean(id = "", name = "全部")
			)
		}
		filterBusinessTypeList.clear()
		mBusinessTypeList?.forEach {
			mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText(it.name))
			filterBusinessTypeList.add(SellTaskSortBean(it.id ?: "", it.name ?: ""))
		}

		requestCostView()
		// The listener is attached after the tabs are added, so adding tabs triggers no request.
		// select() below fires onTabSelected only when it picks a tab other than the current one,
		// and that causes a second requestCostView.
		mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab) {
				mBusinessId = mBusinessTypeList?.get(tab.position)?.id
				mBusinessName = mBusinessTypeList?.get(tab.position)?.name + "业务成本"
				titleTv.text = mBusinessName
				requestData()
			}

			override fun onTabUnselected(tab: TabLayout.Tab) {
			}

			override fun onTabReselected(tab: TabLayout.Tab) {
			}
		})

		// If no entry has the current id, the index is -1, getTabAt returns null and nothing is
		// selected.
		val index = mBusinessTypeList?.indexOfFirst { it.id == mBusinessId } ?: -1
		mViewBinding.tabLayout.getTabAt(index)?.select()
	}

	override fun costViewCb(res: CostViewBean?) {
		super.costViewCb(res)
		if (res == null) {
			setEmptyData()
		} else {
			setViewData(res)
		}
	}

	override fun costViewHistoryCb(res: CostViewHistoryBean?) {
		super.costViewHistoryCb(res)
		showNewCostDialog(res)
	}

	/**
	 * Shows at most the first five rows. For example, seven results show rows 0 to 4. A null
	 * result passes null to the adapter.
	 */
	override fun taskCostCb(res: MutableList<LaborCostBean>?) {
		super.taskCostCb(res)
		mCostRankAdapter.setNewData(res?.subList(0, min(5, res.size)))
	}

	/**
	 * The super qualifier selects the base activity's implementation among the inherited ones.
	 * hideLoading does the same.
	 */
	override fun showLoading() {
		super<OkrBaseBindingActivity>.showLoading()
	}

	override fun hideLoading() {
		super<OkrBaseBindingActivity>.hideLoading()
	}

	/**
	 * Only the three-argument overload acts. It applies the picked date and the reported
	 * weekQuarter, then reloads.
	 */
	private val onTimeSelectListener: TimePickerView.OnTimeSelectListener by lazy {
		object : TimePickerView.OnTimeSelectListener {
			override fun onTimeSelect(date: Date?, v: View?) {}

			override fun onTimeSelect(date: Date, v: View?, weekQuarter: Int) {
				super.onTimeSelect(date, v, weekQuarter)
				setSelectTimeViewData(date.time, weekQuarter)
				requestData()
			}
		}
	}
	private fun showTimePickerView(clickView: View) {
		Utils.closeSoftKeyboard(mContext)
		if (null == builder) {
			//时间选择器
			builder = TimePickerView.Builder(mContext, onTimeSelectListener)
				.gravity(Gravity.CENTER)
				.isCyclic(false).setOutSideCancelable(true)
				.setCancelText(resources.getString(R.string.cancel))
				.setSubmitText(resources.getString(R.string.confirm))
				.setTitleText(resources.getString(R.string.choice_time))
				.setDividerWidth(ConvertUtils.dp2px(2f).toInt())
				.setTitleColor(Color.BLACK)
				.setContentSize(18)
				.setTextXOffset(-30, 0, 0, 0, 0, 30)
				.setLabel("", "", "", "", "", "")
		}
		// The column flags passed to setType differ by time type. Any other type falls back to the
		// same flags as "2".
		var arr = if (mTimeType == "1") {
			booleanArrayOf(true, false, false, false, false, false, false, true)
		} else if (mTimeType == "2") {
			booleanArrayOf(true, true, false, false, false, false, false)
		} else if (mTimeType == "3") {
			booleanArrayOf(true, false, false, false, false, false, true)
		} else if (mTimeType == "4") {
			booleanArrayOf(true, false, false, false, false, false, false)
		} else {
			booleanArrayOf(true, true, false, false, false, false, false)
		}
		builder?.setType(arr)
		// Overrides, on every show, the text offsets set when the builder was first configured.
		builder?.setTextXOffset(0, 0, 0, 0, 0, 0)
		var date = Calendar.getInstance()
		// -1 marks no selection, in which case the picker opens at the current time.
		if (mSelectTime != -1L) {
			date.timeInMillis = mSelectTime

		}
		builder?.setDate(date)
		// A new picker is built from the reused builder each time, so the latest flags and date
		// take effect.
		builder!!.build().show(clickView)
	}
}

/*
 * Shows a year's sales performance leaderboard, where a four-way switch picks self-operated or
 * agency and team or individual. Each switch change, and each year picked from the clickable
 * title, sends a new ranking request through the presenter. The presenter answers in
 * contractRankCb. That callback tags the user's own rows and followed rows, fills the three podium
 * slots, and loads the list with own rows first, then followed rows, then the rest. Tapping a
 * row's child view either scrolls from an own row to its twin, or toggles following by editing
 * adapter data in place and then calling requestContractRankTop.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.customview.CircleImageView
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivitySalesPerformanceRankingListBinding
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent
import com.galtevel.okrmanagement.mvp.contract.IndexContract
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.NumberUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils

import java.util.Calendar
import java.util.Date

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements IndexContract.View so the injected IndexPresenter can deliver ranking results back to
 * this screen.
 */
class SalesPerformanceRankingActivity :
    OkrBaseBindingActivity<IndexPresenter, ActivitySalesPerformanceRankingListBinding>(),
    IndexContract.View {
    companion object {
        /**
         * The extras are read back in initData under the same keys, and a missing extra there
         * defaults to 0.
         */
        fun startActivity(context: Context, dataType: Int, radioType: Int) {
            val intent = Intent(context, SalesPerformanceRankingActivity::class.java)
            intent.putExtra("dataType", dataType)
            intent.putExtra("radioType", radioType)
            context.startActivity(intent)
        }
    }

    /**
     * Read only by the switch button, which passes it on to IndexContractDetailNewActivity
     * together with mRadioType.
     */
    private var mDataType: Int = 0
    private var mRadioType: Int = 0
    /**
     * Created on the first picker use and kept, so every later pick goes through the same listener
     * that updates mCurrentDate.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null
    /**
     * The distance from the title bar's bottom to the radio group's top, minus 44dp, is added to a
     * row's top to get the outer scroll offset. Being lazy, it is measured once at its first read,
     * which is a tap after layout, and it is not recomputed afterwards.
     */
    val screenHeight : Int by lazy {
        val topHead = mViewBinding.rgSwitch.top - mViewBinding.cslTitle.bottom
        val bottomLine = ConvertUtils.dp2px(44f)

        topHead - bottomLine
    }
    /**
     * Only the year of this instant matters, because requests use the year's start and end from
     * TimeUtils and the title shows only the year.
     */
    private var mCurrentDate = System.currentTimeMillis()
    /**
     * It is created and bound to the list on first access, and contractRankCb is the first place
     * that reads it.
     */
    val mSalesRankingAdapter : SalesRankingAdapter by lazy {
        SalesRankingAdapter(arrayListOf()).apply {
            bindToRecyclerView(mViewBinding.rlvRankingList)
            // The handler relies on the row order set in contractRankCb: own rows (isMine) first,
            // followed copies (isStore) next, general rows last.
            setOnItemChildClickListener { _, _, position ->
                getItem(position)?.let { item ->
                    if (item.isMine) { //点击的是自己的项目
                        // This finds the first row with the same xId that is not an own row.
                        // Followed copies come before the general list, so a followed copy of this
                        // xId is matched before the general twin.
                        val scrollToPosition = data.indexOfFirst { bean ->
                            bean.xId == item.xId && !bean.isMine
                        }
                        if (scrollToPosition >= 0) { //查询到其他数据中存在数据则滚动过去
                            val manager = mViewBinding.rlvRankingList.layoutManager
                            if (manager != null) {
                                // It scrolls only when the layout manager reports more child views
                                // than the target index; otherwise the tap does nothing.
                                if(manager.childCount > scrollToPosition) {
                                    val topView =
                                        manager.findViewByPosition(scrollToPosition)
                                    //滚动到目标item
                                    val scrollY = topView!!.top + screenHeight
                                    mViewBinding.scrollView.smoothScrollTo(0, scrollY)
                                }
                            }
                        }
                        // Own rows never change follow state, so no request is sent for them.
                        return@setOnItemChildClickListener
                    }

                    // A followed copy was tapped. The copy is removed and the follow marks are
                    // cleared on the remaining rows with that xId.
                    if (item.isStore) { //取消项目关注
                        //删除项目，并取消指定的关注列表项
                        data.removeAt(position)
                        notifyItemRemoved(position)
                        // The indices here come after the removal, so each notifyItemChanged
                        // targets the row's current position.
                        data.forEachIndexed { index, bean ->
                            if (bean.xId == item.xId) {
                                bean.isStore = false
                                bean.hasStore = false
                                notifyItemChanged(index)
                            }
                        }
                    } else {//关注项目
                        // A new copy is added only when no followed copy of this xId exists yet.
                        // Otherwise the tap unfollows.
                        if (!data.any { item.xId == it.xId && it.isStore }) {
                            // The copy goes at the index of the last followed row, which places it
                            // just before that row. With no followed rows, it goes at the first
                            // general row. Example: for [mine, storeA, storeB, other…], the last
                            // isStore index is 2, so the copy lands before storeB.
                            val insertPosition = data.indexOfLast { it.isStore }.takeIf { it != -1 }
                                ?: data.indexOfFirst { !it.isStore && !it.isMine }
                            // hasStore marks the tapped row as followed. The copy gets its own
                            // flags because copy() gives a separate object.
                            item.hasStore = true
                            data.add(insertPosition, item.copy().apply {
                                isStore = true //本身关注
                                isFirstRanking = false
                                hasStore = false //列表的关注不需要再变化
                            })
                            // The change is reported before the insert because position is the
                            // tapped row's index from before the copy was added.
                            notifyItemChanged(position)
                            notifyItemInserted(insertPosition)
                        } else {
                            item.hasStore = false
                            // Every followed copy of this xId is removed, and any number of rows
                            // may go, so the whole list is refreshed.
                            data.removeAll {
                                it.isStore && it.xId == item.xId
                            }
                            notifyDataSetChanged()
                        }
                    }
                    // The presenter is called after the local list has already been changed, for
                    // both follow and unfollow. This method does not wait for its result.
                    requestContractRankTop(item.xId ?: "")
                }
            }
        }
    }

    /**
     * Builds the Dagger component that supplies mPresenter with this activity as its view, so it
     * must run before mPresenter is used.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIndexComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleView.visibility = View.GONE
        // Top padding equal to the status bar height keeps the title content below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //留出状态栏高度
            mViewBinding.cslTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0)
        }
        intent?.let {
            mDataType = it.getIntExtra("dataType", 0)
            mRadioType = it.getIntExtra("radioType", 0)
        }
        // On each switch, this sets the header image and title and clears the podium slots so old
        // values don't linger. It then requests the ranking for the new board.
        mViewBinding.rgSwitch.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                mViewBinding.rbTeamGaltevel.id -> {
                    mViewBinding.ivTopImg.setBackgroundResource(R.drawable.team_galtevel)
                    setPageTitle()
                }
                mViewBinding.rbTeamHuawei.id -> {
                    mViewBinding.ivTopImg.setBackgroundResource(R.drawable.team_huawei)
                    setPageTitle()
                }
                mViewBinding.rbUserGaltevel.id -> {
                    mViewBinding.ivTopImg.setBackgroundResource(R.drawable.img_galtevel)
                    setPageTitle()
                }
                mViewBinding.rbUserHuawei.id -> {
                    mViewBinding.ivTopImg.setBackgroundResource(R.drawable.img_huawei)
                    setPageTitle()
                }
            }
            // Passing null empties each slot's head, value, plan and name.
            for (index in 0..2) { //初始化头像
                when(index) {
                    0 -> {
                        setTop3Data(null, mViewBinding.tvChampionHead, mViewBinding.ivChampionHead,
                            mViewBinding.tvChampionValue, mViewBinding.tvChampionValuePlan, mViewBinding.tvChampionName)
                    }
                    1 -> {
                        setTop3Data(null, mViewBinding.tvRunnerUpHead, mViewBinding.ivRunnerUpHead,
                            mViewBinding.tvRunnerUpValue, mViewBinding.tvRunnerUpValuePlan, mViewBinding.tvRunnerUpName)
                    }
                    2 -> {
                        setTop3Data(null, mViewBinding.tvThirdHead, mViewBinding.ivThirdHead,
                            mViewBinding.tvThirdValue, mViewBinding.tvThirdValuePlan, mViewBinding.tvThirdName)
                    }
                }
            }
            requestContractRank()
        }

        mViewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mViewBinding.tvSwitch.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("dataType", mDataType)
            bundle.putInt("radioType", mRadioType)
            SysUtils.startActivity(mActivity, IndexContractDetailNewActivity::class.java, bundle)
        }

        mViewBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ -> //滚动超过前三名区域时标题栏显示黑色背景，否则透明
            if (scrollY > (mViewBinding.cslTopThree.bottom - mViewBinding.rlListTitle.height)) {
                mViewBinding.cslTitle.setBackgroundResource(R.color.black)
            } else {
                mViewBinding.cslTitle.setBackgroundResource(R.color.transparent)
            }
        }
        // The initial image, title and first request are made here because the change listener
        // runs only on later switches.
        mViewBinding.ivTopImg.setBackgroundResource(R.drawable.team_galtevel)
        setPageTitle()
        requestContractRank()
    }

    /**
     * 设置标题
     */
    private fun setPageTitle() {
        // Both spans cover just the year text. SPAN_INCLUSIVE_EXCLUSIVE does not stretch over text
        // appended at the end, so the board label added below stays plain and can't be clicked.
        val dataString = TimeUtils.long2String(mCurrentDate, TimeUtils.DATA_FORMAT_YYYY)
        val builder = SpannableStringBuilder()
        builder.append(dataString)
        //内容
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showTimePickerView(mCurrentDate, widget)
            }
        }, 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //内容颜色
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#f3d2b3")),
            0,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // If no listed button is checked, the title shows only the year.
        when(mViewBinding.rgSwitch.checkedRadioButtonId) {
            mViewBinding.rbTeamGaltevel.id -> {
                builder.append("年度自营团队业绩赛马榜")
            }
            mViewBinding.rbTeamHuawei.id -> {
                builder.append("年度代理团队业绩赛马榜")
            }
            mViewBinding.rbUserGaltevel.id -> {
                builder.append("年度自营个人业绩赛马榜")
            }
            mViewBinding.rbUserHuawei.id -> {
                builder.append("年度代理个人业绩赛马榜")
            }
        }

        mViewBinding.tvPageTitle.text = builder
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach onClick.
        mViewBinding.tvPageTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * proType is 0 for self-operated and 1 for agency. userRank is 0 for individual and 1 for
     * team. The time range is the whole year containing mCurrentDate.
     */
    private fun requestContractRank() {
        mPresenter?.requestContractRank(
            mapOf(
                "proType" to when(mViewBinding.rgSwitch.checkedRadioButtonId) {
                    mViewBinding.rbTeamGaltevel.id,mViewBinding.rbUserGaltevel.id -> 0L //自营
                    else -> 1L //代理
                },
                "userRank" to when(mViewBinding.rgSwitch.checkedRadioButtonId) {
                    mViewBinding.rbUserGaltevel.id,mViewBinding.rbUserHuawei.id -> 0L //个人
                    else -> 1L //团队
                },
                "startTime" to TimeUtils.getYearStartTime(mCurrentDate),
                "endTime" to TimeUtils.getYearEndTime(mCurrentDate),
            )
        )
    }

    /**
     * Uses the same proType and userRank mapping as requestContractRank, with the tapped row's id
     * in place of a date range.
     */
    fun requestContractRankTop(id: String) {
        mPresenter?.requestContractRankTop(
            mapOf(
                "proType" to when(mViewBinding.rgSwitch.checkedRadioButtonId) {
                    mViewBinding.rbTeamGaltevel.id,mViewBinding.rbUserGaltevel.id -> 0 //自营
                    else -> 1 //代理
                },
                "userRank" to when(mViewBinding.rgSwitch.checkedRadioButtonId) {
                    mViewBinding.rbUserGaltevel.id,mViewBinding.rbUserHuawei.id -> 0 //个人
                    else -> 1 //团队
                },
                "id" to id
            )
        )
    }

    /**
     * 显示时间选择器
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // The listener and builder are made once. Each confirmed pick stores the new instant,
        // rewrites the title with the new year and re-requests the ranking.
        if(onTimeSelectListener == null) {
            onTimeSelectListener = object  : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    mCurrentDate = date.time
                    setPageTitle()
                    requestContractRank()
                }
            }
        }
        if(builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))//标题文字
                .setDividerWidth(ConvertUtils.dp2px(2f))//横线参数
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setContentSize(18)//滚轮文字大小
                .setType(booleanArrayOf(true, true, true, true, true, true))// 默认全部显示
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // Set on every show, after the one-time setup, so that only the year column appears and
        // without offsets.
        builder!!.setType(booleanArrayOf(true, false, false, false, false, false))
        builder!!.setTextXOffset(0, 0, 0,0,0, 0)
        // The earliest selectable date is fixed here.
        builder!!.setStartDate(TimeUtils.string2Millis(
            "2022-1-1",
            TimeUtils.DATA_FORMAT_YYYY_MM_DD
        ))

        //时间选择器
        val showTimeDate = Calendar.getInstance()
        // A non-positive date opens the picker at the current time; otherwise it opens at the
        // given instant.
        if (specialDate <= 0) {
            builder!!.setDate(showTimeDate)
        } else {
            showTimeDate.timeInMillis = specialDate
            builder!!.setDate(showTimeDate)
        }
        // A new picker is built from the shared builder on every show.
        builder!!.build().show(clickView)
    }

    /**
     * 排名数据回调
     */
    override fun contractRankCb(bean: ContractRankBean?) {
        // The flags are set off the main thread, directly on the bean's items, before any of them
        // reach the adapter. All view updates are then switched back to Main.
        super<IndexContract.View>.contractRankCb(bean)
        GlobalScope.launch {
            bean?.myContract?.forEach {
                it.isMine = true
            }
            bean?.myStore?.forEach {
                it.isStore = true
            }
            // Only the first general row is marked first-ranked. Followed copies made later have
            // the mark cleared.
            bean?.otherList?.firstOrNull()?.isFirstRanking = true
            withContext(Dispatchers.Main) {
                // Slots with an entry in topThree are filled; slots with no entry are cleared.
                for (index in 0..2) {
                    val i = bean?.topThree?.getOrNull(index)
                    when(index) {
                        0 -> {
                            setTop3Data(i, mViewBinding.tvChampionHead, mViewBinding.ivChampionHead,
                                mViewBinding.tvChampionValue, mViewBinding.tvChampionValuePlan, mViewBinding.tvChampionName)
                        }
                        1 -> {
                            setTop3Data(i, mViewBinding.tvRunnerUpHead, mViewBinding.ivRunnerUpHead,
                                mViewBinding.tvRunnerUpValue, mViewBinding.tvRunnerUpValuePlan, mViewBinding.tvRunnerUpName)
                        }
                        2 -> {
                            setTop3Data(i, mViewBinding.tvThirdHead, mViewBinding.ivThirdHead,
                                mViewBinding.tvThirdValue, mViewBinding.tvThirdValuePlan, mViewBinding.tvThirdName)
                        }
                    }
                }

                // isTeam is set before the data so rows bind in the current team or individual
                // mode.
                mSalesRankingAdapter.isTeam = mViewBinding.rbTeamHuawei.isChecked || mViewBinding.rbTeamGaltevel.isChecked
                // Own rows replace the list, then followed rows and general rows are appended,
                // which gives the order the click handler depends on. A missing list is appended
                // as an empty one.
                mSalesRankingAdapter.setNewData(bean?.myContract)
                mSalesRankingAdapter.addData(bean?.myStore ?: arrayListOf())
                mSalesRankingAdapter.addData(bean?.otherList ?: arrayListOf())
            }
        }
    }

    /**
     * 设置最前面3项数据
     */
    fun setTop3Data(bean: LaborCostBean?,
        sortNameView: TextView,
        ivHead: CircleImageView,
        valueView: TextView,
        planView: TextView,
        nameView: TextView) {
            // Team boards pass at most the first two characters of the name as head text, and
            // individual boards pass the full name. Example: a 5-character name gives substring(0,
            // 2), and a 1-character name gives substring(0, 1). A null bean passes empty strings,
            // clearing the slot.
            if (mViewBinding.rbTeamHuawei.isChecked || mViewBinding.rbTeamGaltevel.isChecked) {
                ImageUtil.loadUserHead(
                    ivHead,
                    bean?.xId ?: "",
                    sortNameView,
                    bean?.xName?.substring(0, min(2, bean.xName?.length ?: 0)) ?: ""
                )
            } else {
                ImageUtil.loadUserHead(
                    ivHead,
                    bean?.xId ?: "",
                    sortNameView,
                    bean?.xName ?: ""
                )
            }
        //实际业绩  yValue2
        //目标业绩  yValue3
        //完成度    yValue4
        valueView.text = if (bean == null) "" else BusinessUtil.getSettlePrice(bean.yValue2, 2)
        // The plan text is the target with ￥, a slash, then completion as a percentage. Example:
        // yValue4 of 0.8567 becomes 85.67%. A missing target or completion shows as a dash, and a
        // null bean leaves the text empty.
        val builder = java.lang.StringBuilder()
        bean?.let {
            if (bean.yValue3 == null) {
                builder.append("-")
            } else {
                builder.append("￥${BusinessUtil.getSettlePrice(bean.yValue3, 2)}")
            }

            builder.append("/")

            if (bean.yValue4 == null) {
                builder.append("-")
            } else {
                builder.append("${
                    BusinessUtil.numberFormat(NumberUtil.round(bean.yValue4?.times(100)?.toDouble(), 2), 2)
                }%")
            }
        }
        planView.text = builder
        nameView.text = bean?.xName ?: ""
    }

    /**
     * The binding's root is attached to parent during inflation because the third argument is
     * true.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivitySalesPerformanceRankingListBinding {
        return ActivitySalesPerformanceRankingListBinding.inflate(
            layoutInflater,
            parent,
            true
        )
    }

    /**
     * Both loading hooks only defer to the base class.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Returns the layout resource that matches the binding inflated in createViewBinding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sales_performance_ranking_list
    }
}

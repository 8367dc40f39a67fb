/*
 * Hosts three child schedule views (timeline, month and daily list) in one container and swaps
 * them by hiding and showing rather than replacing. One selected date, mSelectDate, drives the
 * year-month title, which add button shows, and the planTime passed to AddPlanActivity. That date
 * changes through the title's date picker, the today button and sticky EventBus CommonEvents with
 * code 243 or 245, and this fragment posts 243 itself so the children can follow. A pop menu acts
 * on the timeline child's plans: it either reuses them in AddPlanActivity or sends a contrastDelay
 * request through a CommonPresenter with a picked date or 0. delayDateRes then makes each added
 * child reload. initData must run before any click, since it creates the presenter, the children
 * and the popups.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.base.BaseApplication
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.Itembean
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.FragmentScheduleManagerBinding
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.popwindow.OperationItemPopupWindow
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.galtevel.okrmanagement.utils.Utils

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import kotlin.math.max
import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScheduleManagerFragment : OkrBaseBindingFragment<IPresenter, FragmentScheduleManagerBinding>(), CommonContract.View {

    /**
     * The child currently shown. switchFragment hides it on the next switch, and onHiddenChanged
     * forwards visibility changes to it.
     */
    private var mCurrentFragment: BaseFragment<*>? = null
    /**
     * The three children are reused from childFragmentManager by class-name tag when it still
     * holds them, so they are not added twice after recreation.
     */
    var timeLineFragment: ScheduleTimeLineFragment? = null
    var scheduleMonthFragment: ScheduleMonthFragment? = null
    var scheduleDailyListFragment: ScheduleDailyListFragment? = null
    /**
     * Epoch milliseconds, starting at the current time. The title, the add-button rules and the
     * planTime extra all read it.
     */
    var mSelectDate: Long = System.currentTimeMillis()
    private var mSwitchModePopup: SwitchModePopup? = null
    var popMenu: OperationItemPopupWindow? = null
    var commonPresenter: CommonPresenter? = null

    companion object {
        /**
         * The bundle is stored as arguments as given, and may be null.
         */
        fun getInstance(arg: Bundle?): ScheduleManagerFragment {
            val fragment = ScheduleManagerFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Left empty because the presenter is built by hand in initData instead of through the app
     * component.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter gets this fragment as its view, so contrastDelay results come back through
        // delayDateRes.
        commonPresenter = CommonPresenter(CommonModel((OkrBaseApplication.getApplication() as BaseApplication).appComponent.repositoryManager()),this)
        //沉浸式使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0)
        } else {
            mBinding.titleLayout.setPadding(0, 0, 0, 0)
        }

        // The tag is the child's simple class name, the same tag used when adding children here
        // and in switchFragment, so the lookup finds fragments restored by the manager.
        timeLineFragment = childFragmentManager.findFragmentByTag(ScheduleTimeLineFragment::class.java.simpleName) as? ScheduleTimeLineFragment ?: ScheduleTimeLineFragment.getInstance(null)
        scheduleMonthFragment = childFragmentManager.findFragmentByTag(ScheduleMonthFragment::class.java.simpleName) as? ScheduleMonthFragment ?: ScheduleMonthFragment.getInstance(null)
        scheduleDailyListFragment = childFragmentManager.findFragmentByTag(ScheduleDailyListFragment::class.java.simpleName) as? ScheduleDailyListFragment ?: ScheduleDailyListFragment.getInstance(null)
        // After recreation the month or list child may be the visible one. The first child that is
        // added and not hidden wins, otherwise the timeline. Example: month added and shown, list
        // not added gives month.
        mCurrentFragment = listOf<BaseFragment<*>?>(scheduleMonthFragment, scheduleDailyListFragment).firstOrNull { it != null && it.isAdded && !it.isHidden } ?: timeLineFragment
        // Only the timeline is added at start. The month and list children are added on their
        // first switch.
        if (!timeLineFragment!!.isAdded) {
            childFragmentManager.beginTransaction().add(R.id.scheduleLayout, timeLineFragment!!, timeLineFragment!!.javaClass.simpleName).commitAllowingStateLoss()
        }
        // Both buttons open AddPlanActivity with the selected date as planTime. showAddView
        // decides which of the two is visible.
        mBinding.ivAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putLong("planTime", mSelectDate);
                SysUtils.startActivity((mContext as Activity?)!!, AddPlanActivity::class.java, bundle)
            }

        })
        mBinding.rtvReplenish!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putLong("planTime", mSelectDate);
                SysUtils.startActivity((mContext as Activity?)!!, AddPlanActivity::class.java, bundle)
            }

        })
        // The title shows only year and month, so changing the day within a month leaves the text
        // the same.
        mBinding.tvPageTitle.text = TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
        mSwitchModePopup = SwitchModePopup(mContext)
        mSwitchModePopup!!.mOnSwitchModeSelectListener = object :
            OnSwitchModeSelectListener {
            // Mode 0 shows the timeline, 1 the month and 2 the list, each with its own icon. The
            // operation menu is hidden only in mode 1. Any other value changes nothing.
            override fun onSwitchMode(mode: Int) {
                when (mode) {
                    0 -> {
                        mBinding.switchMode.setImageResource(R.drawable.day_big)
                        switchFragment(mCurrentFragment, timeLineFragment)
                        mBinding.ivMenu.visibility = View.VISIBLE
                    }
                    1 -> {
                        mBinding.switchMode.setImageResource(R.drawable.month_big)
                        switchFragment(mCurrentFragment, scheduleMonthFragment)
                        mBinding.ivMenu.visibility = View.GONE
                    }
                    2 -> {
                        mBinding.switchMode.setImageResource(R.drawable.list_big)
                        switchFragment(mCurrentFragment, scheduleDailyListFragment)
                        mBinding.ivMenu.visibility = View.VISIBLE
                    }
                }
            }

        }
        mBinding!!.switchMode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mSwitchModePopup?.showPopupWindow(v)
            }
        })

        mBinding!!.tvPageTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showTimePickerView(mSelectDate,v)
            }
        })
        mBinding!!.ivPerson.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The month report opens only while the month child is current. In timeline or
                // list mode the daily list report opens.
                if (scheduleMonthFragment != mCurrentFragment) {
                    SysUtils.startActivity(activity as Activity?, ScheduleDailyListReportActivity::class.java)
                }else{
                    SysUtils.startActivity(activity as Activity?, ScheduleMonthReportActivity::class.java)
                }
            }
        })
        mBinding!!.ivToday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The click only resets the date and posts a sticky 243 event. The title and
                // buttons update only when that event reaches onSubScribeResult.
                mSelectDate = System.currentTimeMillis();
                EventBus.getDefault().postSticky(CommonEvent(243, mSelectDate))
            }
        })
        initPopMenu()
    }

    /**
     * As a sticky subscriber it also gets the last sticky CommonEvent when it registers. Codes 243
     * and 245 are handled the same way, and eventData must be a Long or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            243 -> {
               mSelectDate = event.eventData as Long
               mBinding.tvPageTitle.text = TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
               showAddView()
            }
            245 ->{
                mSelectDate = event.eventData as Long
                mBinding.tvPageTitle.text = TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
                showAddView()
            }

        }
    }

    /**
     * Compares against the start of today, so any moment earlier today still counts as today.
     * Today or later shows ivAdd. An earlier day shows the replenish button only while the day gap
     * is below DAILY_MODIFY_BEFORE_DAYS, and older days show neither.
     */
    private fun showAddView() {
        val today = TimeUtils.getDayStartTime(System.currentTimeMillis())
        val selectDay = mSelectDate!!
        if (selectDay >= today) {
            mBinding.ivAdd.visibility=View.VISIBLE
            mBinding.rtvReplenish?.visibility=View.GONE
        } else {
            // Here selectDay is below today, so min and max simply pass the earlier value first.
            val betweenDays =
                TimeUtils.getBetweenDays(min(selectDay, today), max(selectDay, today))
            if (betweenDays < GlobalConstants.DAILY_MODIFY_BEFORE_DAYS) {
                mBinding.rtvReplenish?.visibility=View.VISIBLE
                mBinding.ivAdd.visibility=View.GONE
            } else {
                mBinding.rtvReplenish?.visibility=View.GONE
                mBinding.ivAdd.visibility=View.GONE
            }
        }
    }

    /**
     * Android calls onHiddenChanged only on the fragment whose own hidden state changed, so the
     * visible child is told here when this parent is hidden or shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mCurrentFragment?.onHiddenChanged(hidden)
    }

    /**
     * Does nothing if either side is null. A child not yet added is added with its class-name tag,
     * which lets initData find it after recreation.
     */
    private fun switchFragment(from: BaseFragment<*>?, to: BaseFragment<*>?) {
        if (to != null && from != null) {
            val transaction = childFragmentManager.beginTransaction()
            if (!to.isAdded) {
                transaction.hide(from).add(R.id.scheduleLayout, to, to.javaClass.simpleName)
            } else {
                transaction.hide(from).show(to)
            }
            // commitAllowingStateLoss does not throw after state has been saved, but then the
            // switch can be lost if the activity is restored.
            transaction.commitAllowingStateLoss()
            mCurrentFragment = to
        }
    }

    /**
     * The listener and builder are created on first use and reused. Each show builds a fresh
     * picker from the shared builder.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null
    private fun showTimePickerView(specialDate: Long, clickView: View?) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // Here ivAdd is shown when the picked time is at or after the start of the day
                    // from getRangeDaysTime(now, -7). The title is then updated and a sticky 243
                    // event is posted for the children.
                    mSelectDate = date!!.time
                        val minDate =
                                TimeUtils.getRangeDaysTime(System.currentTimeMillis(), -7)
                        if (mSelectDate!! >= TimeUtils.getDayStartTime(minDate)) {
                            mBinding!!.ivAdd.visibility = View.VISIBLE
                        } else {
                            mBinding!!.ivAdd.visibility = View.GONE
                        }
                        mBinding.tvPageTitle.text = TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
                        EventBus.getDefault().postSticky(CommonEvent(243, mSelectDate))

                }
            }
        }
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener!!)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(
                    mContext.getResources().getString(R.string.cancel)
                )
                .setSubmitText(
                    mContext.getResources().getString(R.string.confirm)
                )
                .setTitleText(
                    mContext.getResources().getString(R.string.choice_time)
                )
                .setDividerWidth(ConvertUtils.dp2px(1F))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setTextColorCenter(
                    ContextCompat.getColor(mContext, R.color.color_4ba4f8))
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        true,
                        true,
                        true
                    )
                )
                .setTextXOffset(0, 0, 0, 0, 0, 30)
                .setLabel("年", "月", "", "", "", "")
        }
        // The builder's six-column type and offsets are replaced on every show, so the picker
        // shows only year and month with no offsets.
        builder!!.setType(booleanArrayOf(true, true, false, false, false, false))
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A zero or negative date opens the picker at the current time. Otherwise it opens at the
        // given date.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.setTimeInMillis(specialDate)
            builder!!.setDate(calendar)
        }
        builder!!.build().show(clickView)
    }

    /**
     * The view is inflated without attaching to container, since the fragment manager attaches the
     * returned root.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleManagerBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    private fun initPopMenu() {
        // itemClick matches on these label texts, so a changed label needs the matching when
        // branch changed too.
        popMenu = OperationItemPopupWindow(context, mutableListOf(Itembean("fy", "复用"), Itembean("yq", "延期"),Itembean("qx", "取消" )))
        popMenu?.setItemClickListener(object : OperationItemPopupWindow.OnItemClickListener {
            override fun itemClick(item: Itembean, pos: Int) {
                when (item.name) {
                    "复用" -> {
                        val bundle = Bundle()
                        // The timeline child's plans go to AddPlanActivity with the current time
                        // as planTime. The cast throws if plans is null or not Serializable.
                        bundle.putSerializable("contrast_list",timeLineFragment?.plans as Serializable)
                        bundle.putLong("planTime",System.currentTimeMillis())
                        SysUtils.startActivity(mContext as Activity, AddPlanActivity::class.java,bundle)
                    }
                    "延期" -> {
                        // Uses the timeline child's own mSelectDate, not this fragment's, and
                        // throws if the child or its date is null.
                        showTimePickerViewDelayDate(timeLineFragment?.mSelectDate!!,mBinding.ivMenu)
                    }
                    "取消"->{
                        // Confirming sends contrastDelayRequest with time 0, and the second button
                        // only closes the dialog.
                        DialogUtil.showChooseDialog(activity, "", "确认取消这条日计划？", object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                contrastDelayRequest(0)
                            }
                        }, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                            }
                        })

                    }
                }
            }
        })
        mBinding!!.ivMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popMenu?.showAsDropDown(mBinding!!.ivMenu)

            }

        })
    }

    /**
     * Built once with a listener that sends the picked date straight to contrastDelayRequest. It
     * throws if the date is null.
     */
    private var builderDelayDate: TimePickerView.Builder? = null
    fun showTimePickerViewDelayDate(specialDate: Long, clickView: View?) {
        // Closes the soft keyboard so it does not cover the picker.
        Utils.closeSoftKeyboard(context)
        //时间选择器
        if (builderDelayDate == null) {
            builderDelayDate = TimePickerView.Builder(context,
                TimePickerView.OnTimeSelectListener { date, v -> contrastDelayRequest(date?.time!!) })
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(resources.getString(R.string.cancel))
                .setSubmitText(resources.getString(R.string.confirm))
                .setTitleText(resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2F))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // Every show forces year, month and day columns and clears the initial offsets, whatever
        // the builder was first given.
        builderDelayDate!!.setType(booleanArrayOf(true, true, true, false, false, false))
        builderDelayDate!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        // The earliest selectable date is getRangeDaysTime(specialDate, 1).
        val minTime = TimeUtils.getRangeDaysTime(specialDate, 1)
        builderDelayDate!!.setStartDate(minTime)
        val calendar = Calendar.getInstance()
        // Only -1 means the current time. Any other value, 0 included, is used as the starting
        // date.
        if (specialDate == -1L) {
            builderDelayDate!!.setDate(calendar)
        } else {
            calendar.setTimeInMillis(specialDate)
            builderDelayDate!!.setDate(calendar)
        }
        builderDelayDate!!.build().show(clickView)
    }
    /**
     * Sends the timeline child's planId under ids and the time under planDate. A missing child or
     * planId sends null for ids.
     */
    fun contrastDelayRequest(time: Long) {
        var map = mutableMapOf<String,Any?>("ids" to timeLineFragment?.planId,"planDate" to time)
        commonPresenter?.contrastDelay(map)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
    override fun setData(data: Any?) {
    }

    /**
     * Reloads every child that is currently added whether or not the request succeeded, then shows
     * a success toast or the server message. bean must not be null.
     */
    override fun delayDateRes(bean: BaseBean<*>?) {
        if (timeLineFragment != null && timeLineFragment!!.isAdded ) {
            timeLineFragment?.getContrastMainRequest()
        }
        if (scheduleMonthFragment != null && scheduleMonthFragment!!.isAdded ) {
            scheduleMonthFragment?.requestData()
        }
        if (scheduleDailyListFragment != null && scheduleDailyListFragment!!.isAdded ) {
            scheduleDailyListFragment?.getContrastMainRequest()
        }
        if(bean?.isSuccess!!){
            ToastUtils.showMsg("操作成功")
        }else{
            ToastUtils.showMsg(bean!!.message)
        }
    }

}

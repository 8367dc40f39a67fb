/*
 * Shows a month-filtered, paged list of push items and opens a detail screen for whichever item is
 * tapped. The list runs in one of two modes chosen by the "importTips" extra: important reminders
 * or the general feed, each with its own title. initData reads the month and mode from the intent,
 * sets up the title, month label and list, then asks the presenter for page one. The presenter
 * answers through listSmartCommonInfoRes, which replaces or appends rows depending on the page
 * counter. Every request reads mSelectStartDate, page and isImportTips, so pull-to-refresh,
 * load-more and the month picker only change those values and then request again.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.app.Activity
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
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PushBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityOvertimeApproveListBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity
import com.galtevel.okrmanagement.mvp.ui.mine.GoodsReceiptActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import java.util.Calendar

class CommonPushListActivity : OkrBaseBindingActivity<CommonPresenter, ActivityOvertimeApproveListBinding>(), CommonContract.View {
    /**
     * Mode flag taken from the intent; it picks the title and is sent as the "important" request
     * parameter.
     */
    var isImportTips: Boolean = false

    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    lateinit var mApproveAdapter: PushAdapter
    /**
     * Any instant inside the month to show; it defaults to now and only its month is used for the
     * request range and the label.
     */
    var mSelectStartDate: Long = System.currentTimeMillis()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    public override fun initData(savedInstanceState: Bundle?) {
        if (intent != null) {
            // Only a bundle under key "b" can override the month; if that bundle has no
            // "selectDate", getLong returns 0.
            intent.getBundleExtra("b")?.also {
                mSelectStartDate = it.getLong("selectDate")
            }
        }
        // If the intent is null or lacks the extra, this falls back to the general feed.
        isImportTips = intent?.getBooleanExtra("importTips", false)?:false

        titleTv.text = (if (isImportTips) "重要提示" else "商务中心")
        rightTv.apply {
            visibility = View.VISIBLE
            // The right-hand label shows the chosen month as year and month, and tapping it opens
            // the picker seeded with that month.
            text = TimeUtils.long2String(mSelectStartDate, TimeUtils.DATA_FORMAT_YYYY_MM)
            setOnClickListener { showTimePickerView(mSelectStartDate, it) }
        }

        initApproveList()
        requestListSmartCommonInfo()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_overtime_approve_list
    }

    private fun initApproveList() {
        // Refresh restarts at page 1, so listSmartCommonInfoRes replaces the list instead of
        // appending to it.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestListSmartCommonInfo()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more raises the page before requesting; listSmartCommonInfoRes lowers it again
            // if that page comes back empty.
            page++
            requestListSmartCommonInfo()
        }
        mApproveAdapter = PushAdapter(ArrayList())
        mApproveAdapter.bindToRecyclerView(mViewBinding.rlvApproveList)
        // Rows are cast to PushBean, so the adapter is expected to hold only PushBean items.
        mApproveAdapter.setOnItemClickListener { _, _, i->
            val bean = mApproveAdapter.data[i] as PushBean
            initPushClick(bean)
        }
        mApproveAdapter.setEmptyView(R.layout.empty_view)
    }

    private fun initPushClick(bean: PushBean) {
        // Sends the tap to a detail screen chosen by module type, passing relationId in whatever
        // form that screen takes; a module type with no branch does nothing.
        when (bean.modelId) {
            EnumConstant.ModuleEnum.TASK.type -> {
                SysUtils.startActivity(mContext, TaskDetailActivity::class.java, Bundle().apply {
                    // A relationId that is null or not numeric, such as "abc", becomes task id 0.
                    putLong("taskId", bean.relationId?.toLongOrNull()?:0)
                })
            }
            EnumConstant.ModuleEnum.E_MEETING.type -> {
                // A null relationId is passed as an empty string rather than null.
                MeetingDetailNewActivity.startActivity(mContext, bean.relationId?:"")
            }
            EnumConstant.ModuleEnum.AI_AND_RISK.type -> {
                mContext.run {
                    SysUtils.startActivity(mContext as Activity, AiDetailActivity::class.java,Bundle().apply {
                        putString("aiId",bean.relationId?:"")
                    })
                }
            }
            EnumConstant.ModuleEnum.IMPORTANT_REMINDER.type -> {
                mContext.run {
                    SysUtils.startActivity(mContext, TaskDetailActivity::class.java,Bundle().apply {
                        putLong("taskId", bean.relationId?.toLongOrNull()?:0)
                    })
                }
            }

            EnumConstant.ModuleEnum.DOC.type -> {
                mContext.run {
                    DocEditorActivity.startActivity((mContext as Activity),bean.relationId?:"")
                }
            }
            EnumConstant.ModuleEnum.CONTRACT.type -> {
                mContext.run {
                    SysUtils.startActivity(mContext, ContractDetailActivity::class.java,Bundle().apply {
                        putLong("keyContractId", bean.relationId?.toLongOrNull()?:0)
                    })
                }
            }
            EnumConstant.ModuleEnum.CONTRACT_DELIVER.type -> {
                // Only the relation id is given here; the other two arguments are passed as null.
                GoodsReceiptActivity.startActivity(mContext,null,
                    bean.relationId,null)
            }
            EnumConstant.ModuleEnum.CUSTOMER.type -> {
                mContext.run {
                    SysUtils.startActivity((mContext as Activity), CustomerDetailActivity::class.java,Bundle().apply {
                        putString("id", bean.relationId?:"")
                    })
                }
            }
            EnumConstant.ModuleEnum.TASK_FW_HW.type -> {
                //个人服务详情
                mContext.run {
                    ServiceTaskDetailHwActivity.startActivity(mContext,bean.relationId?:"")
                }
            }
            EnumConstant.ModuleEnum.TASK_STATION.type -> {
                mContext.run {
                    StationDetailActivity.startActivity(mContext,bean.relationId)
                }
            }
        }
    }

    private fun requestListSmartCommonInfo() {
        // The request parameters are kept in a LinkedHashMap, so they stay in insertion order.
        mPresenter?.requestListSmartCommonInfo(LinkedHashMap<String,Any?>().apply {
            put("modelId", "")
            // The start and end times cover the whole month that contains mSelectStartDate.
            put("startTime",TimeUtils.getMonthStartTime(mSelectStartDate))
            put("endTime",TimeUtils.getMonthEndTime(mSelectStartDate))
            put("page", page)
            put("pageSize", pageSize)
            put("important",isImportTips)
        })
    }

    /**
     * The presenter calls this with the page it was asked for; page 1 means a refresh or the first
     * load, and any higher page means load-more.
     */
    override fun listSmartCommonInfoRes(bean: ListBean<PushBean>?) {
        super.listSmartCommonInfoRes(bean)
        if (page == 1) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mApproveAdapter.setNewData(bean?.list)
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            // If a load-more page is empty or missing, the counter steps back one. For example, if
            // page 3 comes back empty, page returns to 2, so the next load-more asks for page 3
            // again.
            if (bean?.list != null && !bean.list.isNullOrEmpty()) {
                mApproveAdapter.addData(bean.list)
            } else {
                --page
            }
        }
        //已加载全部数据时不再上拉加载
        if (mApproveAdapter.data.isNotEmpty() && mApproveAdapter.data.size >= (bean?.total?:0)) {
            // All rows are loaded once the adapter holds at least total rows, for example 25 of
            // 25; a null bean or total counts as 0, so any non-empty list then stops load-more.
            mViewBinding.smartRefreshLayout.setNoMoreData(true)
        }
    }

    private fun showTimePickerView(specialDate: Long,clickView: View) {
        // The listener is created once and reused. Picking a date stores it, goes back to page 1,
        // reloads and updates the month label.
        if(onTimeSelectListener == null){
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, v ->
                mSelectStartDate = date.time
                page = 1
                requestListSmartCommonInfo()
                rightTv.text = TimeUtils.long2String(mSelectStartDate, TimeUtils.DATA_FORMAT_YYYY_MM)
            }
        }
        // The builder is also created once; it is set to show only the year and month columns,
        // with blank labels.
        if (builder == null) {
            builder = TimePickerView.Builder(mContext,onTimeSelectListener)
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
        // On every open, this resets the column offsets set above to zero.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        //做初始化日期显示
        val instance = Calendar.getInstance()
        // A date of zero or less makes the picker open on the current time instead.
        if (specialDate <= 0) {
            builder!!.setDate(instance)
        } else {
            instance.timeInMillis = specialDate
            builder!!.setDate(instance)
        }
        // A new picker is built from the shared builder each time and shown from the tapped view.
        builder!!.build().show(clickView)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityOvertimeApproveListBinding {
        // The inflated binding is attached straight to the parent that is passed in.
        return ActivityOvertimeApproveListBinding.inflate(layoutInflater,parent,true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    companion object {
        /**
         * By default the general feed opens; no "b" bundle is sent, so the month always starts at
         * the current time.
         */
        fun startActivity(context: Context,importTips:Boolean = false) {
            ArmsUtils.startActivity(Intent(context, CommonPushListActivity::class.java).apply {
                putExtra("importTips",importTips)
            })
        }
    }
}

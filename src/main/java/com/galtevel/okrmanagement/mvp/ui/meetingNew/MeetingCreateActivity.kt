/*
 * Runs a screen for booking a new meeting or editing an existing one. It gathers the topic, host,
 * secretaries, time range, location, attendees, recurrence and a tree of agendas with attached
 * materials, then sends everything through the presenter. The attendee grid's adapter carries the
 * form as its header view and a footer that holds the agenda list, so both bindings exist only
 * after initConfereeList has run. Materials, contact choices and documents come back as EventBus
 * events and are attached to mClickAgendaBean, the agenda last tapped for adding material. When
 * the form is saved, the agenda tree is flattened into per-type lists inside the shared
 * mMeetingData; when a meeting is loaded, convertAgendaTree rebuilds the tree from the server
 * response.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityMeetingCreateBinding
import com.galtevel.okrmanagement.databinding.AdapterFooterMeetingCreateBinding
import com.galtevel.okrmanagement.databinding.AdapterHeaderMeetingCreateBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import com.vincent.filepicker.Util
import java.io.File
import java.util.Calendar
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 预定会议（新建/编辑会议）
 */
class MeetingCreateActivity :
    OkrBaseBindingActivity<MeetingPresenterNew, ActivityMeetingCreateBinding>(),
    MeetingContractNew.View {
    /**
     * Created once on the first picker request and reused for both the start and end pickers. Each
     * call only resets the text offsets and the date before building.
     */
    private var builder: TimePickerView.Builder? = null
    private lateinit var mAgendaAdapter: AgendaCreateAdapter
    var mBottomDialog: BottomSheetDialog? = null
    var mRepeatDialog: BottomSheetDialog? = null
    var mRepeatRuleDialog: BottomSheetDialog? = null
    /**
     * Target agenda for incoming votes, collections, papers, daily plans, documents and uploads.
     * onAddClick and onChildItemClick set it. While it is null, every such event is silently
     * dropped.
     */
    internal var mClickAgendaBean: AgendaBean? = null
    /**
     * Adapter position handed to updateAgendaData for the collapse/expand refresh. Only onAddClick
     * updates it; onChildItemClick changes the target bean but leaves this position as it was.
     */
    private var mClickAgendaPos = 0

    companion object {
        val REQUEST_CODE_AGENDE_DOC = 1000L
        /**
         * Compared in onActivityResult to recognise files chosen through FilePickerManager, which
         * are then confirmed and uploaded.
         */
        val REQUEST_CODE_AGENDE_FILE = 1001

        /**
         * 启动这个Activity
         *
         * @param act       上下文参数
         * @param meetingId 会议ID
         */
        fun startActivity(act: Activity, meetingId: String = "") {
            // initData reads the id back from the intent's bundle extra "b". The default empty id
            // marks a new meeting: no detail request is made, and leaving the screen asks whether
            // to save a draft.
            val bundle = Bundle()
            bundle.putString("meetingId", meetingId)
            SysUtils.startActivity(act, MeetingCreateActivity::class.java, bundle)
        }
    }

    /**
     * Builds the Dagger component with a module wrapping this view and injects into the activity.
     * The injected presenter is what later serves conferenceDetail and saveOrUpdateConference.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetingComponentNew //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this))
            .build()
            .inject(this)
    }

    /**
     * The order matters. initConfereeList inflates mHeaderBinding and mFooterBinding, which every
     * later init step uses. initAgendaRlv assigns mAgendaAdapter, which initDefaultData writes to.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "预定会议"
        intent?.getBundleExtra("b")?.let {
            mMeetingId = it.getString("meetingId", "")
        }
        initConfereeList()
        initViewClick()
        initAgendaRlv()
        initDefaultData()

        // A detail request is made only for an existing meeting. Its response overwrites the
        // defaults just set, through setMeetingData.
        if(mMeetingId.isNotBlank()){
            requestMeetingDetail()
        }
    }

    /**
     * Built lazily in showTimePickerView. A single listener serves both time fields and tells them
     * apart by the id of the view the picker was shown for.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null

    private fun initDefaultData() {
        // The default start comes from TimeUtils.getNextHalfHourTime applied to the current time.
        // The default end is derived from that start through TimeUtils.getMillisNext.
        mSelectStartDate = TimeUtils.getNextHalfHourTime(System.currentTimeMillis())
        mSelectEndDate = TimeUtils.getMillisNext(mSelectStartDate, 707)

        mHeaderBinding.tvStartTime.text = TimeUtils.dealFastMeetingDate(mSelectStartDate)
        mHeaderBinding.tvEndTime.text = TimeUtils.dealFastMeetingDate(mSelectEndDate)
        val userInfo = LocalData.getInstance().user
        // The default topic is the user's name followed by "的会议". The cursor is then moved to the
        // end of the text so typing appends.
        mHeaderBinding.etMeetingTopic.setText("${userInfo.userName}的会议")
        mHeaderBinding.etMeetingTopic.setSelection(mHeaderBinding.etMeetingTopic.text.length)
        mHeaderBinding.tvHost.text = DataUtils.checkString(userInfo.userName)
        // The host defaults to the current user. The id is kept as a string because the contact
        // picker takes and returns comma-joined string ids.
        mHostId = LocalData.getInstance().user.userid.toString()

        // The agenda adapter keeps its own copy of the end time. It is refreshed here, in
        // setMeetingData and in the time picker, so it has to be updated wherever mSelectEndDate
        // changes.
        mAgendaAdapter.mSelectEndTime = mSelectEndDate
    }

    private fun initViewClick() {
        // Single-choice picker preselected with the current host. The result arrives as event 181
        // tagged with SELECT_HOST.
        mHeaderBinding.tvHost.setOnClickListener {
            //选择员工
            SelectContactsActivity.startActivity(
                mActivity,
                singleChoose = true,
                selectedIds = mHostId,
                moduleId = EnumConstant.ModuleEnum.E_MEETING.type,
                filterSelectedId = false, hideMine = false,
                requestCode = SELECT_HOST,
                showFastGroup = false,
                functionId = 0
            )
        }

        // Multi-choice picker capped at 3 people with no minimum. It is preselected from
        // mSecretaryList through comma-joined ids and names, and its result arrives as event 181
        // tagged with SELECT_SECRETARY.
        mHeaderBinding.tvSecretary.setOnClickListener {
            SelectContactsActivity.startActivity(
                mActivity, singleChoose = false,
                selectedIds = mSecretaryList.joinToString(",") { it.userId },
                selectedNames = mSecretaryList.joinToString(",") { it.userName },
                moduleId = EnumConstant.ModuleEnum.E_MEETING.type,
                filterSelectedId = false, hideMine = false,
                requestCode = SELECT_SECRETARY,
                maxSelectNum = 3,
                showFastGroup = false,
                functionId = 1,
                mustSelect = false
            )
        }

        // Both time labels open the same picker, seeded with that field's current value. The
        // clicked view is passed along so the shared listener knows which field to update.
        mHeaderBinding.tvStartTime.setOnClickListener {
            showTimePickerView(mSelectStartDate, it)
        }

        mHeaderBinding.tvEndTime.setOnClickListener {
            showTimePickerView(mSelectEndDate, it)
        }

        // Appends a new top-level agenda. agendaPos is the count of existing level-0 items, so
        // with two agendas present the new one gets index 2, the next 0-based slot.
        mFooterBinding.tvAddAgenda.setOnClickListener {
            mAgendaAdapter.addData(
                AgendaBean(
                    id = "",
                    _level = 0,
                    itemType = AgendaType.AGENDA,
                    agendaPos = mAgendaAdapter.data.count { it._level == 0 })
            )
        }

        // A draft skips verifyData and is sent with state 0; the save button validates and sends
        // state 1.
        mFooterBinding.tvSaveDraft.setOnClickListener {
            saveOrUpdate(false)
        }
        mFooterBinding.tvSave.setOnClickListener {
            saveOrUpdate(true)
        }
        // Preselects the current periodType, but only when the sheet is first built. Later
        // openings show whatever option was last ticked.
        mHeaderBinding.tvRepeat.setOnClickListener {
            showRepeatBottomSheet(mMeetingData.periodType.toString())
        }
        // The advance-day rule can be chosen only for periodType 2. For types 0 and 1,
        // showRepeatRuleView fixes the rule, and for -1 it hides the row.
        mHeaderBinding.tvRepeatRule.setOnClickListener {
            if (mMeetingData.periodType == 2) {
                showRepeatRuleBottomSheet(mMeetingData.advanceDay.toString())
            }
        }
    }

    /**
     * Inflated in code rather than through the activity layout, and shown as the attendee grid's
     * header view.
     */
    internal lateinit var mHeaderBinding: AdapterHeaderMeetingCreateBinding
    private lateinit var mFooterBinding: AdapterFooterMeetingCreateBinding
    var mConfereeAdapter: UserLabelAdapter? = null
    private fun initConfereeList() {
        mViewBinding.rlvConferee.let {
            // Six attendee labels per row.
            it.layoutManager = GridLayoutManager(mContext, 6)
            mViewBinding.rlvConferee.addItemDecoration(
                DividerListItemDecoration(
                    mContext,
                    1, R.drawable.rlv_divider_space
                )
            )
        }

        // Starts with only the "邀请" placeholder, whose userId is empty. Everywhere in this class
        // an empty userId marks that placeholder, and it is filtered out before validation,
        // submission and speaker lists.
        mConfereeAdapter = UserLabelAdapter(mutableListOf(mAddUserLabel), true)
        mConfereeAdapter?.let {
            it.bindToRecyclerView(mViewBinding.rlvConferee)
            it.setOnItemClickListener { adapter, view, position ->
                val item = it.getItem(position)!!
                // Only the placeholder opens the contact picker, and it is recognised by its
                // display name. The current attendees, minus the placeholder, are passed as the
                // preselection.
                if ("邀请" == item.userName) {
                    SelectContactsActivity.startActivity(
                        mActivity, singleChoose = false,
                        selectedIds = it.data.filter { it.userId != "" }
                            .joinToString(",") { it.userId },
                        selectedNames = it.data.filter { it.userId != "" }
                            .joinToString(",") { it.userName },
                        moduleId = EnumConstant.ModuleEnum.E_MEETING.type,
                        filterSelectedId = false, hideMine = false,
                        requestCode = SELECT_CONFEREE,
                        showBottom = true,
                        functionId = 2
                    )
                }
            }

            // Child-view clicks inside attendee labels are handed to
            // ConfereeItemChildClickListener, which gets this activity.
            it.setOnItemChildClickListener(ConfereeItemChildClickListener(this@MeetingCreateActivity))
        }

        // Both bindings are inflated without a parent and then added as header and footer of the
        // attendee adapter. The footer holds rlvAgendaList, so the agenda list scrolls inside the
        // attendee grid's footer.
        mHeaderBinding = AdapterHeaderMeetingCreateBinding.inflate(layoutInflater, null, false)
        mFooterBinding = AdapterFooterMeetingCreateBinding.inflate(layoutInflater, null, false)
        mConfereeAdapter?.addHeaderView(mHeaderBinding.root)
        mConfereeAdapter?.addFooterView(mFooterBinding.root)
    }

    /**
     * The text "完成" on leftTv doubles as the sort-mode flag that onBackPressed reads. Leaving sort
     * mode disables swiping and clears the text, but it does not reset the agenda adapter's
     * sortStatus.
     */
    fun changeSortStatus(sort: Boolean) {
        if (sort) leftTv.text = "完成" else {
            mItemSwipeCallBack.mSwipeEnable = false
            leftTv.text = ""
        }
    };

    /**
     * Empty until initDefaultData runs. After that it is replaced by the host picker or by loaded
     * meeting data.
     */
    var mHostId = ""

    /**
     * Replaced wholesale by setMeetingData, and cleared and refilled in place by the secretary
     * picker. saveOrUpdate hands this same list to mMeetingData.secretary.
     */
    var mSecretaryList: MutableList<UserLabelBean> = mutableListOf()

    /**
     * Epoch milliseconds. The value set here is replaced in initDefaultData before anything reads
     * it.
     */
    var mSelectStartDate = System.currentTimeMillis()

    var mSelectEndDate = System.currentTimeMillis()

    /**
     * Seeds the agenda list with one empty top-level agenda, so a new meeting always starts with
     * one agenda row.
     */
    private fun initAgendaRlv() {
        mData.add(
            AgendaBean(
                id = "",
                _level = 0,
                itemType = AgendaType.AGENDA
            )
        )
        // The adapter is bound to the list inside the footer, and its listener sends agenda
        // actions back to this activity.
        mAgendaAdapter = AgendaCreateAdapter(mData).apply {
            bindToRecyclerView(mFooterBinding.rlvAgendaList)
            mOnAddMaterialListener = object : OnAddMaterialListener {
                // Remembers which agenda material will be added to, then opens the operation sheet
                // whose choices lead to the events handled in onSubScribeResult.
                override fun onAddClick(item: AgendaBean, position: Int) {
                    mClickAgendaBean = item
                    mClickAgendaPos = position
                    showBottomDialog(item, position)
                }

                // Turns on drag-to-reorder. It enables swiping on the shared callback and
                // collapses every agenda so that only top-level rows are dragged.
                override fun onSort() {
                    super.onSort()
                    mAgendaAdapter.sortStatus = true
                    mItemSwipeCallBack.mSwipeEnable = mAgendaAdapter.sortStatus
                    if (mAgendaAdapter.sortStatus) {
                        ToastUtils.showMsg("长按议程拖动可进行排序")
                        collapseAll()
                        changeSortStatus(true);
                    }
                }

                // Changes the target agenda without updating mClickAgendaPos.
                override fun onChildItemClick(agenda: AgendaBean?) {
                    super.onChildItemClick(agenda)
                    mClickAgendaBean = agenda
                }

                // Editing an existing collection reopens its sheet with the current speaker list.
                override fun onModifyCollect(collect: CollectBean) {
                    super.onModifyCollect(collect)
                    showCollectBottomSheet(collect)
                }

                override fun onModifyDailyCollect(collect: DailyCollectBean) {
                    super.onModifyDailyCollect(collect)
                    showDailyBottomSheet(collect)
                }
            }
            // Expands the first agenda so its material rows are visible from the start.
            expand(0)
        }

        // The touch helper and the activity share mItemSwipeCallBack, so the mSwipeEnable changes
        // made in onSort and changeSortStatus take effect during drags.
        mItemHelper.attachToRecyclerView(mFooterBinding.rlvAgendaList)
        mItemSwipeCallBack.mMoveApi = object : ItemMoveHelperApi {
            override fun onMoveStart() {
                // At each drag start, the current item count is recorded as mDragEndPosition on
                // the callback.
                mItemSwipeCallBack.mDragEndPosition = mAgendaAdapter.data.size
            }

            override fun onMoveEnd() {
                // A full refresh after a drop rebinds every row, so agenda numbering follows the
                // new order.
                mAgendaAdapter.notifyDataSetChanged()
            }
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
            }
        }
    }


    /**
     * Initialised together with the activity and handed to mItemHelper, so both refer to the same
     * callback instance.
     */
    var mItemSwipeCallBack = AgendaSwipeCallBack()

    var mItemHelper = AgendaSwipeHelp(mItemSwipeCallBack)

    /**
     * The sheet is built once and reused. The item and position arguments are not read here; the
     * click listener relies on mClickAgendaBean, which the caller has already set. The tabs carry
     * ids "1" to "7", and ShowBottomDialogClickListener handles their clicks.
     */
    private fun showBottomDialog(item: AgendaBean, position: Int) {
        if (null == mBottomDialog) {
            mBottomDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomDialog!!.setContentView(R.layout.dialog_bottom_meeting)
            mBottomDialog!!.findViewById<TextView>(R.id.tvCancel)!!
                .setOnClickListener { mBottomDialog!!.dismiss() }
            val rlvOperation = mBottomDialog!!.findViewById<RecyclerView>(R.id.rlvOperation)
            // Five columns, so the seven tabs wrap onto two rows.
            rlvOperation!!.layoutManager = GridLayoutManager(mContext, 5)
            val operationAdapter = OperationAdapter(
                mutableListOf(
                    OperationTab("1", "在线文档", R.drawable.documentation_green),
                    OperationTab("2", "附件", R.drawable.attachment_red),
                    OperationTab("3", "发起投票", R.drawable.vote_orange),
                    OperationTab("4", "发起问卷", R.drawable.questionnaire_blue),
                    OperationTab("5", "材料收集", R.drawable.collect_green),
                    OperationTab("6", "日计划", R.drawable.schedule_blue),
                    OperationTab("7", "图片", R.drawable.save_img)
                )
            )
            operationAdapter.bindToRecyclerView(rlvOperation)
            operationAdapter.onItemClickListener = ShowBottomDialogClickListener(this@MeetingCreateActivity, operationAdapter)
        }
        // Shown only if it is not already visible, which avoids a second show call on a visible
        // dialog.
        mBottomDialog?.let {
            if (!it.isShowing)
                it.show()
        }
    }

    /**
     * The option ids are the periodType values that setMeetingData maps back to labels: -1 never,
     * 0 daily, 1 workdays, 2 weekly on Friday.
     */
    private fun showRepeatBottomSheet(
        clickId: String = "-1",
    ) {
        if (null == mRepeatDialog) {
            mRepeatDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mRepeatDialog!!.setContentView(R.layout.bottom_sheet_meeting_repeat)

            val repeatAdapter = MeetingRepeatAdapter(
                mutableListOf(
                    MeetingRepeatBean("-1", "永不", clickId == "-1"),
                    MeetingRepeatBean("0", "每天", clickId == "0"),
                    MeetingRepeatBean("2", "每周五", clickId == "2"),
                    MeetingRepeatBean("1", "工作日", clickId == "1"),
                )
            )
            val repeatBack = mRepeatDialog!!.findViewById<TextView>(R.id.tv_back)
            repeatBack?.setOnClickListener {
                mRepeatDialog!!.dismiss()
            }
            repeatAdapter.bindToRecyclerView(mRepeatDialog!!.findViewById(R.id.rlv_repeat))
            // Single-choice handling: clear every check, mark the tapped option, update the label
            // and periodType, refresh the rule row, then close the sheet.
            repeatAdapter.setOnItemClickListener { adapter, view, position ->

                //Single choice
                repeatAdapter.data.forEach {
                    it.checked = false
                }
                repeatAdapter.getItem(position)!!.checked = true
                mHeaderBinding.tvRepeat.text = repeatAdapter.getItem(position)!!.name

                // An id that is not numeric falls back to -1, which means no repetition.
                mMeetingData.periodType = repeatAdapter.getItem(position)!!.id.toIntOrNull() ?: -1
                showRepeatRuleView()

                repeatAdapter.notifyDataSetChanged()

                mRepeatDialog!!.dismiss()
            }

        }
        mRepeatDialog?.let {
            if (!it.isShowing)
                it.show()
        }
    }
    /**
     * Example: periodType 0 or 1 shows the row disabled and fixes the rule to same-day with
     * advanceDay 0; -1 hides the row; any other value, such as 2, shows it enabled with an arrow
     * so the rule sheet can be opened.
     */
    private fun showRepeatRuleView(){

        //永不
        //每天
        //工作日
        //每周五
        mHeaderBinding.tvRepeatRule.isEnabled = false
        // Starts from the disabled state with no arrow, so only the else branch turns the row back
        // into a tappable selector.
        mHeaderBinding.tvRepeatRule.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        when (mMeetingData.periodType) {
            -1 -> {
                // Hiding the row leaves mMeetingData.advanceDay as it was, so the earlier value is
                // still submitted.
                mHeaderBinding.groupRule.visibility = View.GONE
            }
            0,1 -> {
                mHeaderBinding.tvRepeatRule.text = "当天发布(08:00)"
                // Resets advanceDay so the submitted value matches the fixed label. For example, a
                // 3 chosen earlier under weekly becomes 0.
                mMeetingData.advanceDay = 0
                mHeaderBinding.groupRule.visibility = View.VISIBLE
            }
            else -> {
                mHeaderBinding.groupRule.visibility = View.VISIBLE

                mHeaderBinding.tvRepeatRule.isEnabled = true
                mHeaderBinding.tvRepeatRule.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.gengduo,
                    0
                )
            }
        }
    }
    /**
     * Option ids are the number of days ahead, 0 to 4. Like the repeat sheet, clickId only sets
     * the preselection when the sheet is first built.
     */
    private fun showRepeatRuleBottomSheet(
        clickId: String = "1",
    ) {
        if (null == mRepeatRuleDialog) {
            mRepeatRuleDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mRepeatRuleDialog!!.setContentView(R.layout.bottom_sheet_meeting_repeat)

            val repeatAdapter = MeetingRepeatAdapter(
                mutableListOf(
                    MeetingRepeatBean("0", "当天发布(08:00)", clickId == "0"),
                    MeetingRepeatBean("1", "提前一天发布(08:00)", clickId == "1"),
                    MeetingRepeatBean("2", "提前两天发布(08:00)", clickId == "2"),
                    MeetingRepeatBean("3", "提前三天发布(08:00)", clickId == "3"),
                    MeetingRepeatBean("4", "提前四天发布(08:00)", clickId == "4"),
                )
            )
            val repeatBack = mRepeatRuleDialog!!.findViewById<TextView>(R.id.tv_back)
            repeatBack?.setOnClickListener {
                mRepeatRuleDialog!!.dismiss()
            }
            repeatAdapter.bindToRecyclerView(mRepeatRuleDialog!!.findViewById(R.id.rlv_repeat))
            repeatAdapter.setOnItemClickListener { adapter, view, position ->

                //Single choice
                repeatAdapter.data.forEach {
                    it.checked = false
                }
                repeatAdapter.getItem(position)!!.checked = true
                mHeaderBinding.tvRepeatRule.text = repeatAdapter.getItem(position)!!.name

                // Stores the tapped option's day count; an id that is not numeric falls back to
                // -1.
                mMeetingData.advanceDay = repeatAdapter.getItem(position)!!.id.toIntOrNull() ?: -1
                repeatAdapter.notifyDataSetChanged()

                mRepeatRuleDialog!!.dismiss()
            }

        }
        mRepeatRuleDialog?.let {
            if (!it.isShowing)
                it.show()
        }
    }

    /**
     * Speakers are the attendees followed by the host and the secretaries, deduplicated by userId
     * with the first occurrence kept. For example, attendees A and B, host A and secretary C give
     * A, B, C. A null collectBean throws at the !! below.
     */
    internal fun showCollectBottomSheet(collectBean: CollectBean?) {
        val item = mConfereeAdapter!!.data.filter { !it.userId.isNullOrBlank() }
        // The sheet is refused while only the invite placeholder is in the grid.
        if(item.isEmpty()){
            ToastUtils.showMsg("请先选择参会人员")
            return
        }
        val speakerList = (item.toMutableList()).apply {
            add(UserLabelBean(mHostId, mHeaderBinding.tvHost.text.toString()))
            addAll(mSecretaryList)
        }.distinctBy { it.userId }
        CollectBottomSheetFragment.newInstance(
            collectBean!!,
            speakerList.toMutableList()
        ).show(supportFragmentManager, CollectBottomSheetFragment::class.java.simpleName)
    }

    /**
     * Same speaker assembly and attendee check as showCollectBottomSheet, used for daily-plan
     * items.
     */
    internal fun showDailyBottomSheet(collectBean: DailyCollectBean?) {
        val item = mConfereeAdapter!!.data.filter { !it.userId.isNullOrBlank() }
        if(item.isEmpty()){
            ToastUtils.showMsg("请先选择参会人员")
            return
        }
        val speakerList = (item.toMutableList()).apply {
            add(UserLabelBean(mHostId, mHeaderBinding.tvHost.text.toString()))
            addAll(mSecretaryList)
        }.distinctBy { it.userId }
        DailyBottomSheetFragment.newInstance(
            collectBean!!,
            speakerList.toMutableList()
        ).show(supportFragmentManager, DailyBottomSheetFragment::class.java.simpleName)
    }

    /**
     * 检查会议数据
     */
    private fun verifyData(): Boolean {
        // Checks run in order and stop at the first failure, which shows its own toast.
        // Agenda-level checks are delegated to the adapter last.
        if (mHeaderBinding.etMeetingTopic.text.toString().isBlank()) {
            ToastUtils.showMsg("请输入会议主题")
            return false
        }
        if (mHeaderBinding.tvHost.text.toString().isBlank()) {
            ToastUtils.showMsg("请选择主持人")
            return false
        }
        // Passes when the adapter is null, because the null-safe chain then compares null with
        // true. With only the placeholder in the list, the filtered list is empty and the check
        // fails.
        if (mConfereeAdapter?.data?.filter { it.userId != "" }?.isEmpty() == true) {
            ToastUtils.showMsg("请选择参会人员")
            return false
        }
        return mAgendaAdapter.verifyData()
    }


    /**
     * One instance is reused across saves. periodType and advanceDay are written by the repeat
     * sheets and setMeetingData; saveOrUpdate overwrites the remaining fields on every submit.
     */
    private var mMeetingData = MeetingSubmitData()

    /**
     * Attaches material to an agenda in two levels. First it makes sure a level-1 category node
     * named after the type exists, then it appends a level-2 node holding the bean. The unchecked
     * cast of bean throws ClassCastException if bean does not match itemType.
     */
    private fun <T> updateAgendaData(
        item: AgendaBean,
        position: Int,
        itemType: AgendaType = AgendaType.AGENDA,
        bean: T
    ) {
        // Categories are found by itemType AGENDA_ITEM plus the type's name, the same key that
        // saveOrUpdate and convertAgendaTree use.
        if (item.subItems?.firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == itemType.typeName } == null) {
            item.addSubItem(
                AgendaBean(
                    id = "",
                    name = itemType.typeName,
                    _level = 1,
                    itemType = AgendaType.AGENDA_ITEM,
                    parentBean = item
                )
            )
        }
        when (itemType) {
            AgendaType.VOTE -> {
                val subBean =
                    item.subItems?.firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == itemType.typeName }
                subBean?.run {
                    val data = AgendaBean(
                        _level = 2,
                        itemType = itemType,
                        voteBean = (bean as VoteBean),
                        parentBean = this
                    )
                    this.addSubItem(data)
                }
            }
            AgendaType.DOC -> {
                val subBean =
                    item.subItems?.firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == itemType.typeName }
                subBean?.run {
                    val data = AgendaBean(
                        _level = 2,
                        itemType = itemType,
                        docsFileBean = (bean as MeetingDocBean),
                        parentBean = this
                    )
                    this.addSubItem(data)
                }
            }
            AgendaType.PAPER -> {
                val subBean =
                    item.subItems?.firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == itemType.typeName }
                subBean?.run {
                    val data = AgendaBean(
                        _level = 2,
                        itemType = itemType,
                        paperBean = (bean as PaperBean),
                        parentBean = this
                    )
                    this.addSubItem(data)
                }
            }
            AgendaType.COLLECT -> {
                val subBean =
                    item.subItems?.firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == itemType.typeName }
                subBean?.run {
                    val data = AgendaBean(
                        _level = 2,
                        itemType = itemType,
                        collectBean = (bean as CollectBean),
                        parentBean = this
                    )
                    this.addSubItem(data)
                }
            }
            AgendaType.DAILY -> {
                val subBean =
                    item.subItems?.firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == itemType.typeName }
                subBean?.run {
                    val data = AgendaBean(
                        _level = 2,
                        itemType = itemType,
                        dailyCollectBean = (bean as DailyCollectBean),
                        parentBean = this
                    )
                    this.addSubItem(data)
                }
            }
            else -> {
            }
        }

        // Collapsing and then expanding everything at position rebuilds the visible rows so the
        // new child shows up. position has to be the adapter position of item.
        mAgendaAdapter.collapse(position, false)
        mAgendaAdapter.expandAll(position, false)
    }

    /**
     * Fills the form from a loaded meeting. The order matters: showRepeatRuleView runs last and
     * may override advanceDay.
     */
    private fun setMeetingData(data: MeetingData) {
        mSelectStartDate = data.startTime
        mSelectEndDate = data.endTime

        mHeaderBinding.tvStartTime.text = TimeUtils.dealFastMeetingDate(mSelectStartDate)
        mHeaderBinding.tvEndTime.text = TimeUtils.dealFastMeetingDate(mSelectEndDate)
        
        mHeaderBinding.etMeetingTopic.setText(DataUtils.checkString(data.name))
        mHeaderBinding.etMeetingTopic.setSelection(mHeaderBinding.etMeetingTopic.text.length)

        mHeaderBinding.tvHost.text = DataUtils.checkString(DataUtils.checkString(data.hostName))

        mHeaderBinding.tvSecretary.text = DataUtils.checkString(
            data.secretary?.joinToString(",") {
                it.userName
            }
        )

        mHostId = data.hostId
        // Copied into a new mutable list, so later picker changes do not touch the response
        // object; a null secretary list becomes empty.
        mSecretaryList = data.secretary?.toMutableList() ?: mutableListOf()

        mHeaderBinding.etMeetingSite.setText(DataUtils.checkString(data.address))
        mHeaderBinding.etMeetingSite.setSelection(mHeaderBinding.etMeetingSite.text.length)

        // The server's attendees replace the grid, and the placeholder is appended again so the
        // invite button stays last.
        mConfereeAdapter?.setNewData(data.conferee)
        mConfereeAdapter?.addData(mAddUserLabel)
        // The agenda adapter gets the attendees without the placeholder.
        mAgendaAdapter.mUserList =
            mConfereeAdapter!!.data.filter { !it.userId.isNullOrBlank() }.toMutableList()

        // The agenda tree is replaced only when the response has agendas; otherwise the initial
        // empty agenda stays.
        if(!data.agendaList.isNullOrEmpty()){
            mAgendaAdapter.setNewData(convertAgendaTree(data.agendaList))
            if (mAgendaAdapter.data.isNotEmpty()) {
                mAgendaAdapter.expandAll(0, false)
            }
        }

        mAgendaAdapter.mSelectEndTime = mSelectEndDate


        //每天
        //工作日
        //每周五
        mMeetingData.periodType = data.periodType
        // Maps periodType back to the labels of the repeat sheet; unknown values show "永不".
        mHeaderBinding.tvRepeat.text = when (mMeetingData.periodType) {
            0 -> {
                "每天"
            }
            1 -> {
                "工作日"
            }
            2 -> {
                "每周五"
            }
            else -> {
                "永不"
            }
        }
        mMeetingData.advanceDay = data.advanceDay
        // Values 0 to 4 reuse the sheet's labels; larger ones use the generic form, so 6 becomes
        // "提前6天发布(08:00)".
        mHeaderBinding.tvRepeatRule.text = when (mMeetingData.advanceDay) {
            0 -> {
                "当天发布(08:00)"
            }
            1 -> {
                "提前一天发布(08:00)"
            }
            2 -> {
                "提前两天发布(08:00)"
            }
            3 -> {
                "提前三天发布(08:00)"
            }
            4 -> {
                "提前四天发布(08:00)"
            }
            else -> {
                "提前${mMeetingData.advanceDay}天发布(08:00)"
            }
        }
        // For periodType 0 or 1 this resets advanceDay to 0 and the label to same-day, whatever
        // the response held.
        showRepeatRuleView()
    }

    /**
     * 将接口返回的议程列表转换为议程树（议程 - 材料类别 - 材料）
     */
    private fun convertAgendaTree(agendaListRes: List<AgendaBean>?): List<AgendaBean> {
        // Rebuilds the three-level tree. Each server agenda gets its list index as agendaPos and
        // receives one category per non-empty material list, in the order doc, vote, paper,
        // collect, daily. The server beans themselves are mutated and returned, not copied.
        // saveOrUpdate performs the reverse flattening.
        val agendaBeanList = mutableListOf<AgendaBean>()
        agendaListRes?.forEachIndexed { index, firstTree ->
            firstTree.agendaPos = index
            if (!firstTree.docsFiles.isNullOrEmpty()) {
                val agendaSubBean = AgendaBean(
                    name = AgendaType.DOC.typeName,
                    _level = 1,
                    itemType = AgendaType.AGENDA_ITEM,
                    parentBean = firstTree
                )
                firstTree.docsFiles?.forEach { docBean ->
                    agendaSubBean.addSubItem(
                        AgendaBean(
                            name = AgendaType.DOC.typeName,
                            _level = 2,
                            itemType = AgendaType.DOC,
                            docsFileBean = docBean,
                            parentBean = agendaSubBean
                        )
                    )
                }
                firstTree.addSubItem(agendaSubBean)
            }
            if (!firstTree.votes.isNullOrEmpty()) {
                val agendaSubBean = AgendaBean(
                    name = AgendaType.VOTE.typeName,
                    _level = 1,
                    itemType = AgendaType.AGENDA_ITEM,
                    parentBean = firstTree
                )
                firstTree.votes?.forEach { docBean ->
                    agendaSubBean.addSubItem(
                        AgendaBean(
                            name = AgendaType.VOTE.typeName,
                            _level = 2,
                            itemType = AgendaType.VOTE,
                            voteBean = docBean,
                            parentBean = agendaSubBean
                        )
                    )
                }
                firstTree.addSubItem(agendaSubBean)
            }
            if (!firstTree.papers.isNullOrEmpty()) {
                val agendaSubBean = AgendaBean(
                    name = AgendaType.PAPER.typeName,
                    _level = 1,
                    itemType = AgendaType.AGENDA_ITEM,
                    parentBean = firstTree
                )
                firstTree.papers?.forEach { docBean ->
                    agendaSubBean.addSubItem(
                        AgendaBean(
                            name = AgendaType.PAPER.typeName,
                            _level = 2,
                            itemType = AgendaType.PAPER,
                            paperBean = docBean,
                            parentBean = agendaSubBean
                        )
                    )
                }
                firstTree.addSubItem(agendaSubBean)
            }
            if (!firstTree.collects.isNullOrEmpty()) {
                val agendaSubBean = AgendaBean(
                    name = AgendaType.COLLECT.typeName,
                    _level = 1,
                    itemType = AgendaType.AGENDA_ITEM,
                    parentBean = firstTree
                )
                firstTree.collects?.forEach { docBean ->
                    agendaSubBean.addSubItem(
                        AgendaBean(
                            name = AgendaType.COLLECT.typeName,
                            _level = 2,
                            itemType = AgendaType.COLLECT,
                            collectBean = docBean,
                            parentBean = agendaSubBean
                        )
                    )
                }
                firstTree.addSubItem(agendaSubBean)
            }
            if (!firstTree.threeSettings.isNullOrEmpty()) {
                val agendaSubBean = AgendaBean(
                    name = AgendaType.DAILY.typeName,
                    _level = 1,
                    itemType = AgendaType.AGENDA_ITEM,
                    parentBean = firstTree
                )
                firstTree.threeSettings?.forEach { docBean ->
                    agendaSubBean.addSubItem(
                        AgendaBean(
                            name = AgendaType.DAILY.typeName,
                            _level = 2,
                            itemType = AgendaType.DAILY,
                            dailyCollectBean = docBean,
                            parentBean = agendaSubBean
                        )
                    )
                }
                firstTree.addSubItem(agendaSubBean)
            }

            // Every agenda is kept, including one with no materials, which simply has no subitems.
            agendaBeanList.add(firstTree)
        }
        return agendaBeanList
    }

    /**
     * The detail request carries only the meeting id; the reply arrives in conferenceDetailRes.
     */
    private fun requestMeetingDetail() {
        val map = mutableMapOf<String, String>()
        map["id"] = mMeetingId
        mPresenter?.conferenceDetail(map)
    }

    /**
     * isSave true validates first and sends state 1; false sends a draft with state 0 and no
     * validation. Both paths use updateType 2 and the same mMeetingId, which is empty for a new
     * meeting.
     */
    private fun saveOrUpdate(isSave: Boolean) {
        if (isSave && !verifyData()) {
            return
        }
        mMeetingData.updateType = 2
        mMeetingData.id = mMeetingId
        mMeetingData.state = if (isSave) 1 else 0
        mMeetingData.name = mHeaderBinding.etMeetingTopic.text.toString().trim()
        mMeetingData.hostId = mHostId
        mMeetingData.startTime = mSelectStartDate
        mMeetingData.endTime = mSelectEndDate
        mMeetingData.address = mHeaderBinding.etMeetingSite.text.toString().trim()

        mMeetingData.secretary = mSecretaryList
        // The invite placeholder is removed before submission.
        mMeetingData.conferee = mConfereeAdapter?.data?.filter { it.userId != "" }?.toMutableList()

        mMeetingData.secretaries = mMeetingData.secretaries
        mMeetingData.conferees = mMeetingData.conferees

        // The adapter data also holds expanded child rows, so only top-level agenda items are
        // taken. Their order is the current on-screen order, including drag reordering.
        val agendaList = mutableListOf<AgendaBean>().apply {
            addAll(mAgendaAdapter.data.filter { it.itemType == AgendaType.AGENDA })
        }
        // Each material list is reset to empty first, so an agenda whose category is missing
        // submits an empty list instead of data left over from the server.
        for (agendaBean in agendaList) {
            agendaBean.votes = mutableListOf()
            agendaBean.collects = mutableListOf()
            agendaBean.docsFiles = mutableListOf()
            agendaBean.papers = mutableListOf()
            agendaBean.threeSettings = mutableListOf()
            agendaBean.subItems?.run {
                // Each category's level-2 children are collected into the matching list; the !!
                // requires every child to carry the bean of its type.
                firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == AgendaType.VOTE.typeName }?.let {
                    if(it.subItems == null || it.subItems!!.isNotEmpty()){
                        agendaBean.votes = mutableListOf<VoteBean>().apply {
                            it.subItems?.forEach {
                                add(it.voteBean!!)
                            }
                        }
                    }
                }
                firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == AgendaType.COLLECT.typeName }?.let {
                    if(it.subItems == null || it.subItems!!.isNotEmpty()){
                        agendaBean.collects = mutableListOf<CollectBean>().apply {
                            it.subItems?.forEach {
                                add(it.collectBean!!)
                            }
                        }
                    }
                }
                firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == AgendaType.DAILY.typeName }?.let {
                    if(it.subItems == null || it.subItems!!.isNotEmpty()){
                        agendaBean.threeSettings = mutableListOf<DailyCollectBean>().apply {
                            it.subItems?.forEach {
                                add(it.dailyCollectBean!!)
                            }
                        }
                    }
                }
                firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == AgendaType.PAPER.typeName }?.let {
                    if(it.subItems == null || it.subItems!!.isNotEmpty()){
                        agendaBean.papers = mutableListOf<PaperBean>().apply {
                            it.subItems?.forEach {
                                add(it.paperBean!!)
                            }
                        }
                    }
                }
                firstOrNull { it.itemType == AgendaType.AGENDA_ITEM && it.name == AgendaType.DOC.typeName }?.let {
                    if(it.subItems == null || it.subItems!!.isNotEmpty()){
                        agendaBean.docsFiles = mutableListOf<MeetingDocBean>().apply {
                            it.subItems?.forEach {
                                add(it.docsFileBean!!)
                            }
                        }
                    }
                }
            }
        }
        // One submit bean is built per agenda, in the same order as agendaList.
        val agendaSubmitList = mutableListOf<AgendaSubmitBean>().apply {
            for (agendaBean in agendaList) {
                add(agendaBean.createSubmitBean())
            }
        }

        mMeetingData.agendaList = agendaSubmitList
        mPresenter?.saveOrUpdateConference(mMeetingData)
    }

    /**
     * A response without data leaves the form unchanged.
     */
    override fun conferenceDetailRes(res: BaseBean<MeetingData>) {
        super.conferenceDetailRes(res)
        res.data?.let { setMeetingData(it) }
    }
    /**
     * On success, posts CommonEvent 288 and closes the screen. Otherwise it shows a toast built
     * from res.message and "保存失败" and keeps the form open.
     */
    override fun saveOrUpdateConferenceRes(res: BaseBean<Any>) {
        super.saveOrUpdateConferenceRes(res)
        if (res.isSuccess) {
            EventBus.getDefault().post(CommonEvent<Any>(288))
            finish()
        } else ToastUtils.showMsg(res.message, "保存失败")
    }
    /**
     * Back first leaves sort mode if it is on. An existing meeting then closes directly. A new one
     * asks whether to save; choosing to save stores a draft, and the screen closes only if
     * saveOrUpdateConferenceRes reports success.
     */
    override fun onBackPressed() {
        val contentString = leftTv.text.toString()

        val isComplete = contentString == "完成"
        if (isComplete) {
            changeSortStatus(false);
            return
        }

        if (mMeetingId.isNotBlank()) {
            super.onBackPressed()
        } else {
            DialogUtil.showChooseDialog(mContext, "", "会议未保存，是否保存？", {
                saveOrUpdate(false)
            }, {
                super.onBackPressed()
            })
        }
    }

    /**
     * Inflated and attached to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityMeetingCreateBinding {
        return ActivityMeetingCreateBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Backing list handed to the agenda adapter in initAgendaRlv.
     */
    private val mData = mutableListOf<AgendaBean>()

    /**
     * An empty value means a new meeting. initData fills it from the launch bundle.
     */
    private var mMeetingId = ""

    /**
     * A single placeholder instance is re-added wherever the attendee list is rebuilt; its empty
     * userId is what the filters look for.
     */
    private val mAddUserLabel = UserLabelBean(userId = "", userName = "邀请")
    /**
     * The contact picker echoes these request codes back as strings in event 181.
     */
    private val SELECT_HOST = 5000
    private val SELECT_CONFEREE = 5001
    private val SELECT_SECRETARY = 5002

    /**
     * Delivered on the main thread, so adapters and views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            // Vote result. If an equal VoteBean already sits under the target agenda's vote
            // category, it is replaced in place and the list refreshed; otherwise it is appended
            // through updateAgendaData.
            2276 -> {
                val bean = (event.eventData as VoteBean)
                mClickAgendaBean?.run {
                    val findSubItem = subItems?.firstOrNull { it.name == AgendaType.VOTE.typeName }
                        ?.subItems?.firstOrNull {
                            it.voteBean!! == bean
                        }
                    if (findSubItem == null) {
                        updateAgendaData(this, mClickAgendaPos, AgendaType.VOTE, bean)
                    } else {
                        subItems?.firstOrNull { it.name == AgendaType.VOTE.typeName }?.subItems?.firstOrNull {
                            it.voteBean!! == bean
                        }?.voteBean = bean
                        mAgendaAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Collection result, handled like votes but under the collect category.
            2277 -> {
                val bean = (event.eventData as CollectBean)
                mClickAgendaBean?.run {
                    val findSubItem =
                        subItems?.firstOrNull { it.name == AgendaType.COLLECT.typeName }?.subItems?.firstOrNull {
                            it.collectBean!! == bean
                        }
                    if (findSubItem == null) {
                        updateAgendaData(this, mClickAgendaPos, AgendaType.COLLECT, bean)
                    } else {
                        subItems?.firstOrNull { it.name == AgendaType.COLLECT.typeName }?.subItems?.firstOrNull {
                            it.collectBean!! == bean
                        }?.collectBean = bean
                        mAgendaAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Paper result, handled like votes but under the paper category.
            2278 -> {
                val bean = (event.eventData as PaperBean)
                mClickAgendaBean?.run {
                    val findSubItem =
                        subItems?.firstOrNull { it.name == AgendaType.PAPER.typeName }?.subItems?.firstOrNull {
                            it.paperBean!! == bean
                        }
                    if (findSubItem == null) {
                        updateAgendaData(this, mClickAgendaPos, AgendaType.PAPER, bean)
                    } else {
                        subItems?.firstOrNull { it.name == AgendaType.PAPER.typeName }?.subItems?.firstOrNull {
                            it.paperBean!! == bean
                        }?.paperBean = bean
                        mAgendaAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Daily-plan result, handled like votes but under the daily category.
            2284 -> {
                val bean = (event.eventData as DailyCollectBean)
                mClickAgendaBean?.run {
                    val findSubItem =
                        subItems?.firstOrNull { it.name == AgendaType.DAILY.typeName }?.subItems?.firstOrNull {
                            it.dailyCollectBean!! == bean
                        }
                    if (findSubItem == null) {
                        updateAgendaData(this, mClickAgendaPos, AgendaType.DAILY, bean)
                    } else {
                        subItems?.firstOrNull { it.name == AgendaType.DAILY.typeName }?.subItems?.firstOrNull {
                            it.dailyCollectBean!! == bean
                        }?.dailyCollectBean = bean
                        mAgendaAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Selected documents arrive as parallel id and name lists paired by index up to the
            // shorter length, so 3 ids and 2 names give 2 documents. Each becomes a type-0 doc
            // owned by the current user and is appended separately.
            272 -> {
                val docMap = event.eventData as MutableMap<String, Any>
                val selectDocId = docMap["selectDocId"] as MutableList<Long>
                val selectDocName = docMap["selectDocName"] as MutableList<String>
                for (index in 0 until selectDocId.size.coerceAtMost(selectDocName.size)) {
                    val docBean = MeetingDocBean()
                    val docDetailBean = MeetingDocDetailBean()
                    docDetailBean.title = selectDocName[index]
                    docDetailBean.docsId = selectDocId[index].toString()
                    docBean.docsId = docDetailBean.docsId
                    docBean.name = docDetailBean.title
                    docBean.type = 0
                    docBean.userId = LocalData.getInstance().user.userid.toString()
                    docBean.userName = LocalData.getInstance().user.userName
                    mClickAgendaBean?.run {
                        updateAgendaData(this, mClickAgendaPos, AgendaType.DOC, docBean)
                    }
                }
            }
            // Contact-picker result. The echoed request code decides whether it sets the host, the
            // attendees or the secretaries.
            181 -> {
                val hashMap = event.eventData as HashMap<String, String>
                val code = hashMap[SelectContactsActivity.KEY_REQUEST_CODE]
                if (code == SELECT_HOST.toString()) {
                    mHeaderBinding.tvHost.text = DataUtils.checkString(hashMap[SelectContactsActivity.KEY_USER_NAMES])
                    // A missing id key leaves the host id empty.
                    mHostId = hashMap[SelectContactsActivity.KEY_USER_IDS] ?: ""
                } else if (code == SELECT_CONFEREE.toString()) {
                    // Ids and names are split on commas and paired up to the shorter length, so
                    // ids "1,2,3" with names "a,b" give two attendees. The !! requires both keys
                    // to be present.
                    val userIds = hashMap[SelectContactsActivity.KEY_USER_IDS]!!.split(",")
                    val userNames = hashMap[SelectContactsActivity.KEY_USER_NAMES]!!.split(",")
                    val userList = mutableListOf<UserLabelBean>()
                    for (i in 0 until userIds.size.coerceAtMost(userNames.size)) {
                        userList.add(
                            UserLabelBean(
                                userId = userIds[i],
                                userName = userNames[i]
                            )
                        )
                    }
                    mAgendaAdapter.mUserList = userList
                    // The placeholder goes last so the invite button follows the chosen people.
                    userList.add(mAddUserLabel)
                    mConfereeAdapter!!.setNewData(userList)
                } else if (code == SELECT_SECRETARY.toString()) {
                    val userIds = hashMap[SelectContactsActivity.KEY_USER_IDS]!!.split(",")
                    val userNames = hashMap[SelectContactsActivity.KEY_USER_NAMES]!!.split(",")
                    // Secretaries are replaced in place rather than merged with the earlier
                    // choice.
                    mSecretaryList.clear()
                    for (i in 0 until userIds.size.coerceAtMost(userNames.size)) {
                        mSecretaryList.add(
                            UserLabelBean(
                                userId = userIds[i],
                                userName = userNames[i]
                            )
                        )
                    }
                    mHeaderBinding.tvSecretary.text = userNames.joinToString("、")
                }
            }
        }
    }

    /**
     * Request codes compared in onActivityResult for taking and choosing photos.
     */
    val TAKE_PHOTO = 5001
    val CHOOSE_PHOTO = 5002

    /**
     * Only RESULT_OK results are handled; cancelled pickers change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 获取文件路径记录
            if (requestCode == REQUEST_CODE_AGENDE_FILE) {
                // Uploads only after the user confirms. Blank paths are skipped, missing files
                // raise a toast and are skipped, and the remaining files are uploaded together.
                DialogUtil.showChooseDialog(mContext, "", "确认上传选择的附件？",
                    {
                        val list: MutableList<String> = FilePickerManager.obtainData()
                        val filesList = mutableListOf<File>()
                        list.forEach {
                            if (!it.isBlank()) {
                                if (!File(it).exists()) {
                                    ToastUtils.showMsg(
                                        "文件${
                                            Util.extractFileNameWithSuffix(
                                                it
                                            )
                                        }不存在或已损坏"
                                    )
                                    // Moves on to the next path, so one missing file does not stop
                                    // the rest.
                                    return@forEach
                                }
                                filesList.add(File(it))
                            }
                        }
                        uploadFiles(filesList)
                    }, {
                    }
                )
                //照片
            } else if (requestCode == CHOOSE_PHOTO) {
                // The chosen photo paths from the "select_result" extra replace pathList, and the
                // photos are then compressed with a listener tied to this activity.
                data?.run {
                    pathList.clear()
                    data?.run {
                        pathList.addAll(getStringArrayListExtra("select_result")!!)
                    }
                    CompressUtil.compressImage(pathList, MeetingCreateChosenPhotoCompressListener(this@MeetingCreateActivity))
                }
            } else if (requestCode == TAKE_PHOTO) {
                // Compresses whatever paths pathList currently holds.
                CompressUtil.compressImage(pathList, MeetingCreateTakenPhotoCompressListener(this@MeetingCreateActivity))
            }
        }
    }

    /**
     * Shared by both photo flows; the chosen-photo flow clears it before refilling it.
     */
    val pathList = ArrayList<String>()

    /**
     * Uploads files under the agenda module id. On success, each returned file becomes a type-1
     * doc, unlike the type-0 online documents, and is appended under the target agenda's doc
     * category.
     */
    fun uploadFiles(filesList: List<File>) {
        //上传附件
        val paramsOthers = mutableMapOf<String, String>()
        paramsOthers["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        paramsOthers["formId"] = GlobalConstants.FILE_SERVICE_ID
        paramsOthers["modelId"] = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString()

        FileUploadUtil.uploadFiles(
            mActivity,
            filesList,
            paramsOthers,
            object : FileUploadUtil.FileUploadDeleteListener {
                override fun onFileUpload(baseBean: BaseBean<*>?) {
                    super.onFileUpload(baseBean)
                    // Success requires a non-null list payload; any other response shows the
                    // failure toast.
                    if (baseBean != null && baseBean.isSuccess && baseBean.data != null && baseBean.data is List<*>) {
                        val fileBeans = baseBean.data as List<UploadAnnexesBean>
                        val stringBuilder = StringBuilder()
                        for (bean in fileBeans) {
                            if (!StringUtils.isEmpty(stringBuilder.toString())) {
                                stringBuilder.append(",")
                            }
                            stringBuilder.append(bean.fileId)
                        }
                        for (index in 0 until fileBeans.size) {
                            val docBean = MeetingDocBean()
                            docBean.fileId = fileBeans[index].fileId
                            docBean.name = fileBeans[index].fileName
                            docBean.type = 1
                            mClickAgendaBean?.run {
                                updateAgendaData(this, mClickAgendaPos, AgendaType.DOC, docBean)
                            }
                        }
                    } else {
                        ToastUtils.showMsg("文件上传失败")
                    }

                }

            })
    }
    /**
     * The listener and builder are created once. Each call reseeds the date and builds a new
     * picker from the shared builder. The type array shows year, month, day, hour and minute, with
     * no seconds.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {

        if (null == onTimeSelectListener) {
            //时间选择后回调
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, v ->
                when (v.id) {
                    R.id.tvStartTime -> {
                        mSelectStartDate = date.time
                        mHeaderBinding.tvStartTime.text = TimeUtils.dealFastMeetingDate(mSelectStartDate)
                    }
                    R.id.tvEndTime -> {
                        mSelectEndDate = date.time
                        mHeaderBinding.tvEndTime.text = TimeUtils.dealFastMeetingDate(mSelectEndDate)
                        // The agenda adapter gets the new end time as well.
                        mAgendaAdapter.mSelectEndTime = mSelectEndDate
                    }
                }
            }
        }
        if (null == builder) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2.toFloat()))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setTextColorCenter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_4ba4f8
                    )
                )
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("年", "月", "日", "时", "分", "")

        }
        // Runs on every call, so the -30 and 30 offsets set at construction are overridden before
        // each build.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)

        val calendar = Calendar.getInstance()
        // A zero or negative stored time seeds the picker with the current time.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }

        // The picker is shown for clickView, so the listener's v.id decides which field receives
        // the picked time.
        builder!!.build().show(clickView)
    }
    /**
     * Presenter messages are ignored on this screen.
     */
    override fun showMessage(message: String) {
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Layout id handed to the base activity.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meeting_create
    }


}

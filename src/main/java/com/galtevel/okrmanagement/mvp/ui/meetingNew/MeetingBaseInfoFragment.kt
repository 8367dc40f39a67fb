/*
 * Edits one meeting's basic fields: topic, host, secretaries, start and end time, place,
 * attendees, repeat period and how many days ahead each repeat is published. The meeting arrives
 * as a sticky EventBus event with code 2279, and setMeetingData copies it into the header views
 * and the attendee grid. Contact picks come back from SelectContactsActivity as event 181, told
 * apart by the request code. Save and delete build a request from the current view state and pass
 * it to the presenter, whose results land in saveOrUpdateConferenceRes and deleteConferenceRes.
 * The saved period (mPeriodType) and the chosen period (mSelectPeriodType) together decide which
 * update and delete choices are offered.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.AdapterHeaderMeetingCreateBinding
import com.galtevel.okrmanagement.databinding.BottomSheetMeetingDeleteBinding
import com.galtevel.okrmanagement.databinding.BottomSheetMeetingUpdateBinding
import com.galtevel.okrmanagement.databinding.FragmentMeetingBaseInfoBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import java.util.Calendar
import java.util.Date
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：会议基础信息
 */
class MeetingBaseInfoFragment :
    OkrBaseBindingFragment<MeetingPresenterNew, FragmentMeetingBaseInfoBinding>(),
    MeetingContractNew.View {
    /**
     * Request codes passed to SelectContactsActivity; onSubScribeResult matches them as strings
     * against KEY_REQUEST_CODE to tell which picker answered.
     */
    private val SELECT_HOST = 5000
    private val SELECT_CONFEREE = 5001
    private val SELECT_SECRETARY = 5002

    /**
     * Meeting start and end in epoch milliseconds, set by setMeetingData or the time picker and
     * copied into the request on save.
     */
    var mSelectStartDate = System.currentTimeMillis()//选中时间
    var mSelectEndDate = System.currentTimeMillis()//选中时间
    /**
     * Host user id sent on save; set from the loaded meeting or from the host picker's
     * KEY_USER_IDS, or "" when the picker returns none.
     */
    var mHostId = ""//选中的主持人id
    /**
     * Secretaries sent on save; replaced by the meeting's list when it is non-null, and cleared
     * and refilled in place by the secretary picker.
     */
    var mSecretaryList: MutableList<UserLabelBean> = mutableListOf()
    /**
     * Last meeting received through event 2279; it is the base for convert2SubmitData, it supplies
     * the id for delete, and it is re-posted after a successful save.
     */
    var mMeetingData = MeetingData()
    /**
     * Inflated in initConfereeList; any access before that throws, so initData must run that
     * method first.
     */
    private lateinit var mHeaderBinding: AdapterHeaderMeetingCreateBinding
    var mConfereeAdapter: UserLabelAdapter? = null
    var mRepeatDialog: BottomSheetDialog? = null
    var mRepeatRuleDialog: BottomSheetDialog? = null
    var mUpdateDialog: BottomSheetDialog? = null
    var mDeleteDialog: BottomSheetDialog? = null
    /**
     * Placeholder cell with an empty user id and the label 邀请; clicking it opens the attendee
     * picker, and every id list built here skips it by its empty id.
     */
    private val mAddUserLabel = UserLabelBean("", "邀请")
    /**
     * Period type as last loaded or saved, with -1 meaning no repeat; when it is not -1, save
     * first asks how far the update applies.
     */
    private var mPeriodType = -1
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    /**
     * True only while an attendee pick started by chooseConferee is pending; that pick then saves
     * at once, and a successful save finishes the meeting.
     */
    private var mNeedFinish = false
    /**
     * Period chosen in the UI but not yet saved: -1 永不, 0 每天, 1 工作日, 2 每周五, matching the labels in
     * setMeetingData.
     */
    private var mSelectPeriodType = -1
    /**
     * Days ahead to publish, 0 to 4 from the rule sheet; showRepeatRuleView forces it to 0 for
     * periods 0 and 1.
     */
    private var mSelectAdvanceDay = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter.
        DaggerMeetingComponentNew.builder()
            .appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this))
            .build()
            .inject(this);
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeetingBaseInfoBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters: initConfereeList creates mHeaderBinding, and initViewClick attaches
        // listeners to its views.
        initConfereeList()
        initViewClick()
    }

    /**
     * Fills the header for a new meeting: start comes from TimeUtils.getNextHalfHourTime applied
     * to now, end comes from getMillisNext on that start, the topic is "<user name>的会议" and the
     * current user is host.
     */
    private fun initDefaultData() {
        mSelectStartDate = TimeUtils.getNextHalfHourTime(System.currentTimeMillis())
        mSelectEndDate = TimeUtils.getMillisNext(mSelectStartDate, 707)
        mHeaderBinding.tvStartTime.text = TimeUtils.dealFastMeetingDate(mSelectStartDate)
        mHeaderBinding.tvEndTime.text = TimeUtils.dealFastMeetingDate(mSelectEndDate)
        mHeaderBinding.etMeetingTopic.setText(
            "${LocalData.getInstance().user.userName}的会议"
        )
        // Puts the cursor after the prefilled topic so typing appends to it.
        mHeaderBinding.etMeetingTopic.setSelection(mHeaderBinding.etMeetingTopic.text.length)
        mHeaderBinding.tvHost.text = DataUtils.checkString(LocalData.getInstance().user.userName)
        mHostId = LocalData.getInstance().user.userid.toString()
    }

    private fun initViewClick() {
        mHeaderBinding.tvHost.setOnClickListener {
            // Preselects the current host; the choice returns as event 181 with SELECT_HOST.
            val selectedIds = mHostId
            SelectContactsActivity.startActivity(
                requireActivity(),
                true,
                selectedIds,
                moduleId = EnumConstant.ModuleEnum.E_MEETING.type,
                filterSelectedId = false,
                hideMine = false,
                requestCode = SELECT_HOST,
                showFastGroup = false,
                functionId = 0
            )
        }
        mHeaderBinding.tvSecretary.setOnClickListener {
            // Current secretaries are passed as parallel comma-joined id and name strings so the
            // picker can preselect them, with maxSelectNum capping the choice at three.
            val selectedIds = mSecretaryList.joinToString(",") { it.userId }
            val selectedNames = mSecretaryList.joinToString(",") { it.userName }
            SelectContactsActivity.startActivity(
                requireActivity(),
                false,
                selectedIds,
                selectedNames,
                EnumConstant.ModuleEnum.E_MEETING.type,
                false,
                false,
                SELECT_SECRETARY,
                maxSelectNum = 3,
                showFastGroup = false,
                functionId = 1,
                mustSelect = false
            )
        }
        // Both time fields share one picker; onTimeSelect tells them apart by the id of the view
        // passed here.
        mHeaderBinding.tvStartTime.setOnClickListener {
            showTimePickerView(mSelectStartDate, it)
        }
        mHeaderBinding.tvEndTime.setOnClickListener {
            showTimePickerView(mSelectEndDate, it)
        }
        mBinding.tvSave.setOnClickListener {
            // A repeating meeting (saved period not -1) goes through the update sheet, which calls
            // saveOrUpdate with 0, 1 or 2; otherwise saveOrUpdate uses its default scope 2.
            if (mPeriodType != -1) {//周期会议需选择更新范围
                showUpdateBottomSheet()
            } else {
                saveOrUpdate()
            }
        }
        mBinding.tvDelete.setOnClickListener {
            showDeleteBottomSheet()
        }
        mHeaderBinding.tvRepeat.setOnClickListener {
            // The selection passed here is used only when the sheet is first built; the cached
            // dialog later shows whatever item was last checked.
            showRepeatBottomSheet(mSelectPeriodType.toString())
        }
        mHeaderBinding.tvRepeatRule.setOnClickListener {
            // Only the weekly period (2) opens the rule sheet; showRepeatRuleView also leaves the
            // rule row disabled for other periods.
            if (mSelectPeriodType == 2) {//只有每周才有重复规则
                showRepeatRuleBottomSheet(mMeetingData.advanceDay.toString())
            }
        }
    }

    private fun initConfereeList() {
        // Six attendee cells per row; the meeting form is added below as the adapter's header, so
        // the whole screen scrolls as one RecyclerView.
        mBinding.rlvConferee.layoutManager = GridLayoutManager(mContext, 6)
        mBinding.rlvConferee.addItemDecoration(
            DividerListItemDecoration(
                mContext, DividerItemDecoration.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        // Starts with only the placeholder, so a new meeting shows just the invite cell.
        mConfereeAdapter = UserLabelAdapter(mutableListOf(mAddUserLabel), true)
        mConfereeAdapter!!.bindToRecyclerView(mBinding.rlvConferee)

        // Only the placeholder, matched by its 邀请 name, reacts; mNeedFinish is cleared so the pick
        // only refreshes the list and does not save.
        mConfereeAdapter!!.setOnItemClickListener { _, _, position ->
            if ("邀请" == mConfereeAdapter!!.getItem(position)!!.userName) {
                mNeedFinish = false
                SelectContactsActivity.startActivity(
                    requireActivity(), false,
                    mConfereeAdapter?.data?.filter { it.userId != "" }
                        ?.joinToString(",") { it.userId }.orEmpty(),
                    mConfereeAdapter?.data?.filter { it.userId != "" }
                        ?.joinToString(",") { it.userName }.orEmpty(),
                    EnumConstant.ModuleEnum.E_MEETING.type, false, false, SELECT_CONFEREE, true,
                    functionId = 2
                )
            }
        }
        // A click on a child view inside an attendee cell removes that entry from the adapter.
        mConfereeAdapter!!.setOnItemChildClickListener { _, _, position ->
            mConfereeAdapter!!.remove(position)
        }
        // Inflated with no parent because the adapter attaches it as its header view.
        mHeaderBinding =
            AdapterHeaderMeetingCreateBinding.inflate(layoutInflater, null, false)
        mConfereeAdapter!!.addHeaderView(mHeaderBinding.root)
    }

    /**
     * 赋值UI
     */
    private fun setMeetingData(data: MeetingData) {
        // Copies the loaded meeting into the time fields, topic, host, place, attendee grid and
        // secretary text, with both text cursors moved to the end.
        mSelectStartDate = data.startTime
        mSelectEndDate = data.endTime
        mHeaderBinding.tvStartTime.text = TimeUtils.dealFastMeetingDate(mSelectStartDate)
        mHeaderBinding.tvEndTime.text = TimeUtils.dealFastMeetingDate(mSelectEndDate)
        mHeaderBinding.etMeetingTopic.setText(DataUtils.checkString(data.name))
        mHeaderBinding.etMeetingTopic.setSelection(mHeaderBinding.etMeetingTopic.text.length)
        mHeaderBinding.tvHost.text = DataUtils.checkString(DataUtils.checkString(data.hostName))
        mHostId = data.hostId
        mHeaderBinding.etMeetingSite.setText(DataUtils.checkString(data.address))
        mHeaderBinding.etMeetingSite.setSelection(mHeaderBinding.etMeetingSite.text.length)
        // Replaces the grid with the meeting's attendees; the placeholder is added back further
        // down only when the meeting is editable.
        mConfereeAdapter?.setNewData(data.conferee)
        val secretary = data.secretary
        // A null secretary list leaves the previous list and text unchanged.
        if (secretary != null) {
            mSecretaryList = secretary
            mHeaderBinding.tvSecretary.text =
                mSecretaryList.joinToString(",") { it.userName }
        }
        // Reads mMeetingData, which onSubScribeResult sets to this same object just before calling
        // here; the selection starts equal to the saved period.
        mPeriodType = mMeetingData.periodType
        mSelectPeriodType = mPeriodType
        // Any value other than 0, 1 or 2, including -1, shows 永不.
        mHeaderBinding.tvRepeat.text =
            when (mMeetingData.periodType) {
                0 -> "每天"
                1 -> "工作日"
                2 -> "每周五"
                else -> "永不"
            }

        //重复规则
        mMeetingData.advanceDay = data.advanceDay
        mSelectAdvanceDay = mMeetingData.advanceDay
        // Values 0 to 4 have fixed labels; any other value is written into the template, for
        // example 6 shows 提前6天发布(08:00).
        mHeaderBinding.tvRepeatRule.text = when (mMeetingData.advanceDay) {
            0 -> "当天发布(08:00)"
            1 -> "提前一天发布(08:00)"
            2 -> "提前两天发布(08:00)"
            3 -> "提前三天发布(08:00)"
            4 -> "提前四天发布(08:00)"
            else -> "提前${mMeetingData.advanceDay}天发布(08:00)"
        }
        // Note that for period 0 or 1 this resets advanceDay and the selection to 0, after the
        // label above has been set from the loaded value.
        showRepeatRuleView(mMeetingData.periodType)
        // Delete is always hidden once a meeting is loaded here.
        mBinding.tvDelete.visibility = View.GONE
        // A meeting is read-only when the user lacks permission or its state is 2; only otherwise
        // is the invite placeholder appended to the grid.
        if (!data.hasPermission()) {//没有编辑权限 设置不可编辑
            setNoPermissionStatus()
            mConfereeAdapter?.editEnable = false
        } else {
            if (data.state != 2) {
                mConfereeAdapter?.addData(mAddUserLabel)
            } else {
                setNoPermissionStatus()
                mConfereeAdapter?.editEnable = false
            }
        }
    }

    /**
     * Puts the form in read-only mode: hides save, disables every input, removes the drawables
     * from fields and tags, and clears hints so empty fields show nothing.
     */
    private fun setNoPermissionStatus() {
        mBinding.tvSave.visibility = View.GONE
        mHeaderBinding.tvMeetingTopicTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        mHeaderBinding.etMeetingSite.isEnabled = false
        mHeaderBinding.etMeetingTopic.isEnabled = false
        mHeaderBinding.tvHost.isEnabled = false
        mHeaderBinding.tvHostTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        mHeaderBinding.tvSecretary.isEnabled = false
        mHeaderBinding.tvSecretary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        mHeaderBinding.tvStartTime.isEnabled = false
        mHeaderBinding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        mHeaderBinding.tvStartTimeTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        mHeaderBinding.tvEndTime.isEnabled = false
        mHeaderBinding.tvEndTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        mHeaderBinding.tvEndTimeTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        mHeaderBinding.tvMeetingConfereeTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        mHeaderBinding.etMeetingSite.hint = ""
        mHeaderBinding.tvSecretary.hint = ""
        mHeaderBinding.tvRepeat.isEnabled = false
        mHeaderBinding.tvRepeat.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        mHeaderBinding.tvRepeatRule.isEnabled = false
        mHeaderBinding.tvRepeatRule.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        mBinding.tvDelete.visibility = View.GONE
    }

    /**
     * updateType is the scope chosen in the update sheet (0, 1 or 2), with 2 used when no sheet is
     * shown; needFinish is stored before the request so the result handler knows whether to finish
     * the meeting.
     */
    private fun saveOrUpdate(updateType: Int = 2, needFinish: Boolean = false) {
        if (!verifyData()) {
            return
        }
        mNeedFinish = needFinish
        // Starts from the loaded meeting's submit form and overwrites it with the current view
        // state; the attendee filter drops the placeholder and any blank id.
        val data = mMeetingData.convert2SubmitData().apply {
            name = mHeaderBinding.etMeetingTopic.text.toString().trim()
            hostId = mHostId
            startTime = mSelectStartDate
            endTime = mSelectEndDate
            address = mHeaderBinding.etMeetingSite.text.toString().trim()
            secretary = mSecretaryList
            conferee = mConfereeAdapter?.data
                ?.filter { !it.userId.isNullOrBlank() }
                ?.toMutableList()
            secretaries = this.secretaries
            conferees = this.conferees
            this.updateType = updateType
        }
        // Period and days ahead come from the UI selection, not from mMeetingData.
        data.periodType = mSelectPeriodType
        data.advanceDay = mSelectAdvanceDay
        mPresenter?.saveOrUpdateConference(data)
    }

    /**
     * 数据校验
     */
    private fun verifyData(): Boolean {
        // Rejects a blank topic, a blank host label (the text is checked, not mHostId) and a grid
        // with no attendee besides the placeholder; a null adapter passes the attendee check.
        if (mHeaderBinding.etMeetingTopic.text.toString().isBlank()) {
            ToastUtils.showMsg("请输入会议主题")
            return false
        }
        if (mHeaderBinding.tvHost.text.toString().isBlank()) {
            ToastUtils.showMsg("请选择主持人")
            return false
        }
        if (mConfereeAdapter?.data?.filter { it.userId != "" }?.isEmpty() == true) {
            ToastUtils.showMsg("请选择参会人员")
            return false
        }
        return true
    }

    /**
     * Sends the meeting id with the scope chosen in the delete sheet (0, 1 or 2).
     */
    private fun deleteMeeting(deleteType: Int) {
        val map = mutableMapOf<String, Any>()
        map["id"] = mMeetingData.id
        map["deleteType"] = deleteType
        mPresenter?.deleteConference(map)
    }

    fun confereeIsEmpty(): Boolean {
        // True when the adapter is null or holds no attendee with a non-blank id, so the lone
        // placeholder counts as empty.
        return mConfereeAdapter?.data?.filter { !it.userId.isNullOrBlank() }.isNullOrEmpty()
    }

    fun chooseConferee() {
        // Marks the pick as pending so the attendee result in onSubScribeResult saves right away
        // and a successful save finishes the meeting.
        mNeedFinish = true
        SelectContactsActivity.startActivity(
            requireActivity(), false,
            mConfereeAdapter?.data?.filter { it.userId != "" }?.joinToString(",") { it.userId }.orEmpty(),
            mConfereeAdapter?.data?.filter { it.userId != "" }?.joinToString(",") { it.userName }.orEmpty(),
            EnumConstant.ModuleEnum.E_MEETING.type, false, false, SELECT_CONFEREE, true,
            functionId = 2
        )
    }

    override fun saveOrUpdateConferenceRes(res: BaseBean<Any>) {
        // On success the chosen period becomes the saved one, so later update and delete sheets
        // compare against it.
        super.saveOrUpdateConferenceRes(res)
        if (res.isSuccess) {
            mPeriodType = mSelectPeriodType//保存成功后，会将mPeriodType赋值为最新值
            // A save started by chooseConferee finishes the meeting through the host activity,
            // which must be a MeetingDetailNewActivity for the cast to succeed.
            if (mNeedFinish) {
                mNeedFinish = false
                (activity as MeetingDetailNewActivity).finishMeeting("")
            } else {
                // Otherwise events 288 and a sticky 2279 carrying mMeetingData are posted, but
                // only while the fragment is attached.
                if (activity != null) {
                    EventBus.getDefault().post(CommonEvent<Any>(288))
                    EventBus.getDefault().postSticky(CommonEvent(2279, mMeetingData))
                }
                ToastUtils.showMsg(res.message, "保存成功")
            }
        } else {
            ToastUtils.showMsg(res.message, "保存失败")
        }
    }

    override fun deleteConferenceRes(res: BaseBean<Any>) {
        // After a successful delete, event 288 is posted and the host activity closes;
        // activity?.apply skips both when detached.
        super.deleteConferenceRes(res)
        if (res.isSuccess) {
            ToastUtils.showMsg("删除成功")
            activity?.apply {
                EventBus.getDefault().post(CommonEvent<Any>(288))
                finish()
            }
        } else {
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    override fun showMessage(message: String) {

    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun getDiffHeight(): Int {
        // Requires the host to be a MeetingDetailNewActivity and returns its title plus tab layout
        // height.
        return (activity as MeetingDetailNewActivity).getTitleAndTabLayoutHeight()
    }

    /**
     * Sticky and on the main thread, so a 2279 posted before this fragment subscribed is still
     * delivered on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(commonEvent: CommonEvent<Any>) {
        when (commonEvent.eventCode) {
            2279 -> {//拿到会议数据后
                mMeetingData = commonEvent.eventData as MeetingData
                setMeetingData(mMeetingData)
            }
            181 -> {
                // The picker's result map is cast unchecked to string keys and values.
                val map = commonEvent.eventData as HashMap<String, String>
                if (map[SelectContactsActivity.KEY_REQUEST_CODE] == SELECT_HOST.toString()) {
                    mHeaderBinding.tvHost.text =
                        DataUtils.checkString(map[SelectContactsActivity.KEY_USER_NAMES])
                    mHostId = map[SelectContactsActivity.KEY_USER_IDS] ?: ""
                } else if (map[SelectContactsActivity.KEY_REQUEST_CODE] == SELECT_CONFEREE.toString()) {
                    // Ids and names are paired by index up to the shorter list, so 3 ids with 2
                    // names give 2 attendees; splitting an empty string yields one entry with an
                    // empty id.
                    val userIds = map[SelectContactsActivity.KEY_USER_IDS]!!.split(",")
                    val userNames = map[SelectContactsActivity.KEY_USER_NAMES]!!.split(",")
                    // The adapter's own list is cleared and refilled in place, then a filtered
                    // copy is handed to setNewData.
                    val list = mConfereeAdapter!!.data

                    list.clear()
                    for (index in 0 until min(userIds.size, userNames.size)) {
                        list.add(UserLabelBean().apply {
                            this.userId = userIds[index]
                            this.userName = userNames[index]
                        })
                    }
                    // The placeholder goes last so the invite cell sits after the attendees.
                    list.add(mAddUserLabel)

                    // The filter keeps the first item for each userId, so ids a,b,a give a, b and
                    // the placeholder; an entry with an empty id takes the placeholder's slot.
                    val values = HashSet<String?>()//去重
                    mConfereeAdapter!!.setNewData(list.filter { values.add(it.userId) })
                    // Only a pick started by chooseConferee saves here.
                    if (mNeedFinish) {
                        saveOrUpdate(needFinish = mNeedFinish)
                    }
                } else if (map[SelectContactsActivity.KEY_REQUEST_CODE] == SELECT_SECRETARY.toString()) {
                    // Same index pairing as for attendees, but the label shows every returned name
                    // even when there are more names than ids.
                    val userIds = map[SelectContactsActivity.KEY_USER_IDS]!!.split(",")
                    val userNames = map[SelectContactsActivity.KEY_USER_NAMES]!!.split(",")
                    mSecretaryList.clear()
                    for (index in 0 until min(userIds.size, userNames.size)) {
                        mSecretaryList.add(UserLabelBean().apply {
                            this.userId = userIds[index]
                            this.userName = userNames[index]
                        })
                    }
                    mHeaderBinding.tvSecretary.text = userNames.joinToString(",")
                }
            }
        }
    }


    /**
     * Built once and cached, so listeners and check state persist between openings; item ids are
     * the period-type codes, listed in a different order from their numbers.
     */
    private fun showRepeatBottomSheet(clickId: String = "-1") {
        if (mRepeatDialog == null) {
            mRepeatDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mRepeatDialog!!.setContentView(R.layout.bottom_sheet_meeting_repeat)
            val adapter = MeetingRepeatAdapter(
                mutableListOf(
                    MeetingRepeatBean("-1", "永不", clickId == "-1"),
                    MeetingRepeatBean("0", "每天", clickId == "0"),
                    MeetingRepeatBean("2", "每周五", clickId == "2"),
                    MeetingRepeatBean("1", "工作日", clickId == "1")
                )
            )
            mRepeatDialog!!.findViewById<TextView>(R.id.tv_back)?.setOnClickListener {
                mRepeatDialog!!.dismiss()
            }
            adapter.bindToRecyclerView(mRepeatDialog!!.findViewById(R.id.rlv_repeat))
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.forEach { it.checked = false }
                adapter.getItem(position)!!.checked = true
                mHeaderBinding.tvRepeat.text = adapter.getItem(position)!!.name
                // Item ids are fixed numeric strings, so toInt always parses them.
                mSelectPeriodType = adapter.getItem(position)!!.id.toInt()
                // Called with no argument, so it uses the period just chosen, which resets the
                // days ahead to 0 for daily and workday.
                showRepeatRuleView()
                adapter.notifyDataSetChanged()
                mRepeatDialog!!.dismiss()
            }
        }
        if (!mRepeatDialog!!.isShowing) {
            mRepeatDialog!!.show()
        }
    }

    /**
     * The rule row starts disabled with no arrow; only a period outside -1, 0 and 1 enables it and
     * shows the arrow that opens the rule sheet.
     */
    private fun showRepeatRuleView(type: Int = mSelectPeriodType) {
        mHeaderBinding.tvRepeatRule.isEnabled = false
        mHeaderBinding.tvRepeatRule.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        when (type) {
            -1 -> {
                mHeaderBinding.groupRule.visibility = View.GONE
            }
            0, 1 -> {
                mHeaderBinding.tvRepeatRule.text = "当天发布(08:00)"
                // Daily and workday repeats can only publish on the day, so both the meeting data
                // and the selection are forced to 0.
                mMeetingData.advanceDay = 0
                mSelectAdvanceDay = 0
                mHeaderBinding.groupRule.visibility = View.VISIBLE
            }
            else -> {
                mHeaderBinding.tvRepeatRule.isEnabled = true
                mHeaderBinding.tvRepeatRule.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.gengduo,
                    0
                )
                mHeaderBinding.groupRule.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cached like the repeat sheet and reusing its layout; item ids are the days ahead from 0 to
     * 4.
     */
    private fun showRepeatRuleBottomSheet(clickId: String = "1") {
        if (mRepeatRuleDialog == null) {
            mRepeatRuleDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mRepeatRuleDialog!!.setContentView(R.layout.bottom_sheet_meeting_repeat)
            val adapter = MeetingRepeatAdapter(
                mutableListOf(
                    MeetingRepeatBean("0", "当天发布(08:00)", clickId == "0"),
                    MeetingRepeatBean("1", "提前一天发布(08:00)", clickId == "1"),
                    MeetingRepeatBean("2", "提前两天发布(08:00)", clickId == "2"),
                    MeetingRepeatBean("3", "提前三天发布(08:00)", clickId == "3"),
                    MeetingRepeatBean("4", "提前四天发布(08:00)", clickId == "4")
                )
            )
            mRepeatRuleDialog!!.findViewById<TextView>(R.id.tv_back)?.setOnClickListener {
                mRepeatRuleDialog!!.dismiss()
            }
            adapter.bindToRecyclerView(mRepeatRuleDialog!!.findViewById(R.id.rlv_repeat))
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.forEach { it.checked = false }
                adapter.getItem(position)!!.checked = true
                mHeaderBinding.tvRepeatRule.text = adapter.getItem(position)!!.name
                // Falls back to -1 if an id fails to parse.
                mSelectAdvanceDay = adapter.getItem(position)!!.id.toIntOrNull() ?: -1
                adapter.notifyDataSetChanged()
                mRepeatRuleDialog!!.dismiss()
            }
        }
        if (!mRepeatRuleDialog!!.isShowing) {
            mRepeatRuleDialog!!.show()
        }
    }

    private fun showUpdateBottomSheet() {
        // Rebuilt on every call, unlike the repeat sheets, so the option set always reflects the
        // current period state.
        mUpdateDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        val bindingBottomSheet = BottomSheetMeetingUpdateBinding.inflate(layoutInflater)
        mUpdateDialog?.setContentView(bindingBottomSheet.root)
        // If the period was changed and not yet saved, "this meeting only" is hidden, leaving
        // scopes 1 and 2.
        if (mPeriodType != mSelectPeriodType) {//会议周期不同的，没有当前会议
            bindingBottomSheet.tvUpdateCurrent.visibility = View.GONE
        }
        bindingBottomSheet.tvCancel.setOnClickListener {
            mUpdateDialog!!.dismiss()
        }
        bindingBottomSheet.tvUpdateCurrent.setOnClickListener {
            mUpdateDialog!!.dismiss()
            saveOrUpdate(0)
        }
        bindingBottomSheet.tvUpdateAfter.setOnClickListener {
            mUpdateDialog!!.dismiss()
            saveOrUpdate(1)
        }
        bindingBottomSheet.tvUpdateAll.setOnClickListener {
            mUpdateDialog!!.dismiss()
            saveOrUpdate(2)
        }
        if (!mUpdateDialog!!.isShowing) {
            mUpdateDialog!!.show()
        }
    }

    private fun showDeleteBottomSheet() {
        // Rebuilt on every call like the update sheet; the same period check hides "this meeting
        // only", and the buttons send scopes 0, 1 and 2 to deleteMeeting.
        mDeleteDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        val bindingBottom = BottomSheetMeetingDeleteBinding.inflate(layoutInflater)
        mDeleteDialog?.setContentView(bindingBottom.root)
        if (mPeriodType != mSelectPeriodType) {
            bindingBottom.tvDeleteCurrent.visibility = View.GONE
        }
        bindingBottom.tvCancel.setOnClickListener {
            mDeleteDialog!!.dismiss()
        }
        bindingBottom.tvDeleteCurrent.setOnClickListener {
            mDeleteDialog!!.dismiss()
            deleteMeeting(0)
        }
        bindingBottom.tvDeleteAfter.setOnClickListener {
            mDeleteDialog!!.dismiss()
            deleteMeeting(1)
        }
        bindingBottom.tvDeleteAll.setOnClickListener {
            mDeleteDialog!!.dismiss()
            deleteMeeting(2)
        }
        if (!mDeleteDialog!!.isShowing) {
            mDeleteDialog!!.show()
        }
    }

    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // The listener and builder are created once and reused; the listener writes to the start
        // or end field according to the id of the view passed to show.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    when (v.id) {
                        R.id.tvStartTime -> {
                            mSelectStartDate = date.time
                            mHeaderBinding.tvStartTime.text =
                                TimeUtils.dealFastMeetingDate(mSelectStartDate)
                        }
                        R.id.tvEndTime -> {
                            mSelectEndDate = date.time
                            mHeaderBinding.tvEndTime.text =
                                TimeUtils.dealFastMeetingDate(mSelectEndDate)
                        }
                    }
                }
            }
        }
        if (builder == null) {
            // The type flags turn on year, month, day, hour and minute and turn off seconds,
            // matching the labels; cyclic scrolling is off and a tap outside cancels.
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)//是否循环滚动
                .setOutSideCancelable(true)//点击外部可取消
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        true,
                        true,
                        false
                    )
                )
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("年", "月", "日", "时", "分", "")
        }
        // Runs on every call, so the offsets set during construction are always replaced by zeros
        // before the picker is built.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        when {
            // A date of zero or less opens the picker at the current time; otherwise it opens at
            // the given millis.
            specialDate <= 0 -> {
                builder!!.setDate(calendar)
            }
            else -> {
                calendar.timeInMillis = specialDate
                builder!!.setDate(calendar)
            }
        }
        // A new picker is built from the shared builder each time and shown with the clicked view,
        // which onTimeSelect receives as v.
        builder!!.build().show(clickView)
    }


    companion object {

        /**
         * 设置参数返回实例
         */
        fun getInstance(arg: Bundle? = null): MeetingBaseInfoFragment {
            // Creates the fragment with the given bundle as its arguments; the default null leaves
            // it without arguments.
            val fragment = MeetingBaseInfoFragment()
            fragment.arguments = arg
            return fragment
        }
    }

}

/*
 * Creates a new quick meeting or edits an existing one. initData reads an optional meeting id and
 * edit flag, fills in default times and the current user as host, then sets up the agenda list and
 * the participant grid. When an id is present, the presenter loads the meeting and
 * getMeetingDetailResult fills the form; otherwise the form starts blank. Contact picks arrive as
 * sticky EventBus events tagged with a request code, and time picks come through a shared picker
 * builder; both write into the mSelect*, mHostId and adapter state. Publishing validates the form,
 * sends a create or update map depending on whether mMeetingDetail is set, then posts a sticky
 * event and finishes.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.MeetingDetailBean
import com.galtevel.okrmanagement.bean.ParticipantBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityFastCreateMeetingBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent
import com.galtevel.okrmanagement.mvp.contract.MeetingContract
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.task.VisibleAdapter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The identity-equality warning comes from the view.id === R.id.ivDelete comparisons below; for
 * Int operands Kotlin compares these by value.
 */
@Suppress("DEPRECATED_IDENTITY_EQUALS", "USELESS_CAST")
class FastCreateMeetingActivity : OkrBaseBindingActivity<MeetingPresenter, ActivityFastCreateMeetingBinding>(), MeetingContract.View {

    /**
     * Id of the meeting to load. The default 0 means create mode, and any positive value switches
     * initData into edit mode.
     */
    var mMeetingId: Long = 0
    /**
     * Request codes passed to SelectContactsActivity. onSubScribeResult compares them as strings
     * to tell a host pick from a participant pick.
     */
    private val SELECT_HOST = 5000
    private val SELECT_CONFEREE = 5001

    /**
     * Both times start at the moment the activity is created. Only the time picker or a loaded
     * meeting changes them, and both values are sent as epoch milliseconds.
     */
    var mSelectStartDate: Long = System.currentTimeMillis()
    var mSelectEndDate: Long = System.currentTimeMillis()

    /**
     * Starts as the current user in initData. The host picker or a loaded meeting replaces it, and
     * it is sent as hostId on save.
     */
    var mHostId: Long = 0

    //参会人员
    var mConfereeAdapter: VisibleAdapter? = null
    /**
     * Holds FastAgendaBean rows. Its items are converted with convertAgendaItem only in the create
     * branch of requestSaveMeeting.
     */
    var mAgendaAdapter: FastAgendaAdapter? = null
    /**
     * Built once and reused, so the picker options are configured only on the first call; later
     * calls only reset the offsets and the date.
     */
    private var builder: TimePickerView.Builder? = null

    /**
     * Injects the MeetingPresenter with this activity as its view, so mPresenter is ready before
     * initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    /**
     * The bundle is read before initConfereeList because VisibleAdapter receives editEnable in its
     * constructor. The adapters must exist before getMeetingDetail, because the result callback
     * dereferences mConfereeAdapter with !!.
     */
    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "会议信息"
        // If the "b" bundle is missing, mMeetingId stays 0 and editEnable stays true, so the
        // screen opens as an editable create form.
        intent?.getBundleExtra("b")?.let {
            mMeetingId = it.getLong("meetingId")
            editEnable = it.getBoolean("editEnable", true)
        }
        mViewBinding.tvStartTime.text = TimeUtils.dealFastMeetingDate(mSelectStartDate)
        mViewBinding.tvEndTime.text = TimeUtils.dealFastMeetingDate(mSelectEndDate)
        mHostId = LocalData.getInstance().user.userid
        mViewBinding.tvMeetingHost.text = DataUtils.checkString(LocalData.getInstance().user.userName)
        initClick()
        initAgendaRlv()
        initConfereeList()

        // In edit mode the agenda section is hidden, because the update sends the loaded meeting's
        // agenda unchanged. When editEnable is false, the topic, site, time and host fields are
        // also locked.
        if (mMeetingId > 0) {
            mViewBinding.layoutAgenda.visibility = View.GONE
            mViewBinding.tvMeetingAgendaTag.visibility = View.GONE
            mViewBinding.tvPublish.text = "保存"
            getMeetingDetail()
            mViewBinding.etMeetingSite.isEnabled = editEnable
            mViewBinding.etMeetingTopic.isEnabled = editEnable
            mViewBinding.tvStartTime.isEnabled = editEnable
            mViewBinding.tvEndTime.isEnabled = editEnable
            mViewBinding.tvMeetingHost.isEnabled = editEnable
        }
        // Without edit rights the publish button is removed, so verifyData and requestSaveMeeting
        // can't be reached from this screen.
        mViewBinding.tvPublish.visibility = if (editEnable) View.VISIBLE else View.GONE
    }


    private fun initClick() {
        // Single-choice pick. The result comes back through onSubScribeResult, not
        // onActivityResult.
        mViewBinding.tvMeetingHost.setOnClickListener({
            SelectContactsActivity.startActivity(mActivity, singleChoose = true, selectedIds = "", filterSelectedId = false, hideMine = false, requestCode = SELECT_HOST)
        })
        // Each time field passes its own current value and itself. The shared listener later uses
        // the view's id to decide which field to update.
        mViewBinding.tvStartTime.setOnClickListener {
            showTimePickerView(mSelectStartDate, it)
        }
        mViewBinding.tvEndTime.setOnClickListener {
            showTimePickerView(mSelectEndDate, it)
        }
        mViewBinding.tvAddAgenda.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A confirmed entry is appended as a new FastAgendaBean at the end of the list.
                DialogUtil.showEditDialog(mContext, "新增议程", "text", object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick(value: String) {
                        super.onConfirmClick(value)
                        mAgendaAdapter?.addData(FastAgendaBean(value))
                    }
                })
            }
        })
        mViewBinding.tvPublish.setOnClickListener {
            if (verifyData()) {
                requestSaveMeeting()
            }
        }
    }

    /**
     * 校验数据合法性
     */
    fun verifyData(): Boolean {
        // Checks run in order, and the first failure shows a toast and stops the check. The order
        // is topic, host, at least one real participant, and then an agenda, which is needed only
        // when creating.
        if (StringUtils.isTrimEmpty(mViewBinding.etMeetingTopic.text.toString())) {
            ToastUtils.showMsg("请输入会议主题")
            return false
        }
        if (StringUtils.isTrimEmpty(mViewBinding.tvMeetingHost.text.toString())) {
            ToastUtils.showMsg("请选择会议主持人")
            return false
        }
        // The grid holds the invite placeholder while editable, so a size of 1 means no real
        // participants. For example, the placeholder plus two people gives 3, which passes.
        var participantSize = 0
        mConfereeAdapter?.run {
            participantSize = data.size
        }
        if (participantSize <= 1) {
            ToastUtils.showMsg("请邀请参会人员")
            return false
        }
        // In edit mode mMeetingDetail is set, so an empty agenda list (the section is hidden
        // there) doesn't block saving.
        if ((mAgendaAdapter?.data.isNullOrEmpty()) && mMeetingDetail == null) {
            ToastUtils.showMsg("请添加会议议程")
            return false
        }
        return true
    }

    private fun initAgendaRlv() {
        mViewBinding.rlvAgendaList.layoutManager = LinearLayoutManager(mContext)
        mAgendaAdapter = FastAgendaAdapter(arrayListOf())
        mAgendaAdapter?.bindToRecyclerView(mViewBinding.rlvAgendaList)
        mAgendaAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Tapping a row edits that bean in place, and only that row is redrawn.
                val bean: FastAgendaBean = mAgendaAdapter!!.data[position] as FastAgendaBean
                DialogUtil.showBigEditDialog(mContext, "修改议程", bean.agendaName, object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick(value: String) {
                        super.onConfirmClick(value)
                        bean.agendaName = value
                        mAgendaAdapter!!.notifyItemChanged(position)
                    }
                })
            }
        })
        mAgendaAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Only the delete icon reacts. The second listener is empty, so cancelling just
                // closes the dialog.
                if (view.id === R.id.ivDelete) {
                    DialogUtil.showChooseDialog(mContext, "", "确认删除该议程？", object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            adapter.remove(position)
                            mAgendaAdapter!!.notifyDataSetChanged()
                        }
                    }, object : View.OnClickListener {
                        override fun onClick(v: View?) {

                        }
                    })
                }
            }
        })
    }

    private fun initConfereeList() {
        // A six-column grid of participant avatars, seeded with one placeholder entry.
        mViewBinding.rlvConferee.layoutManager = GridLayoutManager(mContext, 6)
        mViewBinding.rlvConferee.addItemDecoration(DividerListItemDecoration(mContext, GridLayoutManager.VERTICAL, R.drawable.rlv_divider_space))
        // The placeholder named 邀请 has no id set. It stays last in the list and opens the
        // multi-select picker when tapped.
        val emptyData: MutableList<ParticipantBean> = arrayListOf()
        val visibleBean = ParticipantBean()
        visibleBean.name = "邀请"
        emptyData.add(visibleBean)
        mConfereeAdapter = VisibleAdapter(emptyData, editEnable = editEnable)
        mConfereeAdapter?.bindToRecyclerView(mViewBinding.rlvConferee)
        mConfereeAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val item = mConfereeAdapter!!.getItem(position)
                // Only the placeholder reacts to taps; tapping a real participant does nothing.
                if ("邀请" == (item as ParticipantBean).name) {
                    SelectContactsActivity.startActivity(mActivity, singleChoose = false, selectedIds = "", filterSelectedId = false, hideMine = false, requestCode = SELECT_CONFEREE, showBottom = true)
                }
            }
        }
        mConfereeAdapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                if (view.id === R.id.ivDelete) {
                    DialogUtil.showChooseDialog(mContext, "", "确认删除该人员？", object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            adapter.remove(position)
                            mConfereeAdapter!!.notifyDataSetChanged()
                        }
                    }, object : View.OnClickListener {
                        override fun onClick(v: View?) {

                        }
                    })
                }
            }
        }
    }

    /**
     * Non-null only after a meeting has loaded. It decides the edit branch in requestSaveMeeting
     * and relaxes the agenda check in verifyData.
     */
    var mMeetingDetail: MeetingDetailBean? = null
    var editEnable: Boolean = true
    private fun getMeetingDetail() {
        // Requests the meeting by id as a non-template. The presenter answers through
        // getMeetingDetailResult.
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params["isTemplate"] = false
        params["id"] = mMeetingId
        mPresenter!!.getMeetingDetail(params, false)
    }

    /**
     * Both branches send the form fields and participant ids. Create uses the current user as
     * creator, status 1 and the adapter's agenda. Edit reuses the loaded id, creatorId, status and
     * agendumList, and adds republish = true.
     */
    private fun requestSaveMeeting() {
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        if (mMeetingDetail == null) { //新建
            params["meetingName"] = mViewBinding.etMeetingTopic.text.toString()
            params["startTime"] = mSelectStartDate
            params["endTime"] = mSelectEndDate
            params["location"] = mViewBinding.etMeetingSite.text.toString()
            params["hostId"] = mHostId
            params["creatorId"] = LocalData.getInstance().user.userid
            params["isTemplate"] = false
            params["status"] = 1
            params["participantId"] = mConfereeAdapter!!.selectIds
            params["agendumList"] = mAgendaAdapter!!.convertAgendaItem()
        } else { //编辑
            params["id"] = mMeetingDetail!!.id
            params["meetingName"] = mViewBinding.etMeetingTopic.text.toString()
            params["startTime"] = mSelectStartDate
            params["endTime"] = mSelectEndDate
            params["location"] = mViewBinding.etMeetingSite.text.toString()
            params["hostId"] = mHostId
            params["creatorId"] = mMeetingDetail!!.creatorId
            params["isTemplate"] = false
            params["status"] = mMeetingDetail!!.status
            params["participantId"] = mConfereeAdapter!!.selectIds
            params["agendumList"] = mMeetingDetail!!.agendumList
            params["republish"] = true
        }
        mPresenter?.saveOrUpdateMeeting(params)
    }

    @SuppressLint("SetTextI18n")
    override fun getMeetingDetailResult(bean: MeetingDetailBean?, replaceData: Boolean) {
        super.getMeetingDetailResult(bean, replaceData)
        mMeetingDetail = bean
        bean?.run {
            mSelectStartDate = bean.startTime
            mSelectEndDate = bean.endTime
            mViewBinding.tvStartTime.setText(TimeUtils.dealFastMeetingDate(mSelectStartDate))
            mViewBinding.tvEndTime.setText(TimeUtils.dealFastMeetingDate(mSelectEndDate))
            mHostId = bean.hostId
            mViewBinding.tvMeetingHost.setText(DataUtils.checkString(bean.hostName))
            mViewBinding.etMeetingTopic.setText(DataUtils.checkString(bean.meetingName))
            mViewBinding.etMeetingSite.setText(DataUtils.checkString(bean.location))

            // The read-only grid drops the placeholder. On the now-empty list, removeLastOrNull
            // below removes nothing.
            if (!editEnable) {
                mConfereeAdapter?.data?.clear()
                mConfereeAdapter?.notifyDataSetChanged()
            }

            // participantId and participantName are comma-separated lists paired by index, and
            // extra entries in the longer one are dropped. For example, "1,2,3" with "A,B" yields
            // two participants.
            if (!StringUtils.isEmpty(bean.participantId)) {
                val conferees = DataUtils.checkString(bean.participantId).split(",")
                val combineNames = DataUtils.checkString(bean.participantName).split(",")

                var list = mConfereeAdapter!!.data
                // Removes the trailing placeholder so loaded people are added before it. The
                // placeholder is re-added only when editable.
                list.removeLastOrNull()
                val size = Math.min(conferees.size, combineNames.size)
                for (i in 0 until size) {
                    val bean = ParticipantBean()
                    bean.id = conferees[i]
                    bean.name = combineNames[i]
                    list.add(bean)
                }
                if (editEnable) {
                    val bean = ParticipantBean()
                    bean.name = "邀请"
                    list.add(bean)
                }
                mConfereeAdapter?.setNewData(list)
            }

        }
    }

    /**
     * Posts a sticky event with code 288 for other screens to pick up, then closes this one.
     */
    override fun saveOrUpdateMeetingResult(bean: MeetingDetailBean) {
        super.saveOrUpdateMeetingResult(bean)
        EventBus.getDefault().postSticky(CommonEvent<Any?>(288))
        finish()
    }


    /**
     * Being sticky, this handler also receives a contact-selection event posted before it
     * registered. It runs on the main thread because it updates views.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            181 -> {
                // Event 181 carries a string map. Its request code value says which picker
                // produced it.
                val data: HashMap<String, String> = event.eventData as HashMap<String, String>
                val requestCode = data[SelectContactsActivity.KEY_REQUEST_CODE]
                if (requestCode == SELECT_HOST.toString()) {
                    mViewBinding.tvMeetingHost.text = DataUtils.checkString(data[SelectContactsActivity.KEY_USER_NAMES])
                    mHostId = data[SelectContactsActivity.KEY_USER_IDS]?.toLongOrNull()!!
                } else if (requestCode == SELECT_CONFEREE.toString()) {
                    // Participants are paired by index, as in getMeetingDetailResult. The
                    // placeholder is moved back to the end, and distinctBy on id keeps the first
                    // entry per id, so people already in the grid keep their place when picked
                    // again.
                    val conferees = data[SelectContactsActivity.KEY_USER_IDS]!!.split(",")
                    val combineNames = data[SelectContactsActivity.KEY_USER_NAMES]!!.split(",")
                    var list = mConfereeAdapter!!.data
                    list.removeLastOrNull()
                    val size = Math.min(conferees.size, combineNames.size)
                    for (i in 0 until size) {
                        val bean = ParticipantBean()
                        bean.id = conferees[i]
                        bean.name = combineNames[i]
                        list.add(bean)
                    }
                    val bean = ParticipantBean()
                    bean.name = "邀请"
                    list.add(bean)
                    mConfereeAdapter!!.setNewData(list.distinctBy {
                        it.id
                    })
                }
            }
        }
    }

    /**
     * Created once and shared by both time fields. onTimeSelect branches on the id of the view
     * passed to show, so one listener serves start and end.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    when (v.id) {
                        R.id.tvStartTime -> {
                            mSelectStartDate = date.time
                            mViewBinding.tvStartTime.text = TimeUtils.dealFastMeetingDate(mSelectStartDate)
                        }
                        R.id.tvEndTime -> {
                            mSelectEndDate = date.time
                            mViewBinding.tvEndTime.text = TimeUtils.dealFastMeetingDate(mSelectEndDate)
                        }
                    }
                }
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
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
        }
        // Each call resets the text offsets to zero, overriding the -30/30 set at creation. It
        // then sets the picker date: a specialDate of 0 or less shows the current time, otherwise
        // the field's stored value.
        builder?.apply {
            setTextXOffset(0, 0, 0, 0, 0, 0)
            //设置日期显示
            val pvTime = Calendar.getInstance()
            if (specialDate <= 0) {
                builder?.setDate(pvTime)
            } else {
                pvTime.timeInMillis = specialDate
                builder?.setDate(pvTime)
            }
        }?.build()?.show(clickView)
    }


    override fun createViewBinding(parent: ViewGroup?): ActivityFastCreateMeetingBinding {
        // Inflates the binding directly into the parent given by the base class, attaching it
        // there.
        return ActivityFastCreateMeetingBinding.inflate(layoutInflater, parent, true);
    }

    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }


    /**
     * Layout resource id handed back to the base activity.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fast_create_meeting
    }

}

/*
 * Screen for creating or editing a vote tied to a meeting agenda. initData reads the launch extras
 * and fills the form from a VoteBean, which is either passed in or fetched from the presenter when
 * a vote id is given. On publish, setVoteBeanData copies the form into the shared mVoteBean, and
 * verifyData then checks that bean. Depending on the id and publishEnable, the bean is either
 * posted back over EventBus or saved through the presenter, and saveOrUpdateVoteRes closes the
 * screen on success. A reused bottom-sheet wheel sets the min and max choice counts, and a lazily
 * built TimePickerView sets the end time.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.customview.pickerview.adapter.ArrayWheelAdapter
import com.galtevel.okrmanagement.customview.pickerview.lib.WheelView
import com.galtevel.okrmanagement.databinding.ActivityCreateVoteBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SoftHideKeyBoardUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

/**
 * 创建投票
 */
class CreateVoteActivity :
    OkrBaseBindingActivity<MeetingPresenterNew, ActivityCreateVoteBinding>(),
    MeetingContractNew.View {
    /**
     * End time in epoch millis. A value of 0 means none was chosen: the picker then opens at the
     * current time and setVoteBeanData leaves the bean's endTime alone.
     */
    var mSelectEndDate:Long = 0
    lateinit var mVoteAdapter: VoteCreateAdapter
    /**
     * When false, the button reads 保存 and a brand-new vote is handed back by event instead of
     * being saved. When true, a successful save opens the result screen.
     */
    var publishEnable = false
    /**
     * 所属会议ID
     */
    var mMeetingId: String = ""

    /**
     * 所属议题Id
     */
    var mAgendaId: String = ""

    /**
     * 投票Id
     */
    var mVoteId: String = ""

    /**
     * The form is copied into this bean before validation. getVoteRes replaces it with the
     * server's bean, and it is the object carried by the posted event.
     */
    var mVoteBean = VoteBean()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetingComponentNew
            .builder()
            .appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Presenter messages are ignored here; save failures are shown through the toast in
     * saveOrUpdateVoteRes.
     */
    override fun showMessage(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_vote
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCreateVoteBinding {
        return ActivityCreateVoteBinding.inflate(layoutInflater, parent, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "创建投票"

        // Missing keys fall back to empty strings and false. A missing endTime reads as 0 from
        // getLong.
        intent?.getBundleExtra("b")?.let { bundle ->
            mMeetingId = bundle.getString("meetingId", "")
            mAgendaId = bundle.getString("agendaId", "")
            mVoteId = bundle.getString("voteId", "")
            publishEnable = bundle.getBoolean("publishEnable", false)
            mSelectEndDate = bundle.getLong("endTime")
            // A passed-in bean is used only when there is no vote id; with an id, the bean comes
            // from requestVoteDetail.
            if (mVoteId.isBlank()) {
                bundle.getSerializable("voteBean")?.let {
                    mVoteBean = it as VoteBean
                }
            }
        }
        if (!publishEnable) {
            mViewBinding.tvPublish.text = "保存"
        }
        // The adapter must exist before setDefaultData calls setNewData on it, or the lateinit
        // field would throw.
        initVoteRlv()
        initViewClick()
        SoftHideKeyBoardUtil.assistActivity(this)
        // This runs in edit mode too, so the form shows defaults at once; getVoteRes refills it
        // when the detail arrives.
        setDefaultData(mVoteBean)
        if (!mVoteId.isBlank()) {
            requestVoteDetail()
        }
    }

    private fun initVoteRlv() {

        // These two blank options are replaced right away by setNewData in setDefaultData.
        mVoteAdapter = VoteCreateAdapter(mutableListOf())
        mVoteAdapter.bindToRecyclerView(mViewBinding.rlvVoteItem)
        mVoteAdapter.addData(VoteOptionBean(""))
        mVoteAdapter.addData(VoteOptionBean(""))
    }

    private fun initViewClick() {
        mViewBinding.tvAddItem.setOnClickListener {
            mVoteAdapter.addData(VoteOptionBean(""))
        }

        mViewBinding.tvEndTime.setOnClickListener {
            showTimePickerView(mSelectEndDate, it)
        }

        // Only multiple choice shows the min/max count group.
        mViewBinding.rgVoteType.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbMulChoose) {
                mViewBinding.groupSelect.visibility = View.VISIBLE
            } else {
                mViewBinding.groupSelect.visibility = View.GONE
            }
        }

        mViewBinding.tvLatestSelect.setOnClickListener {
            // The minimum wheel runs from 1 to the current maximum, clamped into [2, option
            // count]. With 5 options and max "3" it offers 1..3; with max blank, 0 becomes 2,
            // giving 1..2.
            val max = mVoteAdapter.data.size.coerceAtLeast(2)
            val select = mViewBinding.tvMostSelect.text.toString().toIntOrNull() ?: 0
            showBottomNumberDialog(1, select.coerceAtLeast(2).coerceAtMost(max))
        }
        mViewBinding.tvMostSelect.setOnClickListener {
            // The maximum wheel offers 1 up to the option count, at least 2. It does not look at
            // the current minimum; verifyData catches max < min.
            showBottomNumberDialog(1, mVoteAdapter.data.size.coerceAtLeast(2), true)
        }

        mViewBinding.tvPublish.setOnClickListener {
            // This must come before verifyData, which reads mVoteBean rather than the views.
            setVoteBeanData()
            if (verifyData()) {
                // A new vote that is not being published is returned to the listener by event and
                // is not sent to the server.
                if (mVoteId.isBlank() && !publishEnable) {
                    EventBus.getDefault().post(CommonEvent(2276, mVoteBean))
                    onBackPressed()
                } else {
                    saveOrUpdateVote()
                }
            }
        }
    }

    private fun verifyData(): Boolean {
        // Checks run in order, and the first failure shows its toast and stops.
        if (mVoteBean.title.isNullOrBlank()) {
            ToastUtils.showMsg("请输入投票标题")
            return false
        }
        if (mVoteBean.optionList.isNullOrEmpty()) {
            ToastUtils.showMsg("请添加选项")
            return false
        }
        if ((mVoteBean.optionList?.size ?: 0) < 2) {
            ToastUtils.showMsg("请至少设置两项投票")
            return false
        }
        // Whether each option has a value is decided by the adapter's own verifyData.
        if (!mVoteAdapter.verifyData()) {
            ToastUtils.showMsg("请输入选项值")
            return false
        }
        // Counts are checked only for multiple choice, using the bean values; for example, min 3
        // and max 2 fails.
        if (mViewBinding.rbMulChoose.isChecked) {
            if (mViewBinding.tvLatestSelect.text.isNullOrBlank()) {
                ToastUtils.showMsg("请设置最小选择个数")
                return false
            }
            if (mViewBinding.tvMostSelect.text.isNullOrBlank()) {
                ToastUtils.showMsg("请设置最多选择个数")
                return false
            }
            if (mVoteBean.maxVote < mVoteBean.minVote) {
                ToastUtils.showMsg("最多选择个数应该大于最小选择个数")
                return false
            }
        }
        return true
    }

    /**
     * 初始化默认数据，编辑状态
     */
    private fun setDefaultData(voteBean: VoteBean){
        // Each text field gets its cursor placed at the end of the loaded text.
        mViewBinding.etVoteTitle.setText(DataUtils.checkString(voteBean.title))
        mViewBinding.etVoteTitle.setSelection(mViewBinding.etVoteTitle.text.length)
        mViewBinding.etVoteDesc.setText(DataUtils.checkString(voteBean.tips))
        mViewBinding.etVoteDesc.setSelection(mViewBinding.etVoteDesc.text.length)
        // Type 0 means single choice; any other value selects multiple choice.
        if (voteBean.type == 0) {
            mViewBinding.rgVoteType.check(R.id.rbSingle)
        } else {
            mViewBinding.rgVoteType.check(R.id.rbMulChoose)
        }
        // This pads the list only when it is empty, so a one-option list stays as is. It changes
        // the passed bean itself.
        if (voteBean.optionList.isNullOrEmpty()) {
            voteBean.optionList = mutableListOf(VoteOptionBean(""), VoteOptionBean(""))
        }
        mVoteAdapter.setNewData(voteBean.optionList)
        if (voteBean.endTime != null) {
            mSelectEndDate = voteBean.endTime!!
            mViewBinding.tvEndTime.text = TimeUtils.dealFastMeetingDate(mSelectEndDate)
        }
        // The checkbox is the inverse of showUser, matching setVoteBeanData.
        mViewBinding.cbCh.isChecked = !voteBean.showUser
        // Shows at least 1 for the minimum and 2 for the maximum even when the bean holds 0.
        mViewBinding.tvLatestSelect.text = voteBean.minVote.coerceAtLeast(1).toString()
        mViewBinding.tvMostSelect.text = voteBean.maxVote.coerceAtLeast(2).toString()

        // Focuses the title and opens the keyboard after 100 ms. This runs on every setDefaultData
        // call, including after the detail loads.
        postDelayed(100) {
            mViewBinding.etVoteTitle.requestFocus()
            KeyboardUtils.showSoftInput(mViewBinding.etVoteTitle)
        }
    }

    /**
     * ui数据组装到bean
     */
    private fun setVoteBeanData(){
        // relationId and modelId are set only when an agenda id exists; otherwise they keep what
        // the bean already had.
        if (!mAgendaId.isBlank()) {
            mVoteBean.relationId = mAgendaId
            mVoteBean.modelId = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString()
        }
        mVoteBean.title = mViewBinding.etVoteTitle.text.toString().trim()
        mVoteBean.tips = mViewBinding.etVoteDesc.text.toString().trim()
        // The bean is given the adapter's data list, so options edited in the list are the ones
        // that get saved.
        mVoteBean.optionList = mVoteAdapter.data
        mVoteBean.type = if (mViewBinding.rbMulChoose.isChecked) 1 else 0
        // For single choice, minVote and maxVote keep their previous values.
        if (mVoteBean.type == 1) {
            mVoteBean.minVote = mViewBinding.tvLatestSelect.text.toString().toIntOrNull() ?: 1
            mVoteBean.maxVote = mViewBinding.tvMostSelect.text.toString().toIntOrNull() ?: 2
        }
        // An unset date (0) does not overwrite an endTime already held by the bean.
        if (mSelectEndDate > 0) {
            mVoteBean.endTime = mSelectEndDate
        }
        mVoteBean.showUser = !mViewBinding.cbCh.isChecked
    }

    private fun requestVoteDetail() {
        val map = mutableMapOf<String, Any>()
        map["id"] = mVoteId
        // The detail is requested with isStat false.
        map["isStat"] = false
        mPresenter?.getVote(map)
    }

    private fun saveOrUpdateVote() {
        mPresenter?.saveOrUpdateVote(mVoteBean)
    }

    /**
     * The server bean replaces mVoteBean wholesale, so a later save goes out with its fields. Null
     * data leaves the form unchanged.
     */
    override fun getVoteRes(res: BaseBean<VoteBean>) {
        super.getVoteRes(res)
        res.data?.let {
            mVoteBean = it
            setDefaultData(it)
        }
    }

    override fun saveOrUpdateVoteRes(res: BaseBean<Any>) {
        super.saveOrUpdateVoteRes(res)
        // On success the event is posted with mVoteBean. When publishing, the result screen gets
        // res.data as a string, or an empty string if it is null.
        if (res.isSuccess) {
            EventBus.getDefault().post(CommonEvent(2276, mVoteBean))
            if (publishEnable) {
                MeetingVoteResultActivity.startActivity(mActivity, false, res.data?.toString() ?: "", true, false)
                finish()
            } else {
                finish()
            }
        } else {
            // The toast gets the server message with 保存失败 as its second argument.
            ToastUtils.showMsg(res.message, "保存失败")
        }
    }

    /**
     * bottomSheet
     */
    private var mBottomNumberDialog: BottomSheetDialog? = null
    private var mNumberWheelView: WheelView? = null
    private var builder: TimePickerView.Builder? = null

    private fun showBottomNumberDialog(
        min: Int = 1,
        max: Int,
        isMost: Boolean = false
    ) {
        // Builds the inclusive range min..max; for example, 1 and 4 give [1, 2, 3, 4].
        val numberList = mutableListOf<Int>()
        for (i in min..max) {
            numberList.add(i)
        }
        // The dialog and its wheel are created once and reused across both count fields.
        if (mBottomNumberDialog == null) {
            mBottomNumberDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomNumberDialog?.apply {
                setContentView(R.layout.bottom_sheet_dialog_number_select)
                behavior.isHideable = false
                mNumberWheelView = findViewById(R.id.wheel_view)
                mNumberWheelView?.isCyclic = false
            }
        }
        mBottomNumberDialog?.let {
            // An already open dialog is left alone. Otherwise the adapter and save listener are
            // rebound on every open, so the handler uses this call's numberList and isMost.
            if (!it.isShowing) {
                mNumberWheelView?.adapter = ArrayWheelAdapter(numberList as List<Any>)
                val tvSave = it.findViewById<TextView>(R.id.tvSave)!!
                tvSave.setOnClickListener {
                    if (isMost) {
                        // The wheel's currentItem indexes numberList, and the chosen value is
                        // written as text for setVoteBeanData to parse.
                        mViewBinding.tvMostSelect.text = numberList[mNumberWheelView!!.currentItem].toString()
                    } else {
                        mViewBinding.tvLatestSelect.text = numberList[mNumberWheelView!!.currentItem].toString()
                    }
                    mBottomNumberDialog!!.dismiss()
                }
                it.show()
            }
        }
    }

    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private fun showTimePickerView(specialDate:Long,clickView: View) {
        // Created once. It reacts only when the view passed to show is tvEndTime.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, v ->
                when (v.id) {
                    R.id.tvEndTime -> {
                        mSelectEndDate = date.time
                        mViewBinding.tvEndTime.text =
                            TimeUtils.dealFastMeetingDate(mSelectEndDate)
                    }
                }
            }
        }
        // The builder is configured once, and only the offsets and date are reapplied on later
        // calls.
        if (builder == null) {
            builder =
                TimePickerView.Builder(mContext, onTimeSelectListener!!).
                gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
            builder =
                builder!!.setCancelText(mContext.resources.getString(R.string.cancel))
                    .setSubmitText(mContext.resources.getString(R.string.confirm))
                    .setTitleText(mContext.resources.getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("年", "月", "日", "时", "分", "")
        }
        // Resets every column offset to 0 on each call, overriding the -30/30 set when the builder
        // was created.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val now = Calendar.getInstance()
        // A non-positive date opens the picker at the current time; otherwise it opens at the
        // saved end time.
        if (specialDate <= 0) {
            builder!!.setDate(now)
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }
        // A new picker is built from the shared builder on each call.
        val pvTime = builder!!.build()
        pvTime.show(clickView)
    }

    companion object {
        /**
         * Every argument is optional. A null string is stored as null, and initData's getString
         * then returns its "" default.
         */
        fun startActivity(act: Activity, meetingId: String? = "", agendaId: String? = "", voteId: String? = "", publishEnable: Boolean = false,voteBean: VoteBean? = null, endTime: Long? = null){
            val bundle = Bundle()
            bundle.putString("meetingId", meetingId)
            bundle.putString("agendaId", agendaId)
            bundle.putString("voteId", voteId)
            bundle.putBoolean("publishEnable", publishEnable)
            // endTime is stored only when it is non-null; when absent, initData reads it as 0.
            endTime?.let {
                bundle.putLong("endTime", it)
            }
            if (voteBean != null){
                bundle.putSerializable("voteBean",voteBean)
            }
            SysUtils.startActivity(act,CreateVoteActivity::class.java,bundle)
        }
    }
}

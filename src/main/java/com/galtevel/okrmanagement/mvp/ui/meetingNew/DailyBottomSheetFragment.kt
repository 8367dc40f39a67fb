/*
 * A bottom-sheet dialog fragment that edits a daily-collection request. It reads a
 * DailyCollectBean and a user list from its arguments, then shows the collect date and the chosen
 * users followed by an invite chip. On save it writes the selected ids, names, day-start time and
 * optional agenda link into the bean, posts it on EventBus with code 2284 and dismisses. Users are
 * added through a child SelectContactSheetFragment, and a list posted with code 181 is merged in
 * by onSubScribeResult. EventBus registration runs from onCreateView to onDestroyView, so events
 * are only received while the view exists.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.LoadingDialog
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.BottomSheetDialogMaterailDailyBinding
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * 每日收集
 */
class DailyBottomSheetFragment : BottomSheetDialogFragment(), IView, FragmentLifecycleable {

    var mAgendaId = ""
    var mSelectStartDate: Long = System.currentTimeMillis()
    lateinit var mBinding: BottomSheetDialogMaterailDailyBinding
    var mLoadingDialog: LoadingDialog? = null
    /**
     * Returned by provideLifecycleSubject for the FragmentLifecycleable integration.
     */
    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    var mCurrentCollectBean: DailyCollectBean = DailyCollectBean()
    /**
     * Backs the adapter; after initData its last item is mAddUserLabel, which onDismiss removes
     * again.
     */
    var mUserLabelList = mutableListOf<UserLabelBean>()
    /**
     * Holds the users passed in, without the invite chip; only its unchecked entries are offered
     * by showBottomFragment.
     */
    private var mSrcUserList = mutableListOf<UserLabelBean>()
    var mCollectUserAdapter: UserLabelAdapter? = null
    /**
     * Invite chip with an empty userId; click handlers recognise it by comparing userName, and the
     * blank id keeps it out of userNames in onPublish.
     */
    private val mAddUserLabel = UserLabelBean("", "邀请")
    /**
     * When false, the save button text is switched to "保存".
     */
    var publishEnable = false


    companion object {

        val REQUEST_CODE_COLLECT_DOC = 1002L
        val REQUEST_CODE_COLLECT_FILE = 1003

        fun newInstance(
            collectBean: DailyCollectBean,
            userList: List<UserLabelBean>,
            agendaId: String = "",
            publishEnable: Boolean = false
        ): DailyBottomSheetFragment {
            return DailyBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("dailyCollectBean", collectBean)
                    // The cast throws ClassCastException if the runtime list type is not
                    // Serializable.
                    putSerializable("userList", userList as Serializable)
                    putString("agendaId", agendaId)
                    putBoolean("publishEnable", publishEnable)
                }
            }
        }
    }

    var mFileList = mutableListOf<File>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before initData, which writes to the bound views.
        mBinding = BottomSheetDialogMaterailDailyBinding.inflate(inflater, container, false)
        initData()
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()

    }

    private fun initData() {
        arguments?.let {
            it.getSerializable("dailyCollectBean")?.let { bean ->
                mCurrentCollectBean = bean as DailyCollectBean
            }
            it.getSerializable("userList")?.let { list ->
                mUserLabelList = list as MutableList<UserLabelBean>
            }
        }
        mAgendaId = arguments?.getString("agendaId", "") ?: ""
        publishEnable = arguments?.getBoolean("publishEnable") ?: false
        // Every passed-in user starts checked, so the contact picker initially offers none of
        // them.
        mUserLabelList.forEach {
            it.checked = true
        }

        // Copied before the chip is appended, so mSrcUserList never contains it.
        mSrcUserList.addAll(mUserLabelList)
        mUserLabelList.add(mAddUserLabel)
        if (!publishEnable) {
            mBinding.tvSave.text = "保存"
        }

        // When timeModifyEnable is false the date view can't be tapped and loses its drawable.
        mBinding.tvSelectDate.isClickable = mCurrentCollectBean.timeModifyEnable
        mBinding.tvSelectDate.isEnabled = mCurrentCollectBean.timeModifyEnable
        if (!mCurrentCollectBean.timeModifyEnable) {
            mBinding.tvSelectDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        mBinding.tvSelectDate.setOnClickListener {
            showTimePickerView(mSelectStartDate, it!!)
        }


        setDefaultData()

        initRlv()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mUserLabelList.remove(mAddUserLabel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fixed height is two thirds of the screen, e.g. 2400 px gives 2400*2/3 = 1600 px.
        return FixedHeightBottomSheetDialog(
            context!!,
            theme,
            ScreenUtils.getScreenHeight() * 2 / 3,
            false,
            false,
        )
    }

    private fun requestSaveCollect() {

    }

    private fun setDefaultData() {
        // Uses the bean's collectTime when it is non-null, otherwise keeps the time captured when
        // the fragment was created.
        mSelectStartDate =
            mCurrentCollectBean.collectTime ?: mSelectStartDate
        mBinding.tvSelectDate.text = TimeUtils.long2String(
            mSelectStartDate,
            TimeUtils.DATE_FORMAT_CHINESE
        ) + " " + TimeUtils.getWeek(
            mSelectStartDate
        )
    }

    private fun initRlv() {
        mCollectUserAdapter = UserLabelAdapter(mUserLabelList)
        mCollectUserAdapter!!.bindToRecyclerView(mBinding.rlvPerson)
        // Tapping a user toggles its checked flag and removes it at that position. Because the
        // same object sits in mSrcUserList, a user that was checked becomes unchecked and is
        // offered by the picker again.
        mCollectUserAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mCollectUserAdapter!!.getItem(position)
            if (item!!.userName == mAddUserLabel.userName) {
                showBottomFragment()
            } else {
                item!!.checked  = !item!!.checked
                mUserLabelList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
        // Child-view clicks take the same path as item clicks.
        mCollectUserAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = mCollectUserAdapter!!.getItem(position)
            if (item!!.userName == mAddUserLabel.userName) {
                showBottomFragment()
            } else {
                item!!.checked  = !item!!.checked
                mUserLabelList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }

        mBinding.tvSave.setOnClickListener{
            onPublish()
        }
    }

    private fun showBottomFragment() {
        var collectFragment =
            SelectContactSheetFragment.newInstance(mSrcUserList.filter { !it.checked })
        collectFragment.show(
            childFragmentManager,
            SelectContactSheetFragment::class.java.simpleName
        )
    }

    private fun onPublish() {
        // With no selected ids reported by the adapter, the sheet stays open and shows a toast.
        if (mCollectUserAdapter!!.getSelectIds().isNullOrBlank()) {
            ToastUtils.showMsg("请选择收集对象")
            return
        }
        mCurrentCollectBean.userId = mCollectUserAdapter!!.getSelectIds()
        val userList = mCollectUserAdapter!!.data
        // Joins the names of checked items with a non-blank userId, e.g. checked A and B plus the
        // chip give "A,B".
        mCurrentCollectBean.userNames = (userList.filter { it.checked && it.userId.isNotBlank() }
            .joinToString(",") { it.userName })!!

        // Stores the value returned by TimeUtils.getDayStartTime for the chosen millis, not the
        // raw picked time.
        mCurrentCollectBean.collectTime = TimeUtils.getDayStartTime(mSelectStartDate)
        // Only with an agenda id are relationId and modelId overwritten; otherwise the bean keeps
        // its existing values.
        if (mAgendaId.isNotBlank()) {
            mCurrentCollectBean.relationId = mAgendaId
            mCurrentCollectBean.modelId =
                EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString()
        }
        // Subscribers receive this same bean instance, and the sheet then closes.
        EventBus.getDefault().post(CommonEvent<Any>(2284, mCurrentCollectBean))
        dismiss()
    }

    /**
     * The builder and listener are created on first use and reused on every later opening.
     */
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener : TimePickerView.OnTimeSelectListener ?= null

    private fun showTimePickerView(specialDate: Long, clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    // Updates the label in the same date-plus-weekday format as setDefaultData.
                    mSelectStartDate = date.time
                    mBinding.tvSelectDate.text = TimeUtils.long2String(mSelectStartDate,
                        TimeUtils.DATE_FORMAT_CHINESE) + " " + TimeUtils.getWeek(mSelectStartDate)
                }
            }

        }
        if (builder == null) {
            builder = TimePickerView.Builder(
                context,
                onTimeSelectListener
            )
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(context!!.resources.getString(R.string.cancel))
                .setSubmitText(context!!.resources.getString(R.string.confirm))
                .isDialog(false)
                .setTitleText(context!!.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
            builder!!.decorView = mBinding.root
        }

        // Overrides the offsets set on the builder, so every build uses zero offsets.
        builder!!.setTextXOffset(0,0,0,0,0,0)
        val calendar = Calendar.getInstance()
        // A non-positive date falls back to the current time.
        if (specialDate > 0L) {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }else {

            builder!!.setDate(calendar)

        }
        // Each call builds a new picker from the shared builder.
        val timePickerView = builder!!.build()
        timePickerView.show(clickView)
    }


    /**
     * POSTING mode runs on the poster's thread, which EventBus requires for cancelEventDelivery.
     * Priority 50 puts this subscriber ahead of lower-priority ones.
     */
    @Subscribe(priority = 50, threadMode = ThreadMode.POSTING)
    fun onSubScribeResult(event: CommonEvent<Any?>) {
        when (event.eventCode) {
            181 -> {
                if (event.eventData is List<*>) {
                    val userList = event.eventData as List<UserLabelBean>
                    // Every picked user is marked checked, and picked users are appended without
                    // checking for duplicates.
                    userList.forEach {
                        it.checked = true
                    }
                    // Source users whose id was picked are checked again, so the picker stops
                    // offering them.
                    mSrcUserList.forEach {
                        userList.find { user -> it.userId == user.userId }?.let { userItem ->
                            it.checked = true
                        }
                    }
                    // Keeps the chip last, e.g. [A, 邀请] plus [C] becomes [A, C, 邀请].
                    mUserLabelList.remove(mAddUserLabel)
                    mUserLabelList.addAll(userList)
                    mUserLabelList.add(mAddUserLabel)
                    mCollectUserAdapter!!.setNewData(mUserLabelList)
                }
                // Delivery is cancelled for every 181 event, even when its data is not a list.
                EventBus.getDefault().cancelEventDelivery(event) // 如果不想他继续往下传递了，则取消事件传递
            }

            else -> {

            }
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Creates one non-cancelable LoadingDialog on first use and shows it only if it is not already
     * showing.
     */
    override fun showLoading() {

        var mDialog = mLoadingDialog
        if (mLoadingDialog == null) {
            mDialog = LoadingDialog(activity)
            mLoadingDialog = mDialog
            mDialog.setCancelable(false)
        }
        if (!mDialog!!.isShowing) mDialog.show()
    }

    override fun hideLoading() {
        // Does nothing if showLoading was never called.
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) mLoadingDialog!!.dismiss()
        }
    }


    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

}

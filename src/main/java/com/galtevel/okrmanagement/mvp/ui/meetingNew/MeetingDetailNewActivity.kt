/*
 * Shows one meeting's details in three tabs: info, agenda and minutes, held in a ViewPager2 that
 * can't be swiped. Launch extras under the bundle key "b" give the meeting id, the first tab and a
 * scroll-to-comment flag. initData builds the fragments and then asks the presenter for the
 * meeting. conferenceDetailRes sets the title-bar buttons, picks the tab and posts the meeting as
 * a sticky event. Finishing or activating posts event 288, which makes the subscriber reload, and
 * the companion MEETING_END_TIME is shared by every instance until onDestroy resets it.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityMeetingDetailNewBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe：会议详情页
 */
class MeetingDetailNewActivity : OkrBaseBindingActivity<MeetingPresenterNew, ActivityMeetingDetailNewBinding>(),
    MeetingContractNew.View {

    /**
     * Fragment references are kept so title-bar clicks can call into them; they are null until
     * initFragment runs.
     */
    var mMeetingMinutesFragment: MeetingMinutesFragment? = null
    var mMeetingBaseInfoFragment: MeetingBaseInfoFragment? = null
    var mAgendaFragment: AgendaFragment? = null
    private var mMeetingId: String = ""
    /**
     * Tab index: 0 info, 1 agenda, 2 minutes. A value of 0 also lets the server's defaultTab
     * choose the tab in conferenceDetailRes.
     */
    private var mDefaultTable: Int = 0
    private var mMeetingName: String? = ""
    lateinit var mTabLayoutMediator: TabLayoutMediator
    /**
     * True when the current user is the host or in the secretary list; the create-AI button shows
     * only on the agenda tab when this is true.
     */
    private var isHostOrSecretary: Boolean = false
    /**
     * Minutes display mode: when true, the step and save buttons are hidden; the mind-map click
     * and restoreState flip or reset it.
     */
    var isMindMap = false
    /**
     * Read from the launch extras and passed to the minutes fragment when it is created.
     */
    private var mScrollComment = false

    companion object {
        /**
         * Forwards to the four-argument overload with scrollComment false.
         */
        fun startActivity(act: Context, meetingId: String = "", defaultTable: Int = 0) {
            startActivity(act, meetingId, defaultTable, false)
        }

        /**
         * A companion property, so all instances share one value: the last loaded meeting's
         * endTime, or 0 after any instance is destroyed.
         */
        var MEETING_END_TIME : Long = 0

        fun startActivity(
            act: Context,
            meetingId: String = "",
            defaultTable: Int = 0,
            scrollComment: Boolean = false
        ) {
            val intent = Intent(act, MeetingDetailNewActivity::class.java)
            val bundle = Bundle()
            // Extras go into a nested bundle under "b" because onNewIntent and initData read them
            // with getBundleExtra("b").
            bundle.putString("meetingId", meetingId)
            bundle.putInt("defaultTable", defaultTable)
            bundle.putBoolean("keyScrollToComment", scrollComment)
            intent.putExtra("b", bundle)
            ArmsUtils.startActivity(intent)
        }

        /**
         * Sets no keyScrollToComment value; Bundle.getBoolean returns false for a missing key.
         */
        fun startActivity(act: Activity, meetingId: String = "", defaultTable: Int = 0) {
            val bundle = Bundle()
            bundle.putString("meetingId", meetingId)
            bundle.putInt("defaultTable", defaultTable)
            SysUtils.startActivity(act, MeetingDetailNewActivity::class.java, bundle)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component for this view and injects the presenter that mPresenter
        // calls use.
        DaggerMeetingComponentNew
            .builder()
            .appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this))
            .build()
            .inject(this)
    }

    /**
     * A reused instance reads the new extras and reloads the meeting. initFragment is not run
     * again here, so the fragments keep the id and flag they were built with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getBundleExtra("b")?.let {
            mMeetingId = it.getString("meetingId", "")
            // getInt returns 0 when the key is absent, which leaves the tab choice to the server's
            // defaultTab.
            mDefaultTable = it.getInt("defaultTable")
            mScrollComment = it.getBoolean("keyScrollToComment")
        }
        requestMeetingDetail()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        hideTitleView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0及以上
            // Top padding equal to the status bar height; getTitleAndTabLayoutHeight subtracts the
            // same amount again.
            mViewBinding.titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0)
        } else {
            mViewBinding.titleLayout.setPadding(0, 0, 0, 0)
        }
        // Extras must be read before initFragment, because the fragments are built from mMeetingId
        // and mScrollComment.
        intent?.let { it1 ->
            val bundle = it1.getBundleExtra("b")
            bundle?.let { b ->
                mMeetingId = b.getString("meetingId", "")
                mDefaultTable = b.getInt("defaultTable")
                mScrollComment = b.getBoolean("keyScrollToComment")
            }
        }
        initFragment()
        initViewClick()

        //实时监听键盘的显示和隐藏状态
        KeyboardUtils.registerSoftInputChangedListener(mContext as Activity, object :
            KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // Skips the one keyboard callback that follows a configuration change, then clears
                // the flag.
                if (mOnConfigurationChanged) {
                    mOnConfigurationChanged = false
                    return
                }
                // Keyboard hidden away from the minutes tab (index 2) restores the title according
                // to isMindMap. Keyboard shown on the minutes tab swaps the title for the doc
                // button.
                if (height <= 0) {
                    if (mViewBinding.viewPager.currentItem != 2) {
                        changeTitleButton(isMindMap)
                    }
                } else {
                    if (mViewBinding.viewPager.currentItem == 2) {
                        changeTitleButton(true)
                    }
                }
            }
        })
        // Requested after the fragments exist, because the response selects a tab and posts the
        // data they consume.
        requestMeetingDetail()
    }

    /**
     * 初始化Fragment
     */
    private fun initFragment() {
        mMeetingMinutesFragment = MeetingMinutesFragment.getInstance(mMeetingId, mScrollComment)
        mAgendaFragment = AgendaFragment.getInstance(mMeetingId)
        mMeetingBaseInfoFragment = MeetingBaseInfoFragment.getInstance()
        // List order sets the tab positions and must match titleList; index 2 being the minutes
        // tab is relied on by the keyboard listener.
        val adapter = MeetingAdapter(
            supportFragmentManager,
            lifecycle,
            mutableListOf<Fragment>(mMeetingBaseInfoFragment!!, mAgendaFragment!!, mMeetingMinutesFragment!!)
        )
        mViewBinding.viewPager.adapter = adapter
        val titleList = mutableListOf("会议信息", "会议议程", "会议纪要")
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                KeyboardUtils.hideSoftInput(mActivity as Activity)
                // Tabs are matched by their text, so these titles must stay identical to titleList
                // and to the check in conferenceDetailRes.
                if (tab.text == "会议议程" && isHostOrSecretary) {
                    mViewBinding.ivCreateAi.visibility = View.VISIBLE
                } else {
                    mViewBinding.ivCreateAi.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Leaving the minutes tab saves through the save button's listener, then puts the
                // minutes back in step mode. performClick calls the listener even while ivSave is
                // hidden.
                if ("会议纪要" == tab.text) {
                    mViewBinding.ivSave.performClick()
                    restoreState()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        mTabLayoutMediator = TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.viewPager
        ) { tab, position ->
            tab.text = titleList[position]
        }
        mTabLayoutMediator.attach()
        // getTabAt returns null for an out-of-range index, so nothing is selected in that case.
        mViewBinding.tabLayout.getTabAt(mDefaultTable)?.select()
        // Swiping is off, so pages change only through the tabs.
        mViewBinding.viewPager.isUserInputEnabled = false
    }

    private fun initViewClick() {
        mViewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.ivNextStep.setOnClickListener {
            mMeetingMinutesFragment?.onStepClick(true)
        }
        mViewBinding.ivPrevious.setOnClickListener {
            mMeetingMinutesFragment?.onStepClick(false)
        }
        mViewBinding.ivMindMap.setOnClickListener {
            // The fragment gets the mode from before the toggle; isMindMap flips only after the
            // icons and buttons change.
            mMeetingMinutesFragment?.onMindMapClick(isMindMap)
            if (isMindMap) {
                mViewBinding.ivMindMap.setImageResource(R.drawable.tree)
                mViewBinding.ivNextStep.visibility = View.VISIBLE
                mViewBinding.ivPrevious.visibility = View.VISIBLE
                mViewBinding.ivSave.visibility = View.VISIBLE
            } else {
                mViewBinding.ivMindMap.setImageResource(R.drawable.listmode_blue)
                mViewBinding.ivSave.visibility = View.GONE
                mViewBinding.ivNextStep.visibility = View.GONE
                mViewBinding.ivPrevious.visibility = View.GONE
            }
            isMindMap = !isMindMap
        }
        mViewBinding.tvExitCheckable.setOnClickListener {
            setCheckableStatus(false)
        }
        mViewBinding.ivSave.setOnClickListener {
            mMeetingMinutesFragment?.onSaveClick()
        }
        // 已结束的会议可激活，否则结束会议
        mViewBinding.tvStop.setOnClickListener {
            // The button text doubles as state; conferenceDetailRes sets it to 激活 or 结束会议.
            if (mViewBinding.tvStop.text == "激活") {
                requestActivateConference()
            } else {
                // An empty type means no "type" entry is sent; the result arrives in
                // finishConferenceRes.
                finishMeeting("")
            }
        }
        //Ai点赞 评论相关
        mViewBinding.ivRightDot.setOnClickListener {
            val bundle = Bundle()
            // A non-numeric meeting id is sent as 0.
            bundle.putLong("relationId", mMeetingId.toLongOrNull() ?: 0)
            bundle.putInt("relationModuleId", EnumConstant.ModuleEnum.E_MEETING.type)
            bundle.putString("relationName", mMeetingName)
            bundle.putBoolean("hideTabLayout", true)
            SysUtils.startActivity(mActivity as Activity, AiManageActivity::class.java, bundle)
        }
        mViewBinding.tvComplete.setOnClickListener {
            changeSortStatus(false)
            // finishSort is called only while the agenda fragment is attached.
            if (mAgendaFragment?.isAdded == true) {
                mAgendaFragment?.finishSort()
            }
        }
        mViewBinding.ivCreateAi.setOnClickListener {
            startActivity(Intent(mContext, AddModifyAiActivity::class.java).apply {
                putExtra("b", Bundle().apply {
                    putLong("relationId", mMeetingId.toLongOrNull() ?: 0)
                    putString("relationName", mMeetingName)
                })
            })
        }
    }

    /**
     * description：恢复默认状态
     */
    private fun restoreState() {
        // Uses the same call the mind-map click makes when isMindMap is true, and resets the icon,
        // buttons and title to step mode.
        isMindMap = false
        mMeetingMinutesFragment?.onMindMapClick(true)
        mViewBinding.ivMindMap.setImageResource(R.drawable.tree)
        mViewBinding.ivNextStep.visibility = View.VISIBLE
        mViewBinding.ivPrevious.visibility = View.VISIBLE
        mViewBinding.ivSave.visibility = View.VISIBLE
        changeTitleButton(false)
    }

    /**
     * true swaps the dot layout and title for the doc button; false reverses the swap.
     */
    fun changeTitleButton(showDocBtn: Boolean) {
        if (showDocBtn) {
            mViewBinding.rightImgDotLayout.visibility = View.GONE
            mViewBinding.rightDocBtn.visibility = View.VISIBLE
            mViewBinding.tvTitle.visibility = View.GONE
        } else {
            mViewBinding.rightImgDotLayout.visibility = View.VISIBLE
            mViewBinding.rightDocBtn.visibility = View.GONE
            mViewBinding.tvTitle.visibility = View.VISIBLE
        }
    }

    fun changeSortStatus(sort: Boolean) {
        //设置tab是否可以点击切换
        val count = mViewBinding.tabLayout.tabCount
        // Tabs can't be focused or clicked while sorting; with no tabs the range is empty.
        for (i in 0..(count - 1)) {
            mViewBinding.tabLayout.getTabAt(i)?.view?.isFocusable = !sort
            mViewBinding.tabLayout.getTabAt(i)?.view?.isClickable = !sort
        }
        // Sort mode hides back, the dot layout and the doc button. Leaving sort mode shows the dot
        // layout, back button and title again but leaves rightDocBtn hidden.
        if (sort) {
            mViewBinding.tvComplete.visibility = View.VISIBLE
            mViewBinding.ivBack.visibility = View.INVISIBLE
            mViewBinding.rightImgDotLayout.visibility = View.GONE
            mViewBinding.rightDocBtn.visibility = View.GONE
            mViewBinding.tvTitle.text = "议程排序"
        } else {
            mViewBinding.rightImgDotLayout.visibility = View.VISIBLE
            mViewBinding.tvComplete.visibility = View.GONE
            mViewBinding.ivBack.visibility = View.VISIBLE
            mViewBinding.tvTitle.text = "会议详情"
        }
    }

    /**
     * description：切换可勾选状态
     */
    fun setCheckableStatus(checkable: Boolean, changeEditor: Boolean = true) {
        if (checkable) {
            mViewBinding.tvExitCheckable.visibility = View.VISIBLE
            mViewBinding.llEdit.visibility = View.GONE
        } else {
            mViewBinding.tvExitCheckable.visibility = View.GONE
            mViewBinding.llEdit.visibility = View.VISIBLE
        }
    }

    fun requestActivateConference() {
        // The outcome is handled in activateConferenceRes.
        mPresenter?.activateConference(mapOf("id" to mMeetingId))
    }

    private fun requestMeetingDetail() {
        // mMeetingId is empty here if the launch had no extras.
        val param = mutableMapOf("id" to mMeetingId)
        mPresenter?.conferenceDetail(param)
    }

    override fun conferenceDetailRes(res: BaseBean<MeetingData>) {
        super.conferenceDetailRes(res)
        res.data?.let { data ->
            if (!data.hasPermission()) {
                mViewBinding.tvStop.visibility = View.GONE
            }
            //判断主持人
            isHostOrSecretary = if (data.hostId == LocalData.getInstance().user.userid.toString()) {
                true
            } else {
                data.secretary?.find { it.userId == LocalData.getInstance().user.userid.toString() } != null
            }
            // Refreshes the create-AI button for the tab already selected, since the tab listener
            // fires only when the selection changes.
            val selectedTab = mViewBinding.tabLayout.getTabAt(mViewBinding.tabLayout.selectedTabPosition)
            mViewBinding.ivCreateAi.visibility =
                if (selectedTab?.text == "会议议程" && isHostOrSecretary) View.VISIBLE else View.GONE
            //判断会议开始，结束
            if (data.state == 2) {
                mViewBinding.tvStop.text = "激活"
            } else {
                mViewBinding.tvStop.text = "结束会议"
            }
            mViewBinding.tvImgRightDotNum.text = data.allAiNum.toString()
            mMeetingName = data.name
            MEETING_END_TIME = data.endTime

            //默认打开的表
            if (mDefaultTable == 0) {
                if ((data.defaultTab ?: 0) >= 1) {
                    mDefaultTable = (data.defaultTab ?: 0) - 1
                }
                // On Android N and later, no tab is selected while in multi-window mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (isInMultiWindowMode) {              //nothing
                    } else {
                        mViewBinding.tabLayout.getTabAt(mDefaultTable)?.select()
                    }
                } else {
                    mViewBinding.tabLayout.getTabAt(mDefaultTable)?.select()
                }
            }

            // Sticky, so a subscriber that registers later still receives the latest meeting under
            // code 2279.
            EventBus.getDefault().postSticky(
                CommonEvent(
                    2279,
                    data
                )
            )
        }
    }

    override fun finishConferenceRes(res: BaseBean<Any>) {
        super.finishConferenceRes(res)
        // On success, event 288 is posted so subscribers reload, then this screen closes.
        if (res.isSuccess()) {
            EventBus.getDefault().post(CommonEvent<Any>(288))
            finish()
        } else {
            // Passes the server message and 操作失败 to ToastUtils.
            ToastUtils.showMsg(res.message, "操作失败")
        }
    }

    override fun activateConferenceRes(res: BaseBean<Any>) {
        super.activateConferenceRes(res)
        if (res.isSuccess()) {
            ToastUtils.showMsg("激活成功")
            // Posts 288 like the finish path, then leaves through onBackPressed.
            EventBus.getDefault().post(CommonEvent<Any>(288))
            onBackPressed()
        } else {
            ToastUtils.showMsg("激活失败")
        }
    }

    fun finishMeeting(type: String) {
        val param = mutableMapOf<String, String>("id" to mMeetingId)
        // A blank or whitespace-only type is left out of the request.
        if (!type.isBlank()) {
            param["type"] = type
        }
        mPresenter?.finishConference(param)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Only code 288 triggers a reload; other codes are ignored.
        if (event.eventCode == 288) {
            requestMeetingDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared value, which every other open instance also sees.
        MEETING_END_TIME = 0
    }

    fun getTitleAndTabLayoutHeight(): Int {
        // The title layout's height includes the status bar padding added in initData, so it is
        // subtracted: a title of 200 px, tabs of 120 px and a status bar of 60 px give 260.
        return (mViewBinding.titleLayout.height + mViewBinding.tabLayout.height
                - StatusBarUtil.getStatusBarHeight(mContext))
    }

    /**
     * 创建 binding 对象
     *
     * @param parent parent
     * @return binding
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityMeetingDetailNewBinding {
        // Inflates and attaches to parent in one call.
        return ActivityMeetingDetailNewBinding.inflate(layoutInflater, parent, true)
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        Log.e(TAG, "onMultiWindowModeChanged：$isInMultiWindowMode")
    }

    /**
     * Set by onConfigurationChanged and cleared by the keyboard listener, which ignores the next
     * callback.
     */
    private var mOnConfigurationChanged = false
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mOnConfigurationChanged = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Of the three fragments, only the agenda fragment is passed activity results.
        mAgendaFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meeting_detail_new
    }

    override fun showLoading() {
        super<OkrBaseBindingActivity>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingActivity>.hideLoading()
    }

    /**
     * Messages from the presenter are dropped here.
     */
    override fun showMessage(message: String) {
    }
}

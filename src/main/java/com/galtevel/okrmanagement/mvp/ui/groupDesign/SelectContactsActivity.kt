/*
 * Lets the user pick one or more contacts from a letter-grouped list, with keyword search, a side
 * letter index, a "select all" box and a strip of already chosen users, then reports the choice.
 * Launch options arrive in a bundle under "b" and are parsed in initData before initRlv builds the
 * adapters, and only then does requestData ask the presenter for users. The presenter answers
 * through getUserListAndStatusResult and listOftenUserRes, which fill mAllContactList. Confirming
 * posts a CommonEvent with code 181 carrying the checked names and closes the screen, after a
 * dialog whenever a non-negative group type was given.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.ActivitySelectContactsBinding
import com.galtevel.okrmanagement.databinding.AdapterHeaderAddressListBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.PinyinUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import java.util.Collections
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择联系人
 */

class SelectContactsActivity :
    OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivitySelectContactsBinding>(),
    CoopGroupActivityContract.View {
    /**
     * Decides the confirm-dialog texts and whether a dialog is shown at all. A negative value
     * skips the dialog and is also left out of the user-list request.
     */
    private var mGroupType = 0
    private var mSuperiorType = 0
    private var mSingleChoose = false
    /**
     * Full section list (letter headers plus user rows) that every check, count and search works
     * from. The adapter may show a filtered view whose rows are these same objects.
     */
    internal var mAllContactList: MutableList<SectionContacts>? = mutableListOf()
    internal var mContactAdapter: ContactUserAdapter? = null
    private var selectedUserIds = ""
    private var selectedUserNames = ""

    /**
     * Users shown in the selected strip; the same list object is handed to ContactsSelectAdapter,
     * so changes here show up there after a notify call.
     */
    private var mSelectUserList = mutableListOf<SelectContactsBean>()
    /**
     * Preselected ids kept as strings, so lookups compare against userId.toString().
     */
    private var mSelectedUserIdList = listOf<String>()

    /// 是否需要过滤掉自己
    internal var mHideMine = true

    /**
     * Passed on to the contact adapter and to FastGroupActivity; -1 when the launcher gave none.
     */
    private var mRequestCode = -1
    lateinit var mContactSelectAdapter: ContactsSelectAdapter
    private var mSelectContactList = mutableListOf<SectionContacts>()
    private var filterSelectedUserEnable = false
    /**
     * Upper bound on distinct selected users; single-choose launches force it to 1.
     */
    private var maxSelectNum = Int.MAX_VALUE
    private var mShowBottom = false
    private var mShowFastGroup = true
    internal var mModuleId = -1
    private var mFunctionId = 0
    private var mMustSelect = true
    private var mGroupId = ""//群组id

    /**
     * Injects the presenter through the Dagger component, with this activity as the contract view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent.builder().appComponent(appComponent)
            .coopGroupActivityModule(CoopGroupActivityModule(this)).build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "选择联系人"
        rightTv.visibility = View.VISIBLE
        rightTv.text = "确定"
        rightTv.setTextColorNormal(ContextCompat.getColor(mContext, R.color.white))
        rightTv.cornerRadius = ConvertUtils.dp2px(20f)
        rightTv.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        rightTv.setPadding(
            ConvertUtils.dp2px(22f),
            ConvertUtils.dp2px(6f),
            ConvertUtils.dp2px(22f),
            ConvertUtils.dp2px(6f),
        )
        // The cast holds only while rightTv sits in a RelativeLayout; the margin then keeps the
        // rounded button off the screen edge.
        val rp = rightTv.layoutParams as RelativeLayout.LayoutParams
        rp.rightMargin = ConvertUtils.dp2px(16f)

        // The top-bar confirm button. When mMustSelect is set, an empty selection shows a toast
        // and stops; otherwise the confirm flow runs. The check uses mAllContactList, so choices
        // hidden by an active search still count.
        rightTv.setOnClickListener {
            mContactAdapter?.let {
                if (mMustSelect) {
                    if (it.getCheckedData(mAllContactList!!).isNullOrEmpty()) {
                        ToastUtils.showShort("请先选择联系人")
                        return@setOnClickListener
                    }
                }
                showConfirmDialog()
            }
        }

        // Missing keys fall back to the Bundle defaults, so a launch through the groupType
        // overloads gets moduleId 0, functionId 0, showFastGroup false and mustSelect false, the
        // last one replacing the field's initial true.
        intent?.getBundleExtra("b")?.let {
            maxSelectNum = it.getInt("maxSelectNum", Int.MAX_VALUE)
            mGroupType = it.getInt("groupType")
            mSingleChoose = it.getBoolean("chooseSingle", false)
            mSuperiorType = it.getInt("superiorType")
            selectedUserIds = it.getString("selectedUserIds", "")// 已选的用户Id
            selectedUserNames = it.getString("selectedUserNames", "")// 已选的用户姓名
            filterSelectedUserEnable = it.getBoolean("filterSelectedUserIds", false)
            // A blank string yields an empty list instead of [""], which would otherwise be
            // compared against user ids.
            mSelectedUserIdList = if (selectedUserIds.isBlank()) {
                mutableListOf()
            } else {
                selectedUserIds.split(",").toList()
            }
            mHideMine = it.getBoolean("HideMine", true)
            mRequestCode = it.getInt("requestCode", -1)
            mShowBottom = it.getBoolean("showBottom", false)
            mShowFastGroup = it.getBoolean("showFastGroup")
            mModuleId = it.getInt("moduleId")
            mFunctionId = it.getInt("functionId")
            mMustSelect = it.getBoolean("mustSelect")
        }
        // The bottom bar replaces the top-bar button: same empty-selection guard, plus a
        // select-all box and a running count.
        if (mShowBottom) {
            rightTv.visibility = View.GONE
            mViewBinding.llBottom.visibility = View.VISIBLE
            mViewBinding.tvConfirm.setOnClickListener {
                mContactAdapter?.let {
                    if (mMustSelect) {
                        if (it.getCheckedData(mAllContactList!!).isNullOrEmpty()) {
                            ToastUtils.showShort("请先选择联系人")
                            return@setOnClickListener
                        }
                    }
                    showConfirmDialog()
                }

            }
            mViewBinding.checkBoxAll.setOnCheckedChangeListener { _, isChecked ->
                mContactAdapter?.setDataChecked(isChecked)
                // The adapter may be showing a filtered list, so the check state is copied back
                // into mAllContactList by userId. Every matching row there is updated.
                mContactAdapter?.data?.forEach { data ->
                    if (!data.isHeader) {
                        mAllContactList?.filter {
                            !it.isHeader && it.t != null && it.t.userId == data.t.userId
                        }?.forEach { it.t.isCheck = data.t.isCheck }
                    }
                }
                rightTv.text =
                    "确定 ${mContactAdapter!!.getCheckedData(mAllContactList!!).size}"
                mViewBinding.tvSelectNum.text =
                    "当前已选 ${mContactAdapter!!.getCheckedData(mAllContactList!!).size}个成员"
            }

        }
        // Must run after the bundle is parsed, because initRlv reads mRequestCode, maxSelectNum,
        // the preselected ids and names, and mShowFastGroup.
        initRlv()
        requestData()
        // Every text change rebuilds the adapter data from the full list; an empty keyword
        // restores mAllContactList itself.
        mViewBinding.etSearch.setUserNameChangeLister {
            mContactAdapter!!.setNewData(filterData(it.toString()))
        }
    }

    /**
     * Builds the contact list with its header view, the click handling that keeps checks, counts
     * and the selected strip in step, the side letter index, and the strip adapter seeded from the
     * preselected ids and names.
     */
    fun initRlv() {
        // Pull-to-refresh and load-more are both switched off, so the refresh listener below only
        // fires if refresh is enabled again elsewhere.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            requestData()
        }
        mViewBinding.rlvContacts.layoutManager = LinearLayoutManager(mContext)
        mContactAdapter = ContactUserAdapter(null).apply {
            mRequestCode = this@SelectContactsActivity.mRequestCode
            // Multi-select mode is taken from the limit, not from mSingleChoose; a launch with
            // maxSelectNum 1 is treated as single in the adapter.
            isMulSelect = maxSelectNum > 1
        }
        mContactAdapter?.bindToRecyclerView(mViewBinding.rlvContacts)
        mContactAdapter?.addHeaderView(generateHeaderView())

        mContactAdapter?.setOnItemClickListener { _, _, position->
            val item = mContactAdapter!!.getItem(position)!!
            if (!item.isHeader) {
                // In single mode every row is cleared first, the clicked one included, so the
                // toggle that follows always leaves the clicked user checked.
                if (mSingleChoose) {
                    mAllContactList
                        ?.filter {
                            !it.isHeader
                        }?.forEach{
                            it.t?.isCheck = false
                    }
                    mContactAdapter!!.setDataChecked(false)
                }
                item.t.isCheck = !item.t.isCheck
                // The same user can appear in more than one section, for example under the
                // frequent-contacts header and under a letter, so every row with that userId gets
                // the new state.
                var temp = filterSelectUserList(item.t.userId)
                temp?.forEach { temp ->
                    temp.t.isCheck = item.t.isCheck
                }
                if (mSingleChoose) {
                    mContactAdapter!!.notifyDataSetChanged()
                } else {
                    // The count is taken by distinct userId, so a user shown twice counts once.
                    // Going over the limit clears every matching row and returns before the
                    // selected-user strip is changed.
                    if (getSelectUserList().size > maxSelectNum) {
                        ToastUtils.showMsg("选择人员最多${maxSelectNum}位")
                        filterSelectUserList(item.t.userId)?.forEach {
                            it.t.isCheck = false
                        }
                        return@setOnItemClickListener
                    } else {
                        mContactAdapter!!.notifyDataSetChanged()
                        rightTv.text = "确定 ${getSelectUserList().size}"
                    }
                }
                // Reached in single mode and in multi mode when within the limit.
                mViewBinding.tvSelectNum.text =
                    "当前已选 ${getSelectUserList().size}个成员"
                // Keeps the strip list matching the check state: a newly checked user not yet
                // listed is added, an unchecked user already listed is removed, and any other case
                // leaves it alone.
                val find = mSelectUserList.find { it.userId == item.t.userId }
                if (find == null) {
                    if (item.t.isCheck) {
                        mSelectUserList.add(item.t)
                    }
                } else {
                    if (!item.t.isCheck) {
                        mSelectUserList.removeAt(mSelectUserList.indexOfFirst { it.userId == item.t.userId })
                    }
                }
                // In single mode with a limit of one the strip is hidden, so it is not refreshed.
                if (mSingleChoose && maxSelectNum <= 1) {
                    return@setOnItemClickListener
                }

                mContactSelectAdapter.notifyDataSetChanged()
            }
        }
        mViewBinding.sideBar.setTextView(mViewBinding.tvSideIndex)
        mViewBinding.sideBar.initAndDraw()
        mViewBinding.sideBar.setOnTouchingLetterChangedListener {
            // The returned section position is shifted by one because the header view added above
            // occupies adapter position 0; a negative result means no such letter and no scroll.
            val scrollHeader = mContactAdapter!!.scrollHeader(it)
            if (scrollHeader >= 0) {
                (mViewBinding.rlvContacts.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    scrollHeader + 1,
                    0
                )
            }
        }
        // Pairs ids and names by index and stops at the shorter list: "1,2,3" with "A,B" gives two
        // beans, 1/A and 2/B. A non-numeric id makes toLong throw.
        if (selectedUserIds.isNotBlank() && selectedUserNames.isNotBlank()) {
            val ids = selectedUserIds.split(",")
            val names = selectedUserNames.split(",")
            val min = min(ids.size, names.size)
            for (i in 0 until min) {
                val bean = SelectContactsBean()
                bean.userId = ids[i].toLong()
                bean.userName = names[i]
                mSelectUserList.add(bean)
            }
        }
        if (mSingleChoose || maxSelectNum == 1) {
            mViewBinding.rlvSelectUser.visibility = View.GONE
        }

        mContactSelectAdapter = ContactsSelectAdapter(mSelectUserList)
        mContactSelectAdapter.bindToRecyclerView(mViewBinding.rlvSelectUser)
        // Removing a user from the strip unchecks every row with that userId in the full list,
        // drops the strip entry at that position and refreshes both counters.
        mContactSelectAdapter.setOnItemChildClickListener { _, _, position ->
            val get = mContactSelectAdapter.getItem(position)!!
            mAllContactList?.filter { !it.isHeader && it.t.userId == get.userId }
                ?.forEach {
                    it.t.isCheck = false
                }
            mContactAdapter!!.notifyDataSetChanged()
            mContactSelectAdapter.getData().removeAt(position)
            mContactSelectAdapter.notifyItemRemoved(position)
            rightTv.text = "确定 ${getSelectUserList().size}"
            mViewBinding.tvSelectNum.text =
                "当前已选 ${getSelectUserList().size}个成员"
        }
    }

    /**
     * Checked users counted once each: rows for userIds 7, 7 and 9, all checked, give a list of
     * two.
     */
    private fun getSelectUserList(): List<SectionContacts> {
        return mAllContactList!!.filter { !it.isHeader && it.t.isCheck }
            .distinctBy { it.t.userId }
    }

    /**
     * Every non-header row for one userId; null only when mAllContactList is null.
     */
    private fun filterSelectUserList(userId: Long): List<SectionContacts>? {
        return mAllContactList?.filter { !it.isHeader && it.t != null && it.t.userId == userId }
    }

    /**
     * Builds the list's header view with one shortcut entry whose id is 5; tapping it opens
     * FastGroupActivity with 2 and the current request code. The entry list is hidden when
     * mShowFastGroup is false. It also assigns mHeaderBind, so mHeaderBind must not be read before
     * this has run.
     */
    private fun generateHeaderView(): View {
        val mHeaders = mutableListOf<GroupHeader>()
        mHeaders.add(GroupHeader(5, "快捷组", R.drawable.group_shortcut))
        mHeaderBind = AdapterHeaderAddressListBinding.inflate(layoutInflater)
        val headerAdapter = HeaderAdapter(mHeaders)
        headerAdapter.bindToRecyclerView(mHeaderBind.rlvGroupList)
        headerAdapter.setOnItemClickListener { _, _, position ->
            val header = headerAdapter.getItem(position)!!
            when (header.id) {
                5 -> {
                    mActivity?.let {
                        FastGroupActivity.startActivity(it, 2, mRequestCode)
                    }
                }
            }
        }
        if (!mShowFastGroup) {
            mHeaderBind.rlvGroupList.visibility = View.GONE
        }
        return mHeaderBind.root
    }

    lateinit var mHeaderBind: AdapterHeaderAddressListBinding

    /**
     * Sends groupType only when it is 0 or above, and groupId only when mGroupId is not blank; the
     * reply comes back through getUserListAndStatusResult.
     */
    fun requestData() {
        val map = linkedMapOf<String, Any>()
        if (mGroupType > -1) {
            map["groupType"] = mGroupType
        }
        if (!StringUtils.isTrimEmpty(mGroupId)){
            map["groupId"]=mGroupId
        }
        mPresenter?.getUserListAndStatus(map)
    }

    /**
     * Asks for up to 5 frequent contacts for mModuleId and mFunctionId; the reply arrives in
     * listOftenUserRes.
     */
    fun requestListOftenUser() {
        val map = linkedMapOf<String, Any>()
        map["modelId"] = mModuleId
        map["type"] = mFunctionId
        map["num"] = 5
        mPresenter?.listOftenUser(map)
    }

    /**
     * Keeps user rows whose name contains the keyword, one row per userId with the first
     * occurrence winning, and rebuilds a letter header in front of the first match of each
     * sortLetters value. Rows stay shared with mAllContactList, so checking a filtered row checks
     * the full list too.
     */
    private fun filterData(keyWord: String): List<SectionContacts>? {
        if (StringUtils.isTrimEmpty(keyWord)) return mAllContactList
        val filter = mAllContactList!!
            .filter { item -> !item.isHeader && item.t.userName.contains(keyWord) }
            .distinctBy { it.t.userId }
        val filterList = mutableListOf<SectionContacts>()
        filter.forEach { item ->
            if (item.t != null && item.t?.sortLetters != null) {
                if (!containsHeader(
                        filterList,
                        item.t?.sortLetters ?: ""
                    )
                ) {
                    filterList.add(SectionContacts(true, item.t!!.sortLetters!!))
                }
            }
            filterList.add(item)
        }
        return filterList
    }

    //<editor-fold desc="确认弹窗" defaultstate="collapsed">
    private fun showConfirmDialog() {
        // Default texts, used for groupType 0 with an unmatched superior type and for group types
        // the when below does not name, such as 3.
        var title =
            "是否向${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES]}申请为自己的直属上级？"
        var des =
            "该变更需${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES]}同意后生效"
        var iconRes = R.drawable.yaoqingxiaji
        //确认弹窗按钮
        var toastMsg = "发起申请"
        // Picks title, description, icon and button text by group type, and for the superior case
        // also by mSuperiorType. FUNCTION_TYPE_CONFEREE keeps the defaults. The superior texts use
        // the full names entry, the others the short one.
        when (mGroupType) {
            TYPE_SELECT_SUPERIOR -> {
                //申请上级
                when (mSuperiorType) {
                    FUNCTION_TYPE_HOST -> {
                        //审请上级
                        title =
                            "申请${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES]}为直接上级？"
                        des =
                            "等待${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES]}审核后建立上下级关系！请留意消息通知"
                        iconRes = R.drawable.yaoqingshangji
                    }
                    FUNCTION_TYPE_SECRETARY -> {
                        //申请上级转直接上级
                        title =
                            "切换${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES]}为直接上级？"
                        des =
                            "等待${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES]}审核后建立上下级关系！请留意消息通知"
                        iconRes = R.drawable.yaoqingshangji
                    }
                    FUNCTION_TYPE_CONFEREE -> {
                    }
                }
            }
            TYPE_SELECT_REPORT -> {
                //邀请加入汇报群
                title =
                    "邀请${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES_SHORT]} 加入汇报群？"
                des =
                    "汇报群成员可查看我的相关业务信息"
                toastMsg = "确定邀请"
                iconRes = R.drawable.yaoqinghuibaoqun
            }
            TYPE_SELECT_COOP -> {
                //申请业务合作
                title =
                    "申请${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES_SHORT]} 建立业务合作关系？"
                des =
                    "申请后等待对方负责人审核后开始合作！请留意消息通知"
                toastMsg = "发起申请"
                iconRes = R.drawable.yaoqingchengyuan
            }
            TYPE_SELECT_SUBORDINATE -> {
                //申请下级
                title =
                    "申请${mContactAdapter!!.getCheckedDataNames(mAllContactList!!)[KEY_USER_NAMES_SHORT]}加入下级群？"
                des =
                    "对方同意后，您可查看下级群成员相关业务信息"
                toastMsg = "确定邀请"
                iconRes = R.drawable.yaoqingxiaji
            }
        }
        // Launches through the general overload store groupType -1, so they finish right away
        // without a dialog; the groupType overloads always pass through the dialog.
        if (mGroupType < 0) {
            onFinishResult()
        } else {
            DialogUtil.showSelectContactDialog(
                mContext,
                title,
                des,
                object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        onFinishResult()
                    }
                },
                iconRes,
                toastMsg,
            ).show()
        }
    }

    //</editor-fold>

    //<editor-fold desc="选择回调" defaultstate="collapsed">

    private fun onFinishResult() {
        // Posts event 181 with the map from getCheckedDataNames, keyed by the KEY_ constants in
        // the companion, then closes the screen.
        GlobalScope.launch {
            EventBus.getDefault().post(
                CommonEvent<Any>(
                    181,
                    mContactAdapter!!.getCheckedDataNames(mAllContactList!!)
                )
            )
            finish()
        }
    }

    //</editor-fold>
    //<editor-fold desc="监听回调" defaultstate="collapsed">

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Any event with code 181 closes this screen. Being sticky, one posted with postSticky
        // before registration is also delivered when this subscriber registers.
        if (event.eventCode == 181) {
            finish()
        }
    }

    //</editor-fold>

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_contacts
    }

    override fun createViewBinding(parent: ViewGroup?): ActivitySelectContactsBinding {
        return ActivitySelectContactsBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
    }

    /**
     * Puts a "frequent contacts" section in front of the current list. Preselected users are
     * marked checked and are left out entirely when filterSelectedUserEnable is set. Null or empty
     * replies change nothing.
     */
    override fun listOftenUserRes(beanList: List<SelectContactsBean>?) {
        super.listOftenUserRes(beanList)
        if (beanList.isNullOrEmpty()) return

        val selectData = mutableListOf<SectionContacts>()
        selectData.add(SectionContacts(true, "常用联系人"))
        beanList.forEach { bean ->
            if (mSelectedUserIdList.contains(bean.userId.toString())) {
                bean.isCheck = true
                if (!filterSelectedUserEnable) {
                    bean.pyname = PinyinUtils.getPingYin(bean.userName)
                    selectData.add(SectionContacts(bean))
                }
            } else {
                bean.pyname = PinyinUtils.getPingYin(bean.userName)
                selectData.add(SectionContacts(bean))
            }
        }
        // The existing rows are copied into the new list before the clear; clearing first would
        // lose them. Clear and addAll keep the same list object that other code already holds.
        mAllContactList!!.forEach { bean ->
            selectData.add(bean)
        }
        mAllContactList!!.clear()
        mAllContactList!!.addAll(selectData)

        mContactAdapter!!.setNewData(mAllContactList)
    }

    /**
     * Stops any running refresh animation, then hands the reply to applyUserList in a coroutine
     * off the calling thread.
     */
    override fun getUserListAndStatusResult(beanList: ListBean<SelectContactsBean>) {
        super.getUserListAndStatusResult(beanList)
        mViewBinding.smartRefreshLayout.finishRefresh()
        GlobalScope.launch {
            applyUserList(this, beanList)
        }
    }


    /**
     * Removes the first entry whose userId matches the logged-in user, then returns at once.
     * Returning right after the remove matters, because stepping the for-each iterator after a
     * removal throws ConcurrentModificationException.
     */
    internal fun removeMine(userBeans: MutableList<SelectContactsBean>?) {
        if (userBeans == null) {
            return
        }
        for (bean in userBeans) {
            if (LocalData.getInstance().user.userid == bean.userId) {
                userBeans.remove(bean)
                return
            }
        }
    }

    /**
     * Sorts the beans in place with PinYinComparator, then builds sections. A header for each
     * sortLetters value goes in front of the first user carrying it; users with letters A, A, B
     * give [A, u1, u2, B, u3]. A null sortLetters throws. Preselected users are marked checked and
     * are dropped, headers included, when filterSelectedUserEnable is set. Null input returns
     * null.
     */
    internal fun sortUserDatas(userBeans: List<SelectContactsBean>?): MutableList<SectionContacts>? {
        if (userBeans == null) {
            return null
        }
        Collections.sort(userBeans, PinYinComparator())
        val selectData = mutableListOf<SectionContacts>()

        for (i in userBeans.indices) {
            if (mSelectedUserIdList.contains(userBeans[i].userId.toString())) {
                userBeans[i].isCheck = true
                if (!filterSelectedUserEnable) {
                    if (!containsHeader(selectData, userBeans[i].sortLetters!!)) {
                        selectData.add(SectionContacts(true, userBeans[i].sortLetters!!))
                    }
                    selectData.add(SectionContacts(userBeans[i]))
                }
            } else {
                if (!containsHeader(selectData, userBeans[i].sortLetters!!)) {
                    selectData.add(SectionContacts(true, userBeans[i].sortLetters!!))
                }
                selectData.add(SectionContacts(userBeans[i]))
            }
        }
        return selectData
    }

    /**
     * Linear scan over the list, so a header value is added only once even if its users are not
     * next to each other.
     */
    private fun containsHeader(
        entityBeans: List<SectionContacts>,
        heads: String
    ): Boolean {
        for (bean in entityBeans) {
            if (bean.isHeader && (bean.header == heads)) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Keys into the map from getCheckedDataNames, which is the payload of event 181.
         */
        val KEY_USER_NAMES = "keyUserNames"
        val KEY_USER_NAMES_SHORT = "keyUserNamesShort"
        val KEY_USER_IDS = "keyUserIds"
        val KEY_REQUEST_CODE = "keyRequestCode"
        val KEY_DEPT_IDS = "keyDeptIds"
        val KEY_DEPT_NAMES = "keyDeptNames"

        private const val GROUP_TYPE = "groupType"
        private const val CHOOSE_SINGLE = "chooseSingle"
        const val TYPE_SELECT_SUPERIOR = 0//申请上级
        const val TYPE_SELECT_REPORT = 1//邀请加入汇报群
        const val TYPE_SELECT_COOP = 2//申请业务合作
        /**
         * Has the same value as TYPE_SELECT_COOP, so showConfirmDialog treats it as the
         * cooperation case.
         */
        const val TYPE_HAND_OVER = 2

        const val FUNCTION_TYPE_HOST = 0
        const val FUNCTION_TYPE_SECRETARY = 1
        const val FUNCTION_TYPE_CONFEREE = 2
        const val TYPE_SELECT_REPORT_MERGE = 3
        const val TYPE_SELECT_SUBORDINATE = 4//指定下级

        fun startActivity(
            activity: Activity,
            singleChoose: Boolean,
            selectedIds: String,
            filterSelectedId: Boolean,
            hideMine: Boolean
        ) {
            //singleChoose 单选多选
            //selectedIds 已选id
            startActivity(activity, singleChoose, selectedIds, filterSelectedId, hideMine, -1)
        }

        /**
         * Fills in showBottom false and the unlimited selection count, and hands off to the next
         * overload.
         */
        fun startActivity(
            activity: Activity,
            singleChoose: Boolean,
            selectedIds: String,
            filterSelectedId: Boolean,
            hideMine: Boolean,
            requestCode: Int = -1
        ) {
            //singleChoose 单选多选
            //selectedIds 已选id
            //filterSelectedId 是否过滤已选
            startActivity(activity, singleChoose, selectedIds, filterSelectedId, hideMine, requestCode, false)
        }

        /**
         * Passes no names and module -1 on to the full overload, which always stores groupType -1.
         */
        fun startActivity(
            activity: Activity,
            singleChoose: Boolean,
            selectedIds: String,
            filterSelectedId: Boolean,
            hideMine: Boolean,
            requestCode: Int = -1,
            showBottom: Boolean = false,
            maxSelectNum: Int = Int.MAX_VALUE
        ) {
            //singleChoose 单选多选
            //selectedIds 已选id
            //filterSelectedId 是否过滤已选
            startActivity(
                activity,
                singleChoose,
                selectedIds,
                "",
                -1,
                filterSelectedId,
                hideMine,
                requestCode,
                showBottom,
                maxSelectNum
            )
        }

        /**
         * Writes every option into the bundle that initData reads. groupType is fixed at -1, so
         * confirming skips the dialog. showFastGroup follows showBottom unless given. singleChoose
         * overrides maxSelectNum with 1.
         */
        fun startActivity(
            activity: Activity,
            singleChoose: Boolean = false,
            selectedIds: String = "",
            selectedNames: String = "",
            moduleId: Int = -1,
            filterSelectedId: Boolean = false,
            hideMine: Boolean = false,
            requestCode: Int = -1,
            showBottom: Boolean = false,
            maxSelectNum: Int = Int.MAX_VALUE,
            showFastGroup: Boolean = showBottom,
            functionId: Int = 0,
            mustSelect: Boolean = true
        ) {
            //singleChoose 单选多选
            //selectedIds 已选id
            //selectedNames 已选人id对应的姓名
            //filterSelectedId 是否过滤已选
            val bundle = Bundle()
            bundle.putString("selectedUserIds", DataUtils.checkString(selectedIds))
            bundle.putString("selectedUserNames", DataUtils.checkString(selectedNames))
            bundle.putInt("moduleId", moduleId)
            bundle.putBoolean("filterSelectedUserIds", filterSelectedId)
            bundle.putInt("groupType", -1)
            bundle.putBoolean("chooseSingle", singleChoose)
            bundle.putBoolean("HideMine", hideMine)
            bundle.putInt("requestCode", requestCode)
            bundle.putBoolean("showBottom", showBottom)
            bundle.putBoolean("showFastGroup", showFastGroup)
            bundle.putInt("functionId", functionId)
            bundle.putBoolean("mustSelect", mustSelect)
            if (singleChoose) {
                bundle.putInt("maxSelectNum", 1)
            } else {
                bundle.putInt("maxSelectNum", maxSelectNum)
            }
            SysUtils.startActivity(activity, SelectContactsActivity::class.java, bundle)
        }

        /**
         * Delegates with superiorType -1, which matches no FUNCTION_TYPE_ case in the confirm
         * dialog.
         */
        fun startActivity(activity: Activity, groupType: Int, singleChoose: Boolean) {
            startActivity(activity, groupType, singleChoose, -1)
        }

        /**
         * @param groupType
         * @param superiorType 指定上下级类型
         */
        fun startActivity(
            activity: Activity,
            groupType: Int,
            singleChoose: Boolean,
            superiorType: Int
        ) {
            // Only the group type, superior type and single flag are stored. maxSelectNum
            // therefore stays unlimited even for a single-choose launch, the preselection is
            // empty, and mustSelect reads back as false.
            val bundle = Bundle()
            bundle.putInt(GROUP_TYPE, groupType)
            bundle.putInt("superiorType", superiorType)
            bundle.putBoolean("chooseSingle", singleChoose)
            SysUtils.startActivity(
                activity,
                SelectContactsActivity::class.java,
                bundle
            )
        }
    }
}

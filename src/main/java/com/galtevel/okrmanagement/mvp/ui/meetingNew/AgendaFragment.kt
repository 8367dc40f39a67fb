/*
 * Shows one meeting's agenda as an expandable list. Each agenda's detail is loaded only when it is
 * needed and rebuilt into grouped child rows for backlog, documents, votes, papers and daily
 * items. initData reads the meeting id and requests the list through the presenter. agendaListRes
 * fills the adapter and requests the first agenda's detail, and agendaDetailRes rebuilds that
 * agenda's children under mClickAgendaBean and expands them. mClickAgendaBean and mClickAgendaPos
 * mark the agenda that most later refreshes target, and tempTag keeps scroll-driven auto-loading
 * off until a detail response has arrived. Write and delete actions go through the presenter, and
 * their *Res callbacks reload either the current agenda's detail or the whole list. Sticky
 * EventBus events supply meeting info, permissions, attendees and results from other screens.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.VisibleItemsListener
import com.galtevel.okrmanagement.databinding.FragmentAgendaBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.Util
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Acts as the View of MeetingContractNew: the presenter injected in setupFragmentComponent calls
 * the *Res methods below with server responses.
 */
class AgendaFragment : OkrBaseBindingFragment<MeetingPresenterNew, FragmentAgendaBinding>(), MeetingContractNew.View {

    /**
     * The top-level agenda that detail requests and post-action refreshes target. It is set by a
     * tap, by the visibility scan, by agendaListRes (first row), and corrected in agendaDetailRes
     * when a response belongs to another agenda.
     */
    var mClickAgendaBean: AgendaBean? = null
    var mBottomDialog: BottomSheetDialog? = null
    var mAddFooterView: View? = null
    /**
     * Adapter position of mClickAgendaBean; agendaDetailRes uses it to collapse and then expandAll
     * that row.
     */
    var mClickAgendaPos: Int = 0
    /**
     * Cleared by requestAgendaList and set at the end of agendaDetailRes, so the visibility
     * listener loads nothing between a list request and the next detail response.
     */
    var tempTag = false
    /**
     * Set only by event 2279: true when the meeting grants allPermission and its state is not 2.
     * It decides whether the add-agenda footer is shown and whether the bottom sheet offers seven
     * operations or three.
     */
    internal var mAllPermission = false
    /**
     * While true, saveOrUpdateAgendaRes reloads the whole list and resets this flag; it also
     * pauses the visibility auto-loading.
     */
    internal var toRefreshList = false
    internal var mAgendaDetailAdapter = AgendaDetailAdapter(java.util.ArrayList())
    internal var mMeetingId = ""
    /**
     * Recomputed by event 2279 from the meeting end time; until then it holds the time the
     * fragment was created.
     */
    private var mSelectEndTime: Long = System.currentTimeMillis()

    /**
     * Conferee list from the latest meeting info, handed unfiltered to the adapter.
     */
    var mConfereeUserList: MutableList<UserLabelBean> = ArrayList()
    /**
     * Conferees with non-blank ids, secretaries and host, deduplicated by userId; passed to the
     * collect and daily bottom sheets.
     */
    var mTempUserList: MutableList<UserLabelBean> = ArrayList()
    /**
     * The drag callback gets its mMoveApi in initRlvList; the helper attaches it to the list
     * there.
     */
    var mItemSwipeCallBack = AgendaSwipeCallBack()
    var mItemHelper = AgendaSwipeHelp(mItemSwipeCallBack)

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in _binding so mBinding returns it for every later view access.
        _binding = FragmentAgendaBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * With a blank meeting id no request is sent here; the list then loads when event 2279
     * supplies the id.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            mMeetingId = bundle.getString("meetingId", "")
        }
        initRlvList()
        if (mMeetingId.isNotBlank()) {
            requestAgendaList()
        }
    }

    /**
     * Wires pull-to-refresh, the adapter, the tap handler, visibility-driven loading and drag
     * reordering onto the agenda RecyclerView; runs once from initData.
     */
    private fun initRlvList() {
        mBinding.smartRefreshLayout.setOnRefreshListener {
            requestAgendaList()
        }
        // The whole agenda list comes in one response, so only pull-to-refresh is enabled.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        // If binding throws a RuntimeException, the adapter is still attached by setting it on the
        // RecyclerView directly.
        try {
            mAgendaDetailAdapter.bindToRecyclerView(mBinding.rlvAgendaList)
        } catch (e: RuntimeException) {
            mBinding.rlvAgendaList.adapter = mAgendaDetailAdapter
        }
        // Event 2279 can arrive after this point, so it calls addFooterView too; the null check
        // there stops a second footer.
        if (mAllPermission) {
            addFooterView()
        }
        mAgendaDetailAdapter.setEmptyView(R.layout.empty_view)
        // Any child click records the row as current. A title or arrow tap is ignored while
        // sorting; a row without children fetches its detail, which expands it on arrival; a row
        // with children toggles expanded state.
        mAgendaDetailAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val agendaBean: AgendaBean = mAgendaDetailAdapter.getItem(position)!!
                mClickAgendaBean = agendaBean
                mClickAgendaPos = position
                when (view.id) {
                    R.id.ivDrop, R.id.tvAgendaTitle -> {
                        if (mAgendaDetailAdapter.sortStatus) return@OnItemChildClickListener
                        if (agendaBean.subItems.isNullOrEmpty()) {
                            // Marking hasRequest stops the visibility scan from requesting the
                            // same detail again.
                            mClickAgendaBean?.hasRequest = true
                            requestAgendaDetail(agendaBean.id)
                        } else {
                            if (agendaBean.isExpanded) {
                                mAgendaDetailAdapter.collapse(position, false)
                            } else {
                                mAgendaDetailAdapter.expand(position, false)
                            }
                        }
                    }
                }
            }

        mAgendaDetailAdapter.mOnAddMaterialListener = AgendaMaterialListener(this)

        // Walks the visible positions and makes each top-level row current in turn. The first one
        // without children and not yet requested gets a detail request and ends the walk, so at
        // most one request leaves per callback. Rows with children that are collapsed and have no
        // hasSetExpand flag are expanded instead. For visible [0,1,4] where only 4 is level 0 and
        // empty, row 4 becomes current and is requested.
        mBinding.rlvAgendaList.iVisualItems = object : VisibleItemsListener {
            override fun onItemsVisible(items: List<Int?>?) {
                // No auto-loading before the first detail response, while a dialog is open, during
                // sorting or while a list reload is pending.
                if (!tempTag || DialogUtil.dialogShowing || mAgendaDetailAdapter.sortStatus || toRefreshList)
                    return
                // Null positions and positions the adapter returns no item for are skipped.
                for (position in items.orEmpty().filterNotNull()) {
                    val agendaDetailBean: AgendaBean = mAgendaDetailAdapter.getItem(position) ?: continue
                    if (agendaDetailBean.level == 0) {
                        mClickAgendaBean = agendaDetailBean
                        mClickAgendaPos = position
                        if (agendaDetailBean.subItems.isNullOrEmpty() && (agendaDetailBean.hasRequest != true)) {
                            mClickAgendaBean?.hasRequest = true
                            requestAgendaDetail(agendaDetailBean.id)
                            break
                        } else if (!agendaDetailBean.isExpanded && agendaDetailBean.hasSetExpand != true) {
                            mAgendaDetailAdapter.expand(position)
                        }
                    }
                }
            }
        }

        mItemHelper.attachToRecyclerView(mBinding.rlvAgendaList)
        mItemSwipeCallBack.mMoveApi = object :
            ItemMoveHelperApi {
            // Sends a two-entry reorder: the item now read at fromPosition and at toPosition, each
            // with that position. Moving 2 to 0 sends entries for positions 2 and 0; a position
            // with no item sends empty name and id.
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                val agendaSortBeanList: MutableList<AgendaSortBean> = ArrayList()
                agendaSortBeanList.add(
                    AgendaSortBean(
                        mAgendaDetailAdapter.getItem(fromPosition)?.name ?: "",
                        mAgendaDetailAdapter.getItem(fromPosition)?.id ?: "",
                        fromPosition
                    )
                )
                agendaSortBeanList.add(
                    AgendaSortBean(
                        mAgendaDetailAdapter.getItem(toPosition)?.name ?: "",
                        mAgendaDetailAdapter.getItem(toPosition)?.id ?: "",
                        toPosition
                    )
                )
                requestReorderAgendaList(agendaSortBeanList)
            }

            // sortStatus blocks taps, auto-loading and the automatic first-detail request in
            // agendaListRes until finishSort.
            override fun onMoveStart() {
                mAgendaDetailAdapter.sortStatus = true
                // The drag end position is set to the current row count.
                mItemSwipeCallBack.mDragEndPosition = mAgendaDetailAdapter.data.size
            }

            override fun onMoveEnd() {
                mAgendaDetailAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Ends sort mode. sortStatus is cleared first, so mSwipeEnable copies false from it, and
     * pull-to-refresh comes back.
     */
    fun finishSort() {
        mAgendaDetailAdapter.sortStatus = false
        mAgendaDetailAdapter.notifyDataSetChanged()
        mItemSwipeCallBack.mSwipeEnable = mAgendaDetailAdapter.sortStatus
        mBinding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun addFooterView() {
        if (mAddFooterView == null) {
            // Inflated without a parent, so the padding below is set in code.
            mAddFooterView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_add, null)
            mAddFooterView!!.setPadding(
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(16f),
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(16f)
            )
            val tvDesc = mAddFooterView!!.findViewById<TextView>(R.id.tvNewDesc)
            tvDesc.text = "新增议程"
            // The click listener holds this fragment to reach its methods.
            mAddFooterView!!.setOnClickListener(AddFooterViewClickListener(this))
            mAgendaDetailAdapter.addFooterView(mAddFooterView)
        }
    }

    private fun requestAgendaList() {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["conferenceId"] = mMeetingId
        // Pauses visibility auto-loading until agendaDetailRes sets tempTag again.
        tempTag = false
        mPresenter?.agendaList(params)
    }

    /**
     * The list holds AgendaSortBean entries as built in onItemMoved.
     */
    private fun requestReorderAgendaList(sortList: List<AgendaSortBean>) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["agendaList"] = sortList
        mPresenter?.reorderAgendaList(params)
    }

    /**
     * The agenda id is passed on by itself so agendaDetailRes can match the response even if
     * mClickAgendaBean has changed meanwhile.
     */
    private fun requestAgendaDetail(agendaId: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["id"] = agendaId
        mPresenter?.agendaDetail(params, agendaId = agendaId)
    }

    fun requestFlushFileUnRead(docsIds: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["id"] = docsIds
        mPresenter?.requestFlushFileUnRead(params)
    }

    /**
     * A blank id or name is left out of the map, not sent empty; with both defaults only
     * conferenceId is sent. The response goes to saveOrUpdateAgendaRes.
     */
    fun saveOrUpdateAgenda(agendaId: String = "", agendaName: String = "") {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["conferenceId"] = mMeetingId
        if (agendaId.isNotBlank()) params["id"] = agendaId
        if (agendaName.isNotBlank()) params["name"] = agendaName
        mPresenter?.saveOrUpdateAgenda(params)
    }

    /**
     * relationId and type are always sent, even when blank; success reloads the whole list in
     * deleteAgendaDataRes.
     */
    fun deleteAgenda(agendaId: String = "", type: String = "") {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["modelId"] = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type
        params["relationId"] = agendaId
        params["type"] = type
        mPresenter?.deleteAgendaData(params)
    }

    fun deleteDocFiles(docFileId: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["id"] = docFileId
        mPresenter?.deleteDocsFile(params)
    }

    fun deletePaper(paperId: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["id"] = paperId
        mPresenter?.deletePaper(params)
    }

    /**
     * Goes through voteSetting with result 4, so the outcome is handled in voteSettingRes.
     */
    fun deleteVote(voteId: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["id"] = voteId
        params["result"] = 4
        mPresenter?.voteSetting(params)
    }

    /**
     * Answered by deleteThreeCollectRes, which refreshes the current agenda's detail.
     */
    fun deleteDaily(dailyId: String, agendaId: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["id"] = dailyId
        params["relationId"] = agendaId
        params["modelId"] = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type
        mPresenter?.deleteThreeCollect(params)
    }

    /**
     * The returned time decides in getThreeCollectTimeRes whether the daily sheet opens with a
     * fixed time.
     */
    fun getThreeCollectTime(agendaId: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["relationId"] = agendaId
        params["modelId"] = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type
        mPresenter?.getThreeCollectTime(params)
    }

    /**
     * Attaches the picked doc ids (a list of Long from event 272) to an agenda or a doc-file row,
     * chosen by modelId.
     */
    private fun saveOrUpdateDoc(id: String, modelId: Int, docsIds: Any?) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["id"] = id
        params["modelId"] = modelId
        params["docsIds"] = docsIds
        mPresenter?.saveOrUpdateDocs(params)
    }

    /**
     * Calls CommonService directly instead of the presenter, with loading hidden. It needs
     * mPresenter for its error handler and throws if that is null.
     */
    fun addLikeRequest(shipId: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["likesModelId"] = EnumConstant.ModuleEnum.E_MEETING_DOCS_FILE.type
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId

        // The current user's id is sent with the like.
        val userBean = LocalData.getInstance().getUser()
        params["userId"] = userBean.userid
        params["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .addLike(params)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(mPresenter!!.mErrorHandler) {
                override fun onNext(response: BaseBean<Any>) {
                    super.onNext(response)
                }

            })
    }

    /**
     * Builds the same parameters as addLikeRequest and sends them to delLike.
     */
    fun delLikeRequest(shipId: String) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["likesModelId"] = EnumConstant.ModuleEnum.E_MEETING_DOCS_FILE.type
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId

        val userBean = LocalData.getInstance().getUser()
        params["userId"] = userBean.userid
        params["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .delLike(params)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(mPresenter!!.mErrorHandler) {
                override fun onNext(response: BaseBean<Any>) {
                    super.onNext(response)
                }

            })
    }

    /**
     * finishRefresh runs first so the refresh spinner stops whatever the response holds.
     */
    override fun agendaListRes(res: BaseBean<List<AgendaBean>>) {
        super.agendaListRes(res)
        mBinding.smartRefreshLayout.finishRefresh()
        // A successful empty response clears the list and the selection; a failed one leaves the
        // current list on screen. finishRefresh above runs either way.
        if (!res.data.isNullOrEmpty()) {
            // agendaPos keeps each row's index in the response: three agendas get 0, 1 and 2.
            res.data?.forEachIndexed { index, bean ->
                bean.agendaPos = index
            }
            mAgendaDetailAdapter.setNewData(res.data)
            // Outside sort mode the first agenda becomes current and its detail is requested at
            // once, marked so the visibility scan skips it.
            if (!mAgendaDetailAdapter.sortStatus) {
                mClickAgendaPos = 0
                mClickAgendaBean = res.data!![0]
                mClickAgendaBean?.hasRequest = true
                requestAgendaDetail(res.data!![0].id)
            }
        } else if (res.isSuccess) {
            mAgendaDetailAdapter.setNewData(ArrayList())
            mClickAgendaBean = null
            mClickAgendaPos = 0
        }

    }

    /**
     * This and the delete, save and vote callbacks below share one rule: on success reload the
     * current agenda's detail, or the whole list if none is current; on failure show the server
     * message or a fallback.
     */
    override fun deleteDocsFileRes(res: BaseBean<Any>) {
        super.deleteDocsFileRes(res)
        if (res.isSuccess) {
            if (mClickAgendaBean != null) {
                requestAgendaDetail(mClickAgendaBean!!.id)
            } else {
                requestAgendaList()
            }
        } else {
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    override fun deletePaperRes(res: BaseBean<Any>) {
        super.deletePaperRes(res)
        if (res.isSuccess) {
            if (mClickAgendaBean != null) {
                requestAgendaDetail(mClickAgendaBean!!.id)
            } else {
                requestAgendaList()
            }
        } else {
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    override fun deleteThreeCollectRes(res: BaseBean<Any>) {
        super.deleteThreeCollectRes(res)
        if (res.isSuccess) {
            if (mClickAgendaBean != null) {
                requestAgendaDetail(mClickAgendaBean!!.id)
            } else {
                requestAgendaList()
            }
        } else {
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    /**
     * A removed agenda is a top-level row, so the whole list is reloaded.
     */
    override fun deleteAgendaDataRes(res: BaseBean<Any>) {
        super.deleteAgendaDataRes(res)
        if (res.isSuccess) {
            requestAgendaList()
        } else {
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    /**
     * A returned time opens the daily sheet with that time fixed; no time opens it editable. A
     * failed response opens nothing.
     */
    override fun getThreeCollectTimeRes(res: BaseBean<Long>) {
        super.getThreeCollectTimeRes(res)
        if (res.isSuccess) {
            if (res.data != null) {
                showDailyBottomSheet(res.data)
            } else {
                showDailyBottomSheet()
            }
        }
    }

    /**
     * Answer to the threeCollectSetting request sent for event 2284.
     */
    override fun threeCollectSettingRes(res: BaseBean<Any>) {
        super.threeCollectSettingRes(res)
        if (res.isSuccess) {
            if (mClickAgendaBean != null) {
                requestAgendaDetail(mClickAgendaBean!!.id)
            } else {
                requestAgendaList()
            }
        } else {
            ToastUtils.showMsg(res.message, "新增失败")
        }
    }

    override fun voteSettingRes(res: BaseBean<VoteBean>) {
        super.voteSettingRes(res)
        if (res.isSuccess) {
            if (mClickAgendaBean != null) {
                requestAgendaDetail(mClickAgendaBean!!.id)
            } else {
                requestAgendaList()
            }
        } else {
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    /**
     * Unless toRefreshList is true, this needs mClickAgendaBean to be set, since it is
     * dereferenced with !!.
     */
    override fun saveOrUpdateAgendaRes(res: BaseBean<Any>) {
        super.saveOrUpdateAgendaRes(res)
        if (res.isSuccess) {
            if (!toRefreshList) {
                requestAgendaDetail(mClickAgendaBean!!.id)
            } else {
                toRefreshList = false
                requestAgendaList()
            }

        } else {
            ToastUtils.showMsg(res.message, "保存失败")
        }
    }

    /**
     * Answer to saveOrUpdateDoc from event 272.
     */
    override fun saveOrUpdateDocsRes(res: BaseBean<Any>) {
        super.saveOrUpdateDocsRes(res)
        if (res.isSuccess) {
            if (mClickAgendaBean != null) {
                requestAgendaDetail(mClickAgendaBean!!.id)
            } else {
                requestAgendaList()
            }

        } else {
            ToastUtils.showMsg(res.message, "保存失败")
        }
    }

    /**
     * Rebuilds the current agenda's child rows from the detail. Order: find the matching agenda,
     * clear and collapse its old rows, add groups in the order backlog, docs, votes, papers,
     * dailies, then expand. Each group is a level-1 AGENDA_ITEM header that carries the agenda's
     * id and holds level-2 rows whose parentBean is that header. Empty lists add no header.
     */
    override fun agendaDetailRes(res: BaseBean<AgendaDetailBean>, agendaId:String) {
        super.agendaDetailRes(res, agendaId)
        if (res.data != null) {
            if (mClickAgendaBean != null) {
                // The response can belong to an agenda other than the current one; the row with
                // the matching id is made current. If no row matches, the current one stays.
                if (mClickAgendaBean?.id != agendaId) {
                    val agendaBeanData : MutableList<AgendaBean> = mAgendaDetailAdapter.data
                    for (agendaBeanItem in agendaBeanData) {
                        if (agendaBeanItem.id == agendaId) {
                            mClickAgendaBean = agendaBeanItem
                            mClickAgendaPos = mAgendaDetailAdapter.data.indexOf(agendaBeanItem)
                            break
                        }
                    }
                }
                // Old children are dropped before new groups are added, so repeated detail loads
                // do not duplicate rows.
                mAgendaDetailAdapter.removeData(mClickAgendaBean!!, false)
                // addSubItem below needs a non-null list.
                if (mClickAgendaBean!!.subItems == null) {
                    mClickAgendaBean!!.subItems = ArrayList()
                }
                mAgendaDetailAdapter.collapse(mClickAgendaPos)
            }

            if (!res.data.backlog.isNullOrEmpty()) {
                // Backlog rows reuse the DOC type and carry docsFileBean, like the document group.
                val backlog: AgendaBean = AgendaBean(
                    mClickAgendaBean!!.id,
                    "待办",
                    null,
                    null,
                    null,
                    0,
                    1,
                    AgendaType.AGENDA_ITEM,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    parentBean = mClickAgendaBean
                )
                res.data.backlog?.forEach { item ->
                    backlog.addSubItem(
                        AgendaBean(
                            item.id,
                            AgendaType.DOC.typeName,
                            null,
                            null,
                            null,
                            0,
                            2,
                            AgendaType.DOC,
                            docsFileBean = item,
                            parentBean = backlog
                        )
                    )
                }
                mClickAgendaBean?.addSubItem(backlog)
            }

            if (!res.data.docsFiles.isNullOrEmpty()) {
                // The header's name is the DOC type name.
                val docFiles: AgendaBean = AgendaBean(
                    mClickAgendaBean!!.id,
                    AgendaType.DOC.typeName,
                    null,
                    null,
                    null,
                    0,
                    1,
                    AgendaType.AGENDA_ITEM,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    parentBean = mClickAgendaBean
                )
                res.data.docsFiles?.forEach { item ->
                    docFiles.addSubItem(
                        AgendaBean(
                            item.id,
                            AgendaType.DOC.typeName,
                            null,
                            null,
                            null,
                            0,
                            2,
                            AgendaType.DOC,
                            docsFileBean = item,
                            parentBean = docFiles
                        )
                    )
                }
                mClickAgendaBean?.addSubItem(docFiles)
            }

            if (!res.data.votes.isNullOrEmpty()) {
                // Vote rows carry voteBean.
                val votes: AgendaBean = AgendaBean(
                    mClickAgendaBean!!.id,
                    AgendaType.VOTE.typeName,
                    null,
                    null,
                    null,
                    0,
                    1,
                    AgendaType.AGENDA_ITEM,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    parentBean = mClickAgendaBean
                )
                res.data.votes?.forEach { item ->
                    votes.addSubItem(
                        AgendaBean(
                            item.id,
                            AgendaType.VOTE.typeName,
                            null,
                            null,
                            null,
                            0,
                            2,
                            AgendaType.VOTE,
                            voteBean = item,
                            parentBean = votes
                        )
                    )
                }
                mClickAgendaBean?.addSubItem(votes)
            }

            if (!res.data.papers.isNullOrEmpty()) {
                // Paper rows carry paperBean.
                val papers: AgendaBean = AgendaBean(
                    mClickAgendaBean!!.id,
                    AgendaType.PAPER.typeName,
                    null,
                    null,
                    null,
                    0,
                    1,
                    AgendaType.AGENDA_ITEM,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    parentBean = mClickAgendaBean
                )
                res.data.papers?.forEach { item ->
                    papers.addSubItem(
                        AgendaBean(
                            item.id,
                            AgendaType.PAPER.typeName,
                            null,
                            null,
                            null,
                            0,
                            2,
                            AgendaType.PAPER,
                            paperBean = item,
                            parentBean = papers
                        )
                    )
                }
                papers.parentBean = mClickAgendaBean
                mClickAgendaBean?.addSubItem(papers)
            }

            // The daily group is built when there are items or a non-blank message, so a message
            // alone yields a header with no children.
            if (!res.data.threeData.isNullOrEmpty() || !StringUtils.isTrimEmpty(res.data.threeDataMessage)) {
                val dailies: AgendaBean = AgendaBean(
                    mClickAgendaBean!!.id,
                    AgendaType.DAILY.typeName,
                    null,
                    null,
                    null,
                    0,
                    1,
                    AgendaType.AGENDA_ITEM,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    res.data.threeDataMessage ?: "",
                    mClickAgendaBean
                )
                // A null item still gets a row, with an empty id.
                res.data.threeData?.forEach { item ->
                    dailies.addSubItem(
                        AgendaBean(
                            item?.id ?: "",
                            AgendaType.DAILY.typeName,
                            null,
                            null,
                            null,
                            0,
                            2,
                            AgendaType.DAILY,
                            dailyDetailBean = item,
                            parentBean = dailies
                        )
                    )
                }
                dailies.parentBean = mClickAgendaBean
                mClickAgendaBean?.addSubItem(dailies)
            }
            // Expands all of the rebuilt group rows at mClickAgendaPos, then flags the agenda
            // expanded and redraws everything.
            mAgendaDetailAdapter.expandAll(mClickAgendaPos, false)
            mClickAgendaBean?.isExpanded = true
            mAgendaDetailAdapter.notifyDataSetChanged()
        }
        // Set even when data is null, so auto-loading resumes after a failed detail too.
        tempTag = true
    }

    /**
     * A new dialog is built on every call. Tab ids "1" to "7" reach
     * AgendaOperationItemClickListener; without full permission only ids 1, 2 and 7 are offered.
     */
    fun showBottomDialog(item: AgendaBean, pos: Int) {
        mBottomDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        mBottomDialog!!.setContentView(R.layout.dialog_bottom_meeting)
        val tvCancel: TextView = mBottomDialog!!.findViewById(R.id.tvCancel)!!
        tvCancel.setOnClickListener { mBottomDialog!!.dismiss() }
        val rlvTips = mBottomDialog!!.findViewById<RecyclerView>(R.id.rlvOperation)!!
        // Five columns: the seven-item menu wraps to a second row, the three-item menu fits in
        // one.
        rlvTips.layoutManager = GridLayoutManager(mContext, 5)
        val mAdapter = if (mAllPermission) {
            OperationAdapter(
                mutableListOf(
                    OperationTab("1",  "在线文档", R.drawable.documentation_green),
                    OperationTab("2",  "附件", R.drawable.attachment_red),
                    OperationTab("3", "发起投票", R.drawable.vote_orange),
                    OperationTab("4", "发起问卷", R.drawable.questionnaire_blue),
                    OperationTab("5",  "材料收集", R.drawable.collect_green),
                    OperationTab("6",  "日计划", R.drawable.schedule_blue),
                    OperationTab("7", "图片", R.drawable.save_img)
                )
            )
        } else {
            OperationAdapter(
                mutableListOf(
                    OperationTab("1", "在线文档", R.drawable.documentation_green),
                    OperationTab("2",  "附件", R.drawable.attachment_red),
                    OperationTab("7", "图片", R.drawable.save_img)
                )
            )
        }
        mAdapter.bindToRecyclerView(rlvTips)
        mAdapter.setOnItemClickListener(AgendaOperationItemClickListener(this, mAdapter))

        if (!mBottomDialog!!.isShowing) {
            mBottomDialog!!.show()
        }

    }


    /**
     * Needs a non-null collectBean and a current agenda, since both use !!; the sheet gets the
     * deduplicated user list and the agenda id.
     */
    fun showCollectBottomSheet(collectBean: CollectBean?) {
        CollectBottomSheetFragment.newInstance(collectBean!!, mTempUserList, mClickAgendaBean!!.id, true)
            .show(childFragmentManager, CollectBottomSheetFragment::class.java.simpleName)
    }


    /**
     * With no planTime the sheet lets the user pick the time; with one it is preset and locked.
     */
    private fun showDailyBottomSheet(planTime: Long? = null) {
        val dailyCollectBean = DailyCollectBean()
        dailyCollectBean.collectTime = planTime
        dailyCollectBean.timeModifyEnable = (planTime == null)
        DailyBottomSheetFragment.newInstance(dailyCollectBean, mTempUserList, mClickAgendaBean!!.id)
            .show(childFragmentManager, DailyBottomSheetFragment::class.java.simpleName)
    }

    companion object {
        /**
         * Request codes for the file pickers opened from this screen; onActivityResult and event
         * 272 branch on them.
         */
        val REQUEST_CODE_AGENDE_FILE = 1001
        val REQUEST_CODE_AGENDE_DOC_FILE = 1002
        val REQUEST_CODE_AGENDE_TODO_DOC = 1003

        /**
         * The id travels in the arguments Bundle so initData can read it back; the blank default
         * skips the first list request.
         */
        fun getInstance(meetingId: String = ""): AgendaFragment {
            val agendaFragment = AgendaFragment()
            val bundle = Bundle()
            bundle.putString("meetingId", meetingId)
            agendaFragment.arguments = bundle
            return agendaFragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injects mPresenter with this fragment as its view; it must run before any request, since
        // the requests call mPresenter.
        DaggerMeetingComponentNew.builder()
            .appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this))
            .build()
            .inject(this)
    }

    /**
     * Sticky delivery also replays the latest such event when the subscriber registers, so meeting
     * info posted earlier still reaches this fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            // These codes only refresh: the current agenda's detail, or the list if none is
            // current.
            2276, 2278, 2280, 2281, 2282, 2283 -> {
                if (mClickAgendaBean != null) {
                    requestAgendaDetail(mClickAgendaBean!!.id)
                } else {
                    requestAgendaList()
                }
            }
            2279 -> {
                val meetingInfo: MeetingData = event.eventData as MeetingData
                // State 2 removes full permission here and sets the adapter's isStop below.
                mAllPermission = meetingInfo.allPermission && meetingInfo.state != 2
                mSelectEndTime = meetingInfo.endTime
                // A past end time is replaced by the end of today; otherwise the end of the
                // meeting's own day is used.
                if (meetingInfo.endTime < System.currentTimeMillis()) {
                    mSelectEndTime = TimeUtils.getDayEndTime(System.currentTimeMillis())
                } else {
                    mSelectEndTime = TimeUtils.getDayEndTime(meetingInfo.endTime)
                }
                // Moves that day end back one hour plus one millisecond: if getDayEndTime returns
                // 23:59:59.999, the result is 23:00:00.000.
                mSelectEndTime = mSelectEndTime - 3600 * 1000 + 1
                if (mAllPermission) {
                    addFooterView()
                }
                // A null conferee list keeps the previous one.
                meetingInfo.conferee?.let { mConfereeUserList = it }
                mTempUserList.clear()
                mTempUserList.addAll(mConfereeUserList.filter { it.userId.isNotBlank() })
                meetingInfo.secretary?.let { mTempUserList.addAll(it) }
                // Order sets priority: conferees, then secretaries, then host. With conferees [A,
                // B], secretary [B] and host A, the filter keeps the first A and the first B, so
                // the list is [A, B].
                mTempUserList.add(UserLabelBean(meetingInfo.hostId, meetingInfo.hostName))
                // keep only the first entry per userId
                val seen = HashSet<String>()
                // HashSet.add returns false for an id already seen, so later duplicates drop out.
                mTempUserList = mTempUserList.filter { seen.add(it.userId) }.toMutableList()
                mAgendaDetailAdapter.mUserList = mConfereeUserList
                mAgendaDetailAdapter.isStop = meetingInfo.state == 2
                // The adapter's permission comes from hasPermission(), separate from this
                // fragment's mAllPermission.
                mAgendaDetailAdapter.mAllPermission = meetingInfo.hasPermission()
                mAgendaDetailAdapter.notifyDataSetChanged()
                // The event's meeting id replaces the one from arguments, and the list is reloaded
                // for it.
                mMeetingId = meetingInfo.id
                requestAgendaList()
            }
            // Doc-picker result. The map must hold Long ids and a Long request code; the casts are
            // unchecked.
            272 -> {
                val bundle: MutableMap<String, Any> = event.eventData as MutableMap<String, Any>
                val selectDocId = bundle["selectDocId"] as MutableList<Long>
                val selectDocName = bundle["selectDocName"] as MutableList<String>
                // The code is compared as a Long, so 1003 must arrive as 1003L to match. That
                // choice links the docs to currentAgendaBean's doc file; any other code links them
                // to the current agenda.
                if (bundle["requestCode"] == REQUEST_CODE_AGENDE_TODO_DOC.toLong()) {
                    if (currentAgendaBean?.docsFileBean != null) {
                        saveOrUpdateDoc(
                            currentAgendaBean?.docsFileBean?.id ?: "",
                            EnumConstant.ModuleEnum.E_MEETING_DOCS_FILE.type,
                            selectDocId
                        )
                    }

                } else {
                    // Needs a current agenda, since it uses !!.
                    saveOrUpdateDoc(
                        mClickAgendaBean!!.id,
                        EnumConstant.ModuleEnum.E_MEETING_AGENDA.type,
                        selectDocId
                    )
                }
            }
            2284 -> {
                // The bean built in the daily sheet is sent as is; threeCollectSettingRes handles
                // the answer.
                val dailyCollectBean: DailyCollectBean = event.eventData as DailyCollectBean
                mPresenter?.threeCollectSetting(dailyCollectBean)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // After the user confirms, blank paths are skipped and missing files are reported and
            // left out. The rest are uploaded against the current agenda; nothing is sent if there
            // is none.
            if (requestCode == REQUEST_CODE_AGENDE_FILE) {
                DialogUtil.showChooseDialog(mContext, "", "确认上传选择的附件？",
                    View.OnClickListener {
                        val list: List<String> = FilePickerManager.obtainData()
                        val filesList: MutableList<File> = java.util.ArrayList()
                        list.forEach { path ->
                            if (!path.isNullOrBlank()) {
                                val file = File(path)
                                if (!file.exists()) {
                                    ToastUtils.showMsg("文件${Util.extractFileNameWithSuffix(path)}不存在或已损坏")
                                } else {
                                    filesList.add(file)
                                }
                            }
                        }
                        mClickAgendaBean?.let {
                            uploadFiles(filesList, it.id, EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString())
                        }
                    }, ResultCancelClickListener)

            } else if (requestCode == REQUEST_CODE_AGENDE_DOC_FILE) {
                // Same filtering, but the files attach to the current row's doc file under the
                // docs-file module, and only if that row has a docsFileBean.
                DialogUtil.showChooseDialog(mContext, "", "确认上传选择的附件？",
                    View.OnClickListener {
                        val list: List<String> = FilePickerManager.obtainData()
                        val filesList: MutableList<File> = java.util.ArrayList()
                        list.forEach { path ->
                            if (!path.isNullOrBlank()) {
                                val file = File(path)
                                if (!file.exists()) {
                                    ToastUtils.showMsg("文件${Util.extractFileNameWithSuffix(path)}不存在或已损坏")
                                } else {
                                    filesList.add(file)
                                }
                            }
                        }
                        mClickAgendaBean?.let {
                            if (it.docsFileBean != null) {
                                uploadFiles(
                                    filesList,
                                    it.docsFileBean!!.id,
                                    EnumConstant.ModuleEnum.E_MEETING_DOCS_FILE.type.toString()
                                )
                            }
                        }
                    }, ResultDismissClickListener)
            } else if (requestCode == CHOOSE_PHOTO) {
                // pathList is replaced by the picker's select_result list before compression.
                if (data != null) {
                    pathList.clear()
                    pathList.addAll(data.getStringArrayListExtra("select_result")!!)
                    CompressUtil.compressImage(pathList, AgendaChosenPhotoCompressListener(this))
                }
            } else if (requestCode == TAKE_PHOTO) {
                // Compresses pathList as it stands, so it must already hold the capture path when
                // the camera returns.
                CompressUtil.compressImage(pathList, AgendaTakenPhotoCompressListener(this))
            }
         }
    }


    /**
     * serviceId and formId both get FILE_SERVICE_ID. Needs an attached activity, since it uses !!.
     * Success needs a non-null data field; anything else shows a failure toast.
     */
    fun uploadFiles(filesList: List<File>, relationId: String, modelId: String) {
        val fileParams: MutableMap<String, String> = LinkedHashMap()
        fileParams["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        fileParams["formId"] = GlobalConstants.FILE_SERVICE_ID
        fileParams["relationId"] = relationId
        fileParams["modelId"] = modelId
        FileUploadUtil.uploadFiles(activity!!, filesList, fileParams, object : FileUploadUtil.FileUploadDeleteListener{
            override fun onFileUpload(baseBean: BaseBean<*>?) {
                super.onFileUpload(baseBean)
                if (baseBean != null && baseBean.isSuccess && baseBean.data != null) {
                    if (mClickAgendaBean != null) {
                        requestAgendaDetail(mClickAgendaBean!!.id)
                    } else {
                        requestAgendaList()
                    }

                } else {
                    ToastUtils.showMsg("文件上传失败")
                }
            }

        })
    }


    /**
     * Target doc row for selections made with REQUEST_CODE_AGENDE_TODO_DOC in event 272.
     */
    var currentAgendaBean: AgendaBean? = null
    /**
     * Shared with the photo compression listeners, which get this fragment.
     */
    internal val pathList = ArrayList<String>()

    /**
     * Request codes for camera and gallery, kept apart from the 1001 to 1003 picker codes.
     */
    val TAKE_PHOTO = 5001
    val CHOOSE_PHOTO = 5002

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun getDiffHeight(): Int {
        // The host must be MeetingDetailNewActivity, or the cast throws.
        return (activity!! as MeetingDetailNewActivity).getTitleAndTabLayoutHeight()
    }

    override fun showMessage(message: String) {

    }
}

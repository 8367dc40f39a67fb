/*
 * Provides the toolbar shown under an OkrEditor, plus an "@" picker that lists tasks, documents
 * and users. Each tool button forwards to the attached editor. A soft-keyboard listener shows or
 * hides the whole bar according to two flags. The caller sets mOkrEditor, iView and mDocId, then
 * calls onAtSearch with the typed text. That call shows the picker, resets paging and starts the
 * task, doc and user requests. Scrolling to the end of the task or doc list loads further pages.
 * Clicking any item hands its name, id and module type to the editor and closes the picker.
 */
package com.galtevel.okrmanagement.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.IncludeEditorToolsBinding
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.model.GroupService
import com.galtevel.okrmanagement.mvp.model.doc.DocService
import com.galtevel.okrmanagement.mvp.model.task.TaskService
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.OkrEditor
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class EditorToolsView : LinearLayout {
    private lateinit var mBinding: IncludeEditorToolsBinding
    /**
     * Created by the init methods during construction, so they are set before any request can fill
     * them.
     */
    private var mAtProjectAdapter: AtProjectAdapter? = null
    private var mAtDocAdapter: AtDocAdapter? = null
    private var mAtUserAdapter: AtUserAdapter? = null
    /**
     * Assigned in every constructor and passed to each CommonSubscriber, so request errors are
     * routed through the app-wide handler.
     */
    private val mErrorHandler: RxErrorHandler
    /**
     * Every editor action uses a safe call on this, so buttons and picker clicks do nothing until
     * the caller assigns an editor.
     */
    var mOkrEditor: OkrEditor? = null
    var mOnToolsClickListener: OnToolsClickListener? = null
    /**
     * Passed to RxUtils.applySchedulers on every request; it may be left null.
     */
    var iView: IView? = null
    /**
     * Shared by all three requests and set by onAtSearch before they are sent; the user response
     * also reads it on arrival, so it filters by the latest search text.
     */
    private var mSearchContent = ""
    /** The whole user list as fetched; each search filters it anew. */
    private var mAtUsers: List<SelectContactsBean>? = null
    /**
     * page is the last task page requested, and totalPage is computed from the server total.
     * totalPage stays 0 until the first response, so paging cannot start earlier.
     */
    private var page = 1
    private var pageSize = 10
    private var totalPage = 0
    /**
     * Updated on every scroll step from the sign of dy and checked when scrolling stops, so only a
     * downward drag to the end loads more.
     */
    private var isSlidingToLast = false
    /**
     * Off by default, so the keyboard listener never makes the bar visible until
     * setToolbarShowEnable(true) is called.
     */
    private var toolbarShowEnable = false
    /**
     * On by default, so the bar is hidden whenever the keyboard closes.
     */
    private var toolbarHideEnable = true

    /**
     * Doc-list counterparts of page, totalPage and isSlidingToLast; they follow the same rules in
     * initRlvDoc and requestDocData.
     */
    private var pageDoc = 1
    private var pageSizeDoc = 10
    private var totalPageDoc = 0
    private var isSlidingToLastDoc = false
    /**
     * Sent as "id" with every doc search; it stays empty until the caller assigns it.
     */
    var mDocId = ""

    /**
     * The three constructors do identical work. The binding must exist before the init methods
     * run, because they all read mBinding.
     */
    constructor(context: Context) : super(context) {
        // View.inflate with this as root attaches the layout to this view and returns it, so bind
        // finds the toolbar children inside this view.
        mBinding = IncludeEditorToolsBinding.bind(View.inflate(context, R.layout.include_editor_tools, this))
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()

        initViewClick()
        initRlvProject()
        initRlvDoc()
        initRlvAtUser()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = IncludeEditorToolsBinding.bind(View.inflate(context, R.layout.include_editor_tools, this))
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()

        initViewClick()
        initRlvProject()
        initRlvDoc()
        initRlvAtUser()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = IncludeEditorToolsBinding.bind(View.inflate(context, R.layout.include_editor_tools, this))
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()

        initViewClick()
        initRlvProject()
        initRlvDoc()
        initRlvAtUser()
    }

    /**
     * Wires every button, the keyboard listener and the @-type tabs. The listener registration
     * casts context to Activity, so the view must be created with an Activity context, or the cast
     * throws.
     */
    private fun initViewClick() {
        // 格式
        mBinding.ivToolFormat.setOnClickListener {
            // Toggles the row of formatting and colour buttons; see showToolFontLayout.
            showToolFontLayout()
        }
        // @
        mBinding.ivToolAt.setOnClickListener {
            mOkrEditor?.apply {
                insertText("'@'")
            }
        }
        // 打钩
        mBinding.ivToolComplete.setOnClickListener {
            mOkrEditor?.apply {
                strikeLine()
            }
        }
        // 删除
        mBinding.ivToolDelete.setOnClickListener {
            mOkrEditor?.apply {
                removeNode()
            }
        }
        //复制
        mBinding.ivToolCopy.setOnClickListener {
            mOkrEditor?.apply {
                copyNode()
            }
        }
        // 左移动 增加层级
        mBinding.ivToolLeft.setOnClickListener {
            mOkrEditor?.apply {
                increaseDepth()
            }
        }
        // 右移动 降低层级
        mBinding.ivToolRight.setOnClickListener {
            mOkrEditor?.apply {
                decreaseDepth()
            }
        }
        // 加粗
        mBinding.ivToolBold.setOnClickListener {
            mOkrEditor?.apply {
                boldLine()
            }
        }
        // 斜体
        mBinding.ivToolItalic.setOnClickListener {
            mOkrEditor?.apply {
                italicLine()
            }
        }
        // 下划线
        mBinding.ivToolUnderlined.setOnClickListener {
            mOkrEditor?.apply {
                underlinedLine()
            }
        }
        // 默认颜色
        mBinding.ivToolDefault.setOnClickListener {
            mOkrEditor?.apply {
                defaultLine()
            }
        }
        // 红色
        mBinding.ivToolRed.setOnClickListener {
            mOkrEditor?.apply {
                colorRedLine()
            }
        }
        // 黄色
        mBinding.ivToolYellow.setOnClickListener {
            mOkrEditor?.apply {
                colorYellowLine()
            }
        }
        // 绿色
        mBinding.ivToolGreen.setOnClickListener {
            mOkrEditor?.apply {
                colorGreenLine()
            }
        }
        // 蓝色
        mBinding.ivToolBlue.setOnClickListener {
            mOkrEditor?.apply {
                colorBlueLine()
            }
        }
        // 紫色
        mBinding.ivToolPurple.setOnClickListener {
            mOkrEditor?.apply {
                colorPurpleLine()
            }
        }
        // 批注
        mBinding.ivToolRemark.setOnClickListener {
            mOkrEditor?.apply {
                setAddComment()
            }
        }
        // 键盘出现 工具栏是否显示
        KeyboardUtils.registerSoftInputChangedListener(context as Activity) { height ->
            if (height <= 0 && toolbarHideEnable) {
                // Keyboard closed (a height of zero or less) while hiding is allowed.
                mBinding.root.visibility = View.GONE
            } else if (toolbarShowEnable) {
                // Reached when the keyboard opens, or when it closes while hiding is off. If
                // showing is disabled, the bar keeps whatever visibility it had.
                mBinding.root.visibility = View.VISIBLE
            }
        }
        // 隐藏键盘
        mBinding.ivToolKeyboard.setOnClickListener {
            mOkrEditor?.apply {
                // The keyboard is hidden through the editor's web view. Nothing happens when the
                // editor or its mAgentWeb is null.
                if (mAgentWeb != null) {
                    KeyboardUtils.hideSoftInput(mAgentWeb!!.webCreator.webView)
                }
            }
        }

        // Exactly one of the three lists is visible for each tab; any other checked id leaves the
        // lists unchanged.
        mBinding.rgAtType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbAtUser -> {
                    mBinding.rlvAtProject.visibility = View.GONE
                    mBinding.rlvAtUser.visibility = View.VISIBLE
                    mBinding.rlvAtDoc.visibility = View.GONE
                }
                R.id.rbAtProject -> {
                    mBinding.rlvAtProject.visibility = View.VISIBLE
                    mBinding.rlvAtUser.visibility = View.GONE
                    mBinding.rlvAtDoc.visibility = View.GONE
                }
                R.id.rbAtDoc -> {
                    mBinding.rlvAtProject.visibility = View.GONE
                    mBinding.rlvAtUser.visibility = View.GONE
                    mBinding.rlvAtDoc.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRlvProject() {
        mBinding.rlvAtProject.layoutManager = LinearLayoutManager(context)
        mAtProjectAdapter = AtProjectAdapter(mutableListOf())
        mAtProjectAdapter?.bindToRecyclerView(mBinding.rlvAtProject)
        // Only items with a non-null taskM are inserted. The editor gets the task's complex name,
        // its id as a string and the TASK module type, and then the picker closes.
        mAtProjectAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            mAtProjectAdapter?.getItem(position)?.apply {
                taskM?.apply {
                    mOkrEditor?.setAtObject(taskComplexName, id.toString(), EnumConstant.ModuleEnum.TASK.type.toString())
                    mBinding.layoutAtContent.visibility = View.GONE
                }
            }
        }
        // Endless paging: when a drag toward the end stops with the last item fully visible, the
        // next page is requested and appended.
        mBinding.rlvAtProject.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                //判断是否停止拖拽
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    val lastVisibleItem = layoutManager!!.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    //判断是否滑动到了最后一个item，并且是向上滑动
                    if (lastVisibleItem == totalItemCount - 1 && isSlidingToLast) {
                        // Example: with totalPage 3 and page 1, page becomes 2 and
                        // requestProjectData appends the second page. At page 3 nothing more is
                        // requested.
                        if (page < totalPage) {
                            page += 1
                            requestProjectData()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                isSlidingToLast = dy > 0
            }
        })
    }

    private fun initRlvDoc() {
        mBinding.rlvAtDoc.layoutManager = LinearLayoutManager(context)
        mAtDocAdapter = AtDocAdapter(mutableListOf())
        mAtDocAdapter?.bindToRecyclerView(mBinding.rlvAtDoc)
        // Inserts the document's title, its id and the DOC module type into the editor, then
        // closes the picker.
        mAtDocAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            mAtDocAdapter?.getItem(position)?.apply {
                mOkrEditor?.setAtObject(title, id.toString(), EnumConstant.ModuleEnum.DOC.type.toString())
                mBinding.layoutAtContent.visibility = View.GONE
            }
        }
        // Same paging scheme as the task list, but driven by pageDoc, totalPageDoc and
        // isSlidingToLastDoc.
        mBinding.rlvAtDoc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                //判断是否停止拖拽
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    val lastVisibleItem = layoutManager!!.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    //判断是否滑动到了最后一个item，并且是向上滑动
                    if (lastVisibleItem == totalItemCount - 1 && isSlidingToLastDoc) {
                        // totalPageDoc is 0 until the first doc response, so no later page is
                        // requested before page 1 has loaded.
                        if (pageDoc < totalPageDoc) {
                            pageDoc += 1
                            requestDocData()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                isSlidingToLastDoc = dy > 0
            }
        })
    }

    /**
     * Unlike the task and doc lists, the user list has no scroll paging. The whole list comes from
     * a single request and is filtered locally.
     */
    private fun initRlvAtUser() {
        mBinding.rlvAtUser.layoutManager = LinearLayoutManager(context)
        mAtUserAdapter = AtUserAdapter(mutableListOf())
        mAtUserAdapter?.bindToRecyclerView(mBinding.rlvAtUser)
        mAtUserAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            mAtUserAdapter?.getItem(position)?.apply {
                // Inserts the user's name, the user id and the USER module type, then closes the
                // picker.
                mOkrEditor?.setAtObject(userName, userId.toString(), EnumConstant.ModuleEnum.USER.type.toString())
                mBinding.layoutAtContent.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles the font row between visible and gone on each press of the format button.
     */
    private fun showToolFontLayout() {
        if (mBinding.llFont.visibility == View.VISIBLE) {
            mBinding.llFont.visibility = View.GONE
        } else {
            mBinding.llFont.visibility = View.VISIBLE
        }
    }

    /**
     * Only affects the keyboard listener's show branch; the bar's current visibility is not
     * changed here.
     */
    fun setToolbarShowEnable(showEnable: Boolean) {
        toolbarShowEnable = showEnable
    }

    /**
     * Passing false also removes the @ and copy buttons and keeps the bar on screen when the
     * keyboard closes. Passing true restores both buttons.
     */
    fun setToolbarHideEnable(hideEnable: Boolean) {
        mBinding.ivToolAt.visibility = if (hideEnable) View.VISIBLE else View.GONE
        mBinding.ivToolCopy.visibility = if (hideEnable) View.VISIBLE else View.GONE
        toolbarHideEnable = hideEnable
    }

    /**
     * Resets the task and doc lists to page 1, so their responses replace rather than append. It
     * also opens the picker if it is not already shown.
     */
    fun onAtSearch(searchContent: String) {
        mSearchContent = searchContent
        page = 1
        pageDoc = 1
        if (mBinding.layoutAtContent.visibility != View.VISIBLE) mBinding.layoutAtContent.visibility = View.VISIBLE
        requestProjectData()
        requestDocData()
        // Users are fetched only until a list has come back. After that, searches filter the
        // whole fetched list locally with a case-sensitive contains.
        if (mAtUsers.isNullOrEmpty()) {
            requestAtUser()
        } else {
            mAtUserAdapter?.apply {
                val list = mAtUsers.orEmpty().filter {
                    it.userName.contains(mSearchContent)
                }
                // Shows only the matches; the whole list is kept, so a wider search finds the
                // others again.
                setNewData(list)
            }
        }
    }

    /**
     * Searches documents by title, using pageDoc and the shared search text, with onlyPlan false
     * and mDocId as "id". The response replaces or appends to the doc list.
     */
    private fun requestDocData() {
        val map = mutableMapOf<String, Any>()
        map["page"] = pageDoc
        // The doc query uses pageSize, and the page-count calculation below uses the same value.
        map["pageSize"] = pageSize
        map["title"] = mSearchContent
        map["onlyPlan"] = false
        map["id"] = mDocId
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(DocService::class.java)
                .requestSearchDocs(map)
                .compose(RxUtils.applySchedulers(iView, false))
                .subscribe(object : CommonSubscriber<BaseBean<ListBean<DocDetail>>>(mErrorHandler) {
                    override fun onNext(baseBean: BaseBean<ListBean<DocDetail>>) {
                        super.onNext(baseBean)
                        if (baseBean.isSuccess) {
                            // 向上取整得到总页数
                            totalPageDoc = (baseBean.data.total + pageSize - 1) / pageSize
                            // pageDoc is read when the response arrives. Page 1 replaces the list,
                            // and later pages are appended only when non-empty.
                            if (pageDoc == 1) {//列表
                                mAtDocAdapter?.setNewData(baseBean.data.list)
                            } else {//加载
                                if (baseBean.data.list.isNotEmpty()) {
                                    mAtDocAdapter?.addData(baseBean.data.list)
                                }
                            }
                        }
                    }

                    // Only delegates, so failures are handled by CommonSubscriber with the shared
                    // error handler, and the list keeps its contents.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    /**
     * Requests tasks whose name matches the search text, with "simple" set to true. The result
     * fills or extends the task list in the same way as requestDocData.
     */
    private fun requestProjectData() {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["taskName"] = mSearchContent
        map["simple"] = true
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(TaskService::class.java)
                .getTaskList(map)
                .compose(RxUtils.applySchedulers(iView, false))
                .subscribe(object : CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(mErrorHandler) {
                    override fun onNext(baseBean: BaseBean<ListBean<TaskDetailBean>>) {
                        super.onNext(baseBean)
                        if (baseBean.isSuccess) {
                            // 向上取整得到总页数
                            totalPage = (baseBean.data.total + pageSize - 1) / pageSize
                            // page is read when the response arrives, so a search reset to 1 makes
                            // this response replace the list.
                            if (page == 1) {//列表
                                mAtProjectAdapter?.setNewData(baseBean.data.list)
                            } else {//加载
                                if (baseBean.data.list.isNotEmpty()) {
                                    mAtProjectAdapter?.addData(baseBean.data.list)
                                }
                            }
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    /**
     * Sends an empty query, so the whole user list is fetched and any narrowing happens locally
     * against mSearchContent.
     */
    private fun requestAtUser() {
        val map = HashMap<String, Any>()
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(GroupService::class.java)
                .getUserListAndStatus(map)
                .compose(RxUtils.applySchedulers(iView, false))
                .subscribe(object : CommonSubscriber<BaseBean<ListBean<SelectContactsBean>>>(mErrorHandler) {
                    override fun onNext(baseBean: BaseBean<ListBean<SelectContactsBean>>) {
                        super.onNext(baseBean)
                        if (baseBean.isSuccess) {
                            // A failed response leaves the list unset, so the next search
                            // requests users again. The fetched users are filtered by the search.
                            mAtUsers = baseBean.data.list
                            mAtUserAdapter?.setNewData(mAtUsers.orEmpty().filter { it.userName.contains(mSearchContent) })
                        }
                    }

                    // Only delegates; on error mAtUsers stays unset, so the next search tries the
                    // request again.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    /**
     * Direct control of the picker. onAtSearch opens it on its own, and choosing any item closes
     * it.
     */
    fun showAtContent(show: Boolean) {
        mBinding.layoutAtContent.visibility = if (show) View.VISIBLE else View.GONE
    }
}

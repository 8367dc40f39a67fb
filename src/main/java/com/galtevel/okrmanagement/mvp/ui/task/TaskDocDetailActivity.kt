/*
 * Shows one task document in a local web editor page and lets the user edit it, switch to a
 * mind-map view, like it, open its comments and save it back to the server. When the page finishes
 * loading, the presenter fetches the document detail, and getTaskDocsDetailRes turns it into
 * editor JSON for OkrEditor. Saving runs the other way: the editor state is read as JSON, reshaped
 * into a title, expanded keys and content, and sent through updateTaskDocsDetailRes. Callbacks
 * from the page's JavaScript arrive on the appInterface bridge and are passed through mHandler, so
 * toolbar, mention-search and selection-mode changes are applied on the UI thread. Like and
 * comment counts come from a separate request that runs after each detail load and on event code
 * 110.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ChildrenTextBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.EditorAtClickBean
import com.galtevel.okrmanagement.bean.EditorBean
import com.galtevel.okrmanagement.bean.EditorDataBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.SubmitContent
import com.galtevel.okrmanagement.bean.TitleBean
import com.galtevel.okrmanagement.bean.TreeData
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.DocWebView
import com.galtevel.okrmanagement.customview.OnZoomScaleListener
import com.galtevel.okrmanagement.databinding.ActivityDocEditorBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.AppInterface
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocCommentFragment
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocViewType
import com.galtevel.okrmanagement.mvp.ui.meetingNew.LikeViewTag
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.OkrEditor
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SoftHideKeyBoardUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.galtevel.okrmanagement.utils.gson.GsonUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen that hosts the document editor for a task document and acts as the TaskContract view for
 * the injected TaskPresenter.
 */
class TaskDocDetailActivity : OkrBaseBindingActivity<TaskPresenter, ActivityDocEditorBinding>(), TaskContract.View {

    /**
     * Entry point for callers; it packs the document id and edit flag into the bundle that
     * initData later reads.
     */
    companion object {

        /**
         * 进入编辑器
         */
        fun startActivity(
            act: Activity,
            docId: String? = "",
            editEnable: Boolean = true,
        ) {
            val bundle = Bundle()
            // A null docId is stored as an empty string, and onPageFinished then skips the detail
            // request.
            bundle.putString("docId", docId ?: "")
            // When this key is absent, initData falls back to false (read-only), unlike the true
            // default here.
            bundle.putBoolean("editEnable", editEnable)
            SysUtils.startActivity(act, TaskDocDetailActivity::class.java, bundle)
        }
    }

    /**
     * Tracks which view the editor shows; it is flipped after each mind-map button click and
     * decides which branch the next click takes.
     */
    var isMindMap: Boolean = false

    /**
     * Created in initAgentWebView. It is null before that and when lifecycle callbacks run early,
     * which is why they use safe calls.
     */
    var mAgentWeb: AgentWeb? = null

    private var mDocCommentFragment: DocCommentFragment? = null

    var mDocDetail: DocDetail? = null
    var mOkrEditor: OkrEditor? = null

    /**
     * Set from the launch bundle. It is consumed once in initDrawerLayout to open the comment
     * drawer right away.
     */
    private var mScrollToComment: Boolean = false

    /**
     * Latest mention-search text from the page. A delayed message only acts if its text still
     * equals this value, which debounces fast typing.
     */
    var mAtInputString = ""

    /**
     * Id of the document being shown. It is sent with the detail, save, like and message-list
     * requests.
     */
    var mDocId: String = ""

    /**
     * When false, the editor is set to read-only both at creation and in the data passed to
     * setDefaultData.
     */
    var editEnable: Boolean = true

    /**
     * Set only by the save choice in the back-press dialog, so that a successful save closes the
     * screen instead of reloading the document.
     */
    internal var finishEnable = false

    /**
     * Shared error handler from the app component, used by every CommonSubscriber in the like and
     * message-list requests.
     */
    val rxErrorHandler: RxErrorHandler =
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

    /**
     * Created without a Looper on the thread that builds the activity, so its messages run on the
     * UI thread. Codes: 1 = mention search, 2 = hide mention results, 3 = toolbar visibility, 4 =
     * selection mode.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Debounce check. If the user typed "a" and then "ab" within 500 ms, the
                    // message carrying "a" no longer matches mAtInputString and is dropped.
                    if (msg.obj.toString() == mAtInputString) {
                        mViewBinding.editorTools.onAtSearch(mAtInputString)
                        val webView = mAgentWeb?.webCreator?.webView
                        if (webView != null) {
                            webView.apply {
                                Log.e(TAG, scrollY.toString())
                                // Scrolls to the WebView's current vertical offset, keeping its
                                // position where it is after the search results update.
                                scrollTo(0, scrollY)
                            }
                        }
                    }
                }
                2 -> {
                    // Sent 500 ms after onAtCancel, which also removes any pending search message
                    // so stale results cannot reappear.
                    mViewBinding.editorTools.showAtContent(false)
                }
                3 -> {
                    // The payload comes from the JavaScript bridge, so it is type-checked before
                    // the cast.
                    if (msg.obj is Boolean) {
                        if (msg.obj as Boolean) {
                            // Only changes visibility when the toolbar is not already shown.
                            // Hiding always sets GONE, and the flag is passed to the toolbar in
                            // both cases.
                            if (mViewBinding.editorTools.visibility != View.VISIBLE) {
                                mViewBinding.editorTools.visibility = View.VISIBLE
                            }
                        } else {
                            mViewBinding.editorTools.visibility = View.GONE
                        }
                        mViewBinding.editorTools.setToolbarShowEnable(msg.obj as Boolean)
                    }
                }
                4 -> {
                    if (msg.obj is Boolean) {
                        // Passes changeEditor = false because the page itself reported the
                        // selection state, so it is not echoed back to the editor.
                        setCheckableStatus(msg.obj as Boolean, false)
                    }
                }
            }

        }
    }

    /**
     * ************************************   WebView 相关事件处理   ******************************************
     */

    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        // Logs console output from the page under the older callback signature, in addition to the
        // default handling.
        override fun onConsoleMessage(
            message: String,
            lineNumber: Int,
            sourceID: String,
        ) {
            super.onConsoleMessage(message, lineNumber, sourceID)
            Log.e(
                "mWebChromeClient", "message:" + message
                        + " \nlineNumber:" + lineNumber
                        + "\nsourceID:" + sourceID
            )
        }

        // Logs the same fields for the ConsoleMessage variant and keeps the default return value.
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.e(
                "mWebChromeClient", "message:" + consoleMessage.message()
                        + " \nlineNumber:" + consoleMessage.lineNumber()
                        + "\nsourceID:" + consoleMessage.sourceId()
            )
            return super.onConsoleMessage(consoleMessage)
        }
    }

    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        /**
         * 页面加载完成回调
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The detail is requested only after index.html has loaded, so the editor page exists
            // when setDefaultData later pushes content into it. An empty or blank id skips
            // loading.
            if (!StringUtils.isTrimEmpty(mDocId)) {
                requestDocDetail()
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger task component with this activity as the view and injects the
        // presenter.
        DaggerTaskComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityDocEditorBinding {
        // Inflates the binding and attaches it to the parent passed in by the base class.
        return ActivityDocEditorBinding.inflate(layoutInflater,parent,true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_doc_editor
    }

    override fun initData(savedInstanceState: Bundle?) {
        // From Lollipop on, the title bar is padded by the status bar height so its content sits
        // below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mViewBinding.llTitleLayout.setPadding(
                0,
                StatusBarUtil.getStatusBarHeight(mContext),
                0,
                0
            )
        } else {
            mViewBinding.llTitleLayout.setPadding(0, 0, 0, 0)
        }
        SoftHideKeyBoardUtil.assistActivity(this)
        // The base title view is hidden; the layout's own title row is used instead.
        titleView.visibility = View.GONE

        // 编辑类型传入
        intent?.getBundleExtra("b")?.apply {
            mDocId = getString("docId", "")
            editEnable = getBoolean("editEnable", false)
            mScrollToComment = getBoolean("keyScrollToComment", false)
        }
        // Order matters: the editor must exist before initViewClick hands it to editorTools, and
        // tvComment needs its click listener before initDrawerLayout may click it.
        initAgentWebView()
        initViewClick()
        initDrawerLayout()

    }

    /**
     * Builds the WebView container, loads the bundled editor page, creates OkrEditor on top of it
     * and registers the JavaScript bridge named appInterface.
     */
    private fun initAgentWebView() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mViewBinding.llContent,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setWebView(DocWebView(mContext)
                .apply {
                    // A selection request from the custom WebView turns selection mode on and also
                    // tells the editor, using the default changeEditor.
                    checkable = {
                        setCheckableStatus(true)
                    }
                    // Zoom gestures on the WebView are passed to the editor as a scale factor.
                    mOnZoomScaleListener = object : OnZoomScaleListener {
                        override fun onZoomScale(scale: Double) {
                            mOkrEditor?.setScale(scale)
                        }
                    }
                }
            ) //传入WebView
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/index.html")
        mAgentWeb?.agentWebSettings?.webSettings?.displayZoomControls = false
        // Web debugging is enabled only when the app is built as debuggable.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }

        //创建编辑器
        mOkrEditor = OkrEditor().also {
            // The editor drives the page through the AgentWeb instance and its JavaScript entry,
            // both of which were created just above.
            it.initialize(mAgentWeb!!, mAgentWeb!!.jsAccessEntrace)
        }
        mOkrEditor?.setReadonly(!editEnable)

        //webView与js交互代码
        mAgentWeb!!.getJsInterfaceHolder()
            .addJavaObject(
                "appInterface", object : AppInterface() {

                    // Bridge methods are called from the page's JavaScript on a thread other than
                    // the UI thread. Each one that touches views posts a message to mHandler
                    // instead.
                    @JavascriptInterface
                    override fun onAt() {
                        Log.e("TAG*****", "onAt")
                        super.onAt()
                    }

                    @JavascriptInterface
                    override fun onAtSearch(input: String) {
                        super.onAtSearch(input)
                        Log.e("TAG*****", "onAtSearch：" + input)
                        // Each keystroke schedules a search 500 ms later and records the input.
                        // Only the message whose text is still the latest one triggers a search.
                        val message = Message.obtain()
                        message.what = 1
                        message.obj = input
                        mAtInputString = input
                        mHandler.sendMessageDelayed(message, 500)
                    }

                    @JavascriptInterface
                    override fun onAtClick(jsonStr: String) {
                        super.onAtClick(jsonStr)
                        Log.e("TAG*****", "onAtClick：id," + jsonStr)
                        // Parses the clicked mention. The module value is compared against each
                        // module type as a string to choose the target screen.
                        val atClickBean = GsonUtils.getGson().fromJson<EditorAtClickBean>(
                            jsonStr,
                            object : TypeToken<EditorAtClickBean>() {}.type
                        )
                        atClickBean?.let { atBean ->
                            when (atBean.module) {
                                EnumConstant.ModuleEnum.TASK.type.toString() -> {
                                    val bundle = Bundle()
                                    // A non-numeric id becomes 0 rather than throwing.
                                    bundle.putLong("taskId", atBean.id.toLongOrNull() ?: 0L)
                                    SysUtils.startActivity(
                                        mActivity,
                                        TaskDetailActivity::class.java,
                                        bundle
                                    )
                                }
                                EnumConstant.ModuleEnum.USER.type.toString() -> {
                                    PersonalHomepageActivity.startActivity(
                                        mActivity,
                                        atBean.id.toLongOrNull() ?: 0L
                                    )
                                }
                                // Linked documents open in the general document editor in view
                                // mode.
                                EnumConstant.ModuleEnum.DOC.type.toString() -> {
                                    DocEditorActivity.startActivity(
                                        mActivity,
                                        atBean.id,
                                        DocTypeEnum.TYPE_DOC.typeId,
                                        viewType = DocViewType.TYPE_VIEW
                                    )

                                }
                            }
                        }

                    }

                    @JavascriptInterface
                    override fun onAtCancel() {
                        Log.e("TAG*****", "onAtCancel")
                        super.onAtCancel()
                        val message = Message.obtain()
                        message.what = 2
                        message.obj = ""
                        // Pending searches are cancelled first, then hiding of the results is
                        // scheduled 500 ms later.
                        mHandler.removeMessages(1)
                        mHandler.sendMessageDelayed(message, 500)
                    }

                    @JavascriptInterface
                    override fun onConsole(jsonStr: String) {
                        super.onConsole(jsonStr)
                        Log.e("TAG*****", "onConsole：" + jsonStr)
                    }

                    @JavascriptInterface
                    override fun onShowToolBar(showBar: Boolean) {
                        super.onShowToolBar(showBar)
                        val message = Message.obtain()
                        message.what = 3
                        message.obj = showBar
                        // Posted with a 1 ms delay, so the toolbar change runs on the UI thread.
                        mHandler.sendMessageDelayed(message, 1)
                    }

                    @JavascriptInterface
                    override fun onCheckable(onCheckable: Boolean) {
                        super.onCheckable(onCheckable)
                        Log.e("TAG*****", "onCheckable：" + onCheckable)
                        val message = Message.obtain()
                        message.what = 4
                        message.obj = onCheckable
                        // Selection state reported by the page goes through message code 4, so the
                        // editor is not told again.
                        mHandler.sendMessageDelayed(message,50)
                    }

                })
    }

    /**
     * Places the comment fragment in the right-hand drawer for this document, using the
     * task-document module id. It also hides the soft keyboard whenever the drawer slides.
     */
    private fun initDrawerLayout() {
        if (mDocCommentFragment == null) {
            supportFragmentManager.apply {
                val ft: FragmentTransaction = beginTransaction()
                ft.replace(
                    R.id.navigation_view,
                    DocCommentFragment.getInstance(
                        mDocId,
                        mDocDetail?.createUser?.toString(),
                        relationShipModelId = EnumConstant.ModuleEnum.TASK_DOC.type
                    ) as Fragment
                )
                ft.commit()
                // Any drawer movement dismisses the keyboard so it does not cover the comment
                // panel. The other drawer events are ignored.
                mViewBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                    override fun onDrawerStateChanged(newState: Int) {

                    }

                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                        KeyboardUtils.hideSoftInput(mActivity)
                    }

                    override fun onDrawerOpened(drawerView: View) {

                    }

                    override fun onDrawerClosed(drawerView: View) {

                    }

                })
            }

        }
        // Opening the comments only once: the flag is cleared before clicking, so a later call
        // does not reopen the drawer.
        if (mScrollToComment) {
            mScrollToComment = false
            mViewBinding.tvComment.performClick()
        }
    }

    /**
     * Wires the title-bar buttons to the editor and binds the editor toolbar to the editor and
     * this view.
     */
    private fun initViewClick() {
        mViewBinding.tvBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.ivSave.setOnClickListener {
            saveDoc()
        }

        //切换思维导图
        mViewBinding.ivMindMap.setOnClickListener {
            // In mind-map mode the undo, redo, save, comment and like controls are hidden.
            // Switching back to the editor restores them, and share is restored too.
            if (isMindMap) {
                mOkrEditor?.showEditor()
                mViewBinding.ivMindMap.setImageResource(com.galtevel.okrmanagement.R.drawable.tree)
                mViewBinding.ivNextStep.visibility = View.VISIBLE
                mViewBinding.ivPrevious.visibility = View.VISIBLE
                mViewBinding.ivSave.visibility = View.VISIBLE
                mViewBinding.tvComment.visibility = View.VISIBLE
                mViewBinding.tvLike.visibility = View.VISIBLE
                mViewBinding.tvShare.visibility = View.VISIBLE
            } else {
                mOkrEditor?.showMindMap()
                mViewBinding.ivMindMap.setImageResource(com.galtevel.okrmanagement.R.drawable.listmode_blue)
                mViewBinding.ivSave.visibility = View.GONE
                mViewBinding.ivNextStep.visibility = View.GONE
                mViewBinding.ivPrevious.visibility = View.GONE
                mViewBinding.tvComment.visibility = View.GONE
                mViewBinding.tvLike.visibility = View.GONE
                mViewBinding.tvShare.visibility = View.GONE
            }
            // Flipped after the branch, so the branch always reflects the mode being left.
            isMindMap = !isMindMap
        }
        //撤销
        mViewBinding.ivPrevious.setOnClickListener {
            mOkrEditor?.undo()
        }
        //重做
        mViewBinding.ivNextStep.setOnClickListener {
            mOkrEditor?.redo()
        }
        //view和编辑器进行绑定
        mViewBinding.editorTools.mOkrEditor = mOkrEditor
        mViewBinding.editorTools.iView = this

        mViewBinding.tvComment
            .setOnClickListener {
                mViewBinding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
        mViewBinding.tvLike
            .setOnClickListener {
                // The view's tag holds the current like state set by setLikeViewData. The count is
                // changed locally before the request is sent, e.g. a liked count of 5 becomes 4
                // and the delete request goes out.
                if (it.tag != null) {
                    if (it.tag is LikeViewTag) {
                        (it.tag as LikeViewTag).also { likeViewTag ->
                            if (likeViewTag.isLike) {
                                likeViewTag.isLike = false
                                likeViewTag.likeNum = likeViewTag.likeNum - 1
                                delLikeRequest(mDocId)
                            } else {
                                likeViewTag.isLike = true
                                likeViewTag.likeNum = likeViewTag.likeNum + 1
                                addLikeRequest(mDocId)
                            }
                            setLikeViewData(likeViewTag)
                        }
                    }
                } else {
                    // Without a tag, no state has been loaded yet, so a click is treated as a new
                    // like.
                    LikeViewTag().also { likeViewTag ->
                        likeViewTag.isLike = true
                        likeViewTag.likeNum = likeViewTag.likeNum + 1
                        addLikeRequest(mDocId)
                        setLikeViewData(likeViewTag)
                    }
                }

            }
        mViewBinding.tvShare
            .also {
                // Sharing is hidden at setup, although the mind-map toggle sets it visible again
                // when returning to the editor.
                it.visibility = View.GONE
            }
    }

    /**
     * 设置点赞布局样式，文案
     */
    private fun setLikeViewData(likeViewTag: LikeViewTag) {
        // Draws the icon and text colour for the given state and stores the tag for the next
        // click. The label shows the count when it is above 0 and the word "点赞" otherwise.
        val view = mViewBinding.tvLike
        if (likeViewTag.isLike) {
            likeViewTag.isLike = true
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.icon_like_blue,
                0,
                0
            )
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        } else {
            likeViewTag.isLike = false
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.icon_like_black,
                0,
                0
            )
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
        }
        view.tag = likeViewTag
        view.text = if (likeViewTag.likeNum > 0) likeViewTag.likeNum.toString() else "点赞"
    }

    /**
     * 获取文档详情
     */
    private fun requestDocDetail() {
        // The detail request sends only the document id; its result arrives in
        // getTaskDocsDetailRes.
        val map = HashMap<String?, String?>()
        map["id"] = mDocId
        mPresenter?.getTaskDocsDetail(map)
    }

    /**
     * 设置多选状态
     */
    private fun setCheckableStatus(checkable: Boolean, changeEditor: Boolean = true) {
        // In selection mode the toolbar may not be hidden, the exit button replaces the edit row,
        // and the editor is told only when changeEditor is true.
        mViewBinding.editorTools.setToolbarHideEnable(!checkable)
        if (checkable) {
            if (changeEditor) {
                mOkrEditor?.setCheckable(true)
            }
            mViewBinding.tvExitCheckable.visibility = View.VISIBLE
            mViewBinding.llEdit.visibility = View.GONE
        } else {
            if (changeEditor) {
                mOkrEditor?.setCheckable(false)
            }
            mViewBinding.tvExitCheckable.visibility = View.GONE
            mViewBinding.llEdit.visibility = View.VISIBLE
        }
    }

    /**
     * 保存文档
     */
    private fun saveDoc() {
        // Reads the editor's current state as JSON and turns it into the save request.
        mOkrEditor?.getState { value ->
            Log.e(TAG, value)
            val editorDataBean: EditorDataBean = GsonUtils.getGson()
                .fromJson(
                    value,
                    object : TypeToken<EditorDataBean>() {}.type
                )
            requestAddNewDoc(editorDataBean)
        }
    }

    /**
     * 保存文档
     */
    private fun requestAddNewDoc(editorDataBean: EditorDataBean) {
        // Builds the save payload. The title is the trimmed text of the first child of the first
        // title block, and expanded keys are comma-joined, e.g. ["1","3"] becomes "1,3".
        val map = HashMap<String?, String?>()
        if (!editorDataBean.editor?.title.isNullOrEmpty()) {
            // When the title list is missing or empty, expandKey is not sent at all and the title
            // is an empty string.
            map["expandKey"] = editorDataBean.editor?.expandedKeys?.joinToString(",") ?: ""
            map["title"] =
                editorDataBean.editor?.title?.get(0)?.children?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    (editorDataBean.editor?.title?.get(0)?.children?.get(0)?.text ?: "").trim()
                } ?: ""
        } else {
            map["title"] = ""
        }

        // Content bundles the tree, rich text and comments as JSON. Every two-character sequence
        // of backslashes is removed, so a\\b is sent as ab.
        map["content"] = GsonUtils.toJson(
            SubmitContent(
                editorDataBean.editor?.treeData,
                editorDataBean.editor?.richTextData,
                editorDataBean.editor?.commentData
            )
        ).replace("\\\\", "")
        map["id"] = mDocId

        // The result is handled in updateTaskDocsDetailRes, which either finishes or reloads.
        mPresenter?.updateTaskDocsDetail(map)
    }

    /**
     * Records a like by the current user on this task document. The response is not used, because
     * the view was already updated optimistically.
     */
    private fun addLikeRequest(shipId: String?) {
        val map: MutableMap<String?, Any?> = LinkedHashMap()
        map["likesModelId"] = EnumConstant.ModuleEnum.TASK_DOC.type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .addLike(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any?>>(rxErrorHandler) {
                override fun onNext(o: BaseBean<Any?>) {
                    super.onNext(o)
                }
            })
    }

    /**
     * Same payload as addLikeRequest, sent to the delete endpoint to remove the like.
     */
    private fun delLikeRequest(shipId: String?) {
        val map: MutableMap<String?, Any?> = LinkedHashMap()
        map["likesModelId"] = EnumConstant.ModuleEnum.TASK_DOC.type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .delLike(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any?>>(rxErrorHandler) {
                override fun onNext(o: BaseBean<Any?>) {
                    super.onNext(o)
                }
            })
    }

    /**
     * Fetches like and comment totals for this document, using paging fields from the base class.
     */
    private fun requestMessageList() {
        val map: MutableMap<String?, Any?> = LinkedHashMap()
        map["page"] = page
        map["pageSize"] = pageSize
        map["modelId"] = EnumConstant.ModuleEnum.TASK_DOC.type
        map["relationshipId"] = mDocId
        map["userId"] = LocalData.getInstance().user.userid
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .getMessages(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<EvaluateBean>>(rxErrorHandler) {
                override fun onNext(o: BaseBean<EvaluateBean>) {
                    super.onNext(o)
                    if (o.isSuccess) {
                        // The document counts as liked when the response has a like entry, and the
                        // count defaults to 0.
                        LikeViewTag(false, 0).also { likeViewTag ->
                            likeViewTag.isLike = o.data?.like != null
                            likeViewTag.likeNum = o.data?.likes ?: 0
                            setLikeViewData(likeViewTag)
                        }
                        // Zero comments shows the word "评论"; otherwise the label shows the number,
                        // e.g. 3.
                        if ((o.data?.evaluates ?: 0) == 0) {
                            mViewBinding.tvComment.text = "评论"
                        } else {
                            mViewBinding.tvComment.text = (o.data?.evaluates ?: 0).toString()
                        }
                    }
                }
            })
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        // Presenter messages are shown as a long snackbar.
        ArmsUtils.snackbarTextWithLong(message)
    }

    /**
     * 文档详情
     */
    override fun getTaskDocsDetailRes(baseBean: BaseBean<DocDetail>?) {
        // Stores the detail and starts the like and comment count request before parsing the
        // content.
        super.getTaskDocsDetailRes(baseBean)
        mDocDetail = baseBean?.data
        requestMessageList()
        try {
            // The content field is JSON of the same SubmitContent shape that requestAddNewDoc
            // sends.
            val submitContent: SubmitContent? =
                GsonUtils.getGson().fromJson(
                    DataUtils.checkString(mDocDetail?.content),
                    object : TypeToken<SubmitContent>() {}.type
                )
            var treeData = submitContent?.treeData
            //treeData没有数据默认生成一条
            if (treeData.isNullOrEmpty()) {
                treeData = mutableListOf(
                    TreeData(
                        key = "0",
                        path = mutableListOf(0),
                        title = mutableListOf(
                            TitleBean(
                                children = mutableListOf(
                                    ChildrenTextBean(
                                        text = ""
                                    )
                                ),
                                type = "paragraph"
                            )
                        )
                    )
                )
            }
            val editorBean = EditorBean(
                expandedKeys = if (StringUtils.isTrimEmpty(mDocDetail!!.expandKey)) {
                    arrayListOf()
                } else {
                    DataUtils.checkString(mDocDetail!!.expandKey).split(",")
                },
                readonly = !editEnable,
                title = mutableListOf(
                    TitleBean(
                        children = mutableListOf(
                            ChildrenTextBean(text = mDocDetail!!.title)
                        ),
                        type = "paragraph"
                    )
                ),
                treeData = treeData,
                richTextData = submitContent?.richTextData,
                commentData = submitContent?.commentData,
                )
            // The same double-backslash removal as on save is applied before the JSON goes to the
            // editor.
            mOkrEditor?.setDefaultData(
                GsonUtils.getGson().toJson(editorBean).replace("\\\\", "")
            )
            // Marks freshly loaded content as unmodified, so onBackPressed only asks to save after
            // the user has changed something.
            mOkrEditor?.setModified(false)
        } catch (e: Exception) {
        }

    }

    override fun updateTaskDocsDetailRes(res: BaseBean<*>) {
        super.updateTaskDocsDetailRes(res)
        if (res.isSuccess) {
            // A successful save finishes the screen when it was started from the back-press
            // dialog. Otherwise the detail is reloaded, which also refreshes the counts.
            ToastUtils.showMsg(res.message ?: "", "保存成功")
            if (finishEnable) {
                finish()
            } else {
                requestDocDetail()
            }
        } else {
            ToastUtils.showMsg(res.message ?: "", "保存失败")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Event code 110 re-requests the like and comment counts.
        if (event.eventCode == 110) {
            requestMessageList()
        }
    }

    /**
     * Reads the editor state and, if the editor reports changes, asks whether to save before
     * leaving. Without an editor, the screen closes at once.
     */
    override fun onBackPressed() {
        mOkrEditor?.getState { value ->
            Log.e(TAG, value)
            val editorDataBean: EditorDataBean? = GsonUtils.getGson()
                .fromJson(
                    value,
                    object : TypeToken<EditorDataBean>() {}.type
                )
            editorDataBean?.let { data ->
                data.editor?.apply {
                    if (modified) {
                        DialogUtil.showChooseDialog(
                            mContext,
                            "",
                            "内容已修改，是否需要保存？",
                            {
                                // Choosing to save sets finishEnable and triggers the save button,
                                // so a successful save closes the screen in
                                // updateTaskDocsDetailRes.
                                finishEnable = true
                                mViewBinding.ivSave.performClick()
                            },
                            {
                                super.onBackPressed()
                            }
                        )
                        // Stops here so the screen is not closed while the dialog is showing.
                        return@getState
                    }
                }
            }
            // Reached when the state cannot be parsed or the content is unmodified.
            super.onBackPressed()
        }
        if (mOkrEditor == null) {
            super.onBackPressed()
        }

    }

    override fun onResume() {
        // Passes lifecycle events to the web view so the page pauses, resumes and is destroyed
        // along with the activity.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

}

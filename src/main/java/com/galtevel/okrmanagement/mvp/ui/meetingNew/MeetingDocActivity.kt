/*
 * Hosts a meeting document editor that runs in a WebView. AgentWeb loads a local HTML page, an
 * OkrEditor wrapper sends it JavaScript calls, and an "appInterface" object receives the page's
 * callbacks. Once the page has loaded and a document id is present, the presenter fetches the
 * detail, and docsDetailRes then sets edit permission, builds the editor's starting JSON, sets up
 * the comment drawer and loads the like and comment counts. Saving reads the editor state back as
 * JSON, reduces it to a title, expand keys and content, and sends that through the presenter.
 * JavaScript callbacks do not run on the main thread, so they post messages to mHandler, which
 * changes the views on the UI thread.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ChildrenTextBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EditorAtClickBean
import com.galtevel.okrmanagement.bean.EditorBean
import com.galtevel.okrmanagement.bean.EditorDataBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.SubmitContent
import com.galtevel.okrmanagement.bean.TitleBean
import com.galtevel.okrmanagement.bean.TreeData
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.customview.DocWebView
import com.galtevel.okrmanagement.customview.OnZoomScaleListener
import com.galtevel.okrmanagement.databinding.ActivityDocEditorBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.AppInterface
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocCommentFragment
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocViewType
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.OkrEditor
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SoftHideKeyBoardUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.galtevel.okrmanagement.utils.gson.GsonUtils
import com.ruffian.library.RTextView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingDocActivity : OkrBaseBindingActivity<MeetingPresenterNew, ActivityDocEditorBinding>(), MeetingContractNew.View {

    /**
     * Assigned in initAgentWebView and handed to the editor toolbar in initViewClick, so
     * initAgentWebView has to run first.
     */
    var mOkrEditor: OkrEditor? = null

    var mAgentWeb: AgentWeb? = null

    /**
     * Flipped by the mind-map button. While true, the editor shows the mind map and the edit,
     * comment, like and share buttons are hidden.
     */
    var isMindMap = false

    /**
     * Holds the latest @-search text from the page. A delayed search message runs only if its text
     * still equals this value.
     */
    var mAtInputString = ""

    var mDocId = ""

    /**
     * Edit permission taken from the launch bundle. _editEnable consults it only until the
     * document detail arrives.
     */
    var editEnable = true

    var mRelationId: String = ""

    var titleReadOnly: Boolean = false

    var mDocDetail: MeetingDocDetailBean? = null

    /**
     * Module type sent with the detail, save, like and message requests. The default is the agenda
     * type, and the bundle's "modelId" replaces it.
     */
    var mModelId = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type

    /**
     * When true, a back press finishes the activity directly instead of running the default back
     * handling.
     */
    internal var finishEnable = false

    /**
     * Once the detail is loaded, editing is allowed if allPermission is set or if createUser
     * equals the logged-in user id as text. For example, allPermission false, createUser "42" and
     * user id 42 give true. Before the detail arrives, the bundle's editEnable decides.
     */
    var _editEnable = true
        get() {

            if (mDocDetail != null) {
                if (mDocDetail!!.allPermission) {
                    return true
                } else {
                    if (mDocDetail!!.createUser == LocalData.getInstance().user.userid.toString()) {
                        return true
                    } else {
                        return false
                    }
                }
            } else {
                return editEnable
            }
        }

    /**
     * Read from the bundle and used once, in initDrawerLayout, to open the comment drawer after
     * the detail has loaded.
     */
    private var mScrollToComment = false

    val TAKE_PHOTO = 5001
    val CHOOSE_PHOTO = 5002
    /**
     * The bundle is read before initAgentWebView and changeViewShow, because the page-load
     * callback reads mDocId and the button visibility reads editEnable.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // From Lollipop on, the title bar gets top padding equal to the status bar height, so its
        // content sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mViewBinding.llTitleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0)
        } else {
            mViewBinding.llTitleLayout.setPadding(0, 0, 0, 0)
        }
        SoftHideKeyBoardUtil.assistActivity(this)
        titleView.visibility = View.GONE
        if (intent != null) {
            // Launch options arrive in a nested bundle under "b", as both companion starters put
            // them. Missing keys take the defaults given here. A present bundle without
            // "editEnable" therefore gives false, while a missing bundle leaves the field at true.
            val b = intent.getBundleExtra("b")
            b?.let {
                mDocId = it.getString("docId", "")
                editEnable = it.getBoolean("editEnable", false)
                mRelationId = it.getString("relationId", "")
                mModelId = it.getInt("modelId", EnumConstant.ModuleEnum.E_MEETING_AGENDA.type)
                titleReadOnly = it.getBoolean("titleReadOnly", false)
                mScrollToComment = it.getBoolean("keyScrollToComment", false)
            }
        }
        // The web view and editor are built before initViewClick, which passes mOkrEditor to the
        // toolbar. The first changeViewShow uses only the bundle permission, because the detail
        // has not arrived yet.
        initAgentWebView()
        initViewClick()
        initHelpTips(mViewBinding.llContent)

        changeViewShow()
    }


    /**
     * Builds AgentWeb around a DocWebView inside llContent, loads the bundled index.html, wraps
     * the result in an OkrEditor and registers the JavaScript bridge object named "appInterface".
     */
    private fun initAgentWebView() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mViewBinding.llContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setWebView(DocWebView(mContext).apply {
                    // When the DocWebView fires its checkable callback, the activity enters
                    // checkable mode and also tells the editor, because changeEditor keeps its
                    // default of true.
                    checkable = {
                        setCheckableStatus(true)
                    }
                    // Pinch-zoom scale reported by the DocWebView is passed on to the editor page.
                    mOnZoomScaleListener = object : OnZoomScaleListener {
                        override fun onZoomScale(scale: Double) {
                            mOkrEditor?.setScale(scale)
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/index.html")
        // Turns off the on-screen zoom buttons, leaving pinch zoom as the only way to scale.
        mAgentWeb?.let {
            it.agentWebSettings?.webSettings?.let {
                //隐藏缩放按钮
                it.displayZoomControls = false
            }
        }
        // AgentWeb debugging is switched on only when the app is built debuggable.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }

        // The two non-null assertions rely on mAgentWeb having just been assigned above. The
        // editor is given both the AgentWeb instance and its JavaScript access entry.
        mOkrEditor = OkrEditor().apply {
            initialize(this@MeetingDocActivity.mAgentWeb!!, this@MeetingDocActivity.mAgentWeb!!.jsAccessEntrace)
        }

        //         addJavaScriptInterface，可以让JS拥有调用Java方法的“能力”。
        // addJavaScriptInterface(Object object, String name)
        // object：就是当前类中的实例对象；
        // name：是JS中的对象名，JS通过当前对象名调用Java方法。
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("appInterface", object : AppInterface() {
            //@JavascriptInterface注意：上面传递参数后面括号，前面一定要加@JavascriptInterface注解，否则报错。
            @JavascriptInterface
            override fun onAtClick(jsonStr: String) {
                // Parses the clicked @-mention and opens the matching screen. A task id goes to
                // TaskDetailActivity, a user id to the personal homepage, and a document id to
                // DocEditorActivity in view mode. A non-numeric id becomes 0, and any other module
                // is ignored.
                super.onAtClick(jsonStr)
                Log.e("TAG*****", "onAtClick：id,$jsonStr")
                GsonUtils.getGson().fromJson<EditorAtClickBean>(jsonStr, object : TypeToken<EditorAtClickBean>() {}.type)?.let {
                    // The module string is compared with each enum type number turned into text.
                    if (it.module == ModuleEnum.TASK.type.toString()) {
                        SysUtils.startActivity(mActivity, TaskDetailActivity::class.java, Bundle().apply {
                            putLong("taskId", it.id.toLongOrNull() ?: 0L)
                        })
                    } else if (it.module == ModuleEnum.USER.type.toString()) {
                        PersonalHomepageActivity.startActivity(mActivity, it.id.toLongOrNull() ?: 0L)
                    } else if (it.module == ModuleEnum.DOC.type.toString()) {
                        DocEditorActivity.startActivity(mActivity, it.id, DocTypeEnum.TYPE_DOC.typeId, false, "", "", DocViewType.TYPE_VIEW)
                    }
                }

            }

            // Only logs and then calls the base implementation.
            @JavascriptInterface
            override fun onAt() {
                Log.e("TAG*****", "onAt")
                super.onAt()
            }

            @JavascriptInterface
            override fun onAtCancel() {
                // Posts code 2 after 50 ms so the @ panel is hidden on the UI thread.
                Log.e("TAG*****", "onAtCancel")
                super.onAtCancel()
                mHandler.sendMessageDelayed(Message.obtain().apply {
                    what = 2
                    obj = ""
                }, 50)
            }

            @JavascriptInterface
            override fun onAtSearch(input: String) {
                super.onAtSearch(input)

                Log.e("TAG*****", "onAtSearch：$input")
                // Each call stores its input in mAtInputString and posts code 1 with that input
                // after 500 ms. If the page sends "a", "ab" and "abc" within half a second, only
                // the "abc" message still matches, so one search runs.
                mHandler.sendMessageDelayed(Message.obtain().apply {
                    what = 1
                    obj = input
                    mAtInputString = input
                }, 500)
            }

            @JavascriptInterface
            override fun onConsole(jsonStr: String) {
                super.onConsole(jsonStr)
                Log.e("TAG*****", "onConsole：$jsonStr")
            }

            @JavascriptInterface
            override fun onShowToolBar(showBar: Boolean) {
                super.onShowToolBar(showBar)
                Log.e("TAG*****", "onShowToolBar：$showBar")
                // Posts code 3 with the flag after 50 ms so the handler can show or hide the
                // toolbar.
                mHandler.sendMessageDelayed(Message.obtain().apply {
                    what = 3
                    obj = showBar
                }, 50)
                // Drops any pending @-search messages whenever the page toggles the toolbar.
                mHandler.removeMessages(1)
            }

            @JavascriptInterface
            override fun onCheckable(onCheckable: Boolean) {
                super.onCheckable(onCheckable)
                Log.e("TAG*****", "onCheckable：$onCheckable")
                // Posts code 4 after 50 ms. The handler applies checkable mode without calling
                // back into the editor, since the change came from the page.
                mHandler.sendMessageDelayed(Message.obtain().apply {
                    what = 4
                    obj = onCheckable
                }, 50)
            }

        })

    }

    /**
     * Uses the default chrome client with nothing overridden.
     */
    private var mWebChromeClient: com.just.agentweb.WebChromeClient = object : WebChromeClient() {}

    /**
     * Becomes true in onPageFinished. Until then the save button does nothing, because the editor
     * cannot return a state yet.
     */
    private var mPageFinished: Boolean = false

    /**
     * Updated on every multi-window change and read by onConfigurationChanged.
     */
    var mInMultiWindowMode: Boolean = false

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        mInMultiWindowMode = isInMultiWindowMode
    }

    /**
     * In multi-window mode the root view's height is set to the new screenHeightDp in pixels;
     * otherwise it goes back to MATCH_PARENT. For example, 400 dp at density 2.75 gives 1100 px.
     * requestLayout applies the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mViewBinding?.let {
            it.root.let {
                it.layoutParams?.let {
                    if (mInMultiWindowMode) {
                        it.height = dp2px(newConfig.screenHeightDp.toFloat()).toInt()

                    } else {
                        it.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
        }
        mViewBinding?.root?.requestLayout()
    }

    /**
     * Converts dp to pixels with the current display metrics. For example, 100 dp at density 3
     * gives 300f.
     */
    fun dp2px(dpValue: Float): Float {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.resources.displayMetrics
        )
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates it, which
     * here is the activity's main thread. Code 1 runs the @ search, 2 hides the @ panel, 3 sets
     * toolbar visibility and 4 sets checkable mode.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {

                    // Messages whose text is no longer the latest input are stale and are ignored.
                    if (msg.obj.toString() == mAtInputString) {
                        mViewBinding.editorTools.onAtSearch(mAtInputString)
                        // Scrolls the web view to its own current vertical offset after the search
                        // panel updates.
                        mAgentWeb?.webCreator?.webView?.let {
                            Log.e(TAG, "${it.scrollY}")
                            it.scrollTo(0, it.scrollY)
                        }
                    }
                }
                2 -> {
                    mViewBinding.editorTools.showAtContent(false)
                }
                3 -> {
                    // true shows the toolbar if it is not already visible and false hides it. In
                    // both cases the same flag is passed to setToolbarShowEnable.
                    if (msg.obj is Boolean) {
                        if (msg.obj as Boolean) {
                            if (mViewBinding.editorTools.visibility != View.VISIBLE) {
                                mViewBinding.editorTools.visibility = View.VISIBLE
                            }

                        } else
                            mViewBinding.editorTools.visibility = View.GONE
                        mViewBinding.editorTools.setToolbarShowEnable((msg.obj as Boolean))
                    }

                }
                4 -> {
                    // changeEditor is false because the page itself reported this state.
                    if (msg.obj is Boolean) {
                        if (msg.obj as Boolean) {
                            setCheckableStatus(true, false)

                        } else
                            setCheckableStatus(false, false)
                    }

                }
            }
        }
    }

    /**
     * Builds the Dagger component from the app component and a module bound to this view, then
     * injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetingComponentNew
                .builder()
                .appComponent(appComponent)
                .meetingModuleNew(MeetingModuleNew(this))
                .build()
                .inject(this)
    }


    /**
     * 初始化View的监听
     */
    private fun initViewClick() {
        // The back arrow goes through onBackPressed, so the editor state is read before leaving.
        mViewBinding.tvBack.setOnClickListener { onBackPressed() }
        //点保存按钮
        mViewBinding.ivSave.setOnClickListener {
            // Saving is ignored until the page has finished loading.
            if (!mPageFinished) return@setOnClickListener
            saveDoc()
        }
        //更多
        mViewBinding.ivMore.setOnClickListener { }
        //脑图
        mViewBinding.ivMindMap.setOnClickListener {
            // Leaving the mind map restores the editor and shows the comment, like and share
            // buttons, but shows undo, redo, save and more only when _editEnable is true. Entering
            // the mind map hides all of them. The flag flips after the views are set.
            if (isMindMap) {
                mOkrEditor?.showEditor()
                mViewBinding.ivMindMap.setImageResource(R.drawable.tree)
                if (_editEnable) {
                    mViewBinding.ivNextStep.visibility = View.VISIBLE
                    mViewBinding.ivPrevious.visibility = View.VISIBLE
                    mViewBinding.ivSave.visibility = View.VISIBLE
                    mViewBinding.ivMore.visibility = View.VISIBLE
                }
                mViewBinding.tvComment.visibility = View.VISIBLE
                mViewBinding.tvLike.visibility = View.VISIBLE
                mViewBinding.tvShare.visibility = View.VISIBLE

            } else {
                mOkrEditor?.showMindMap()
                mViewBinding.ivMindMap.setImageResource(R.drawable.listmode_blue)
                mViewBinding.ivSave.visibility = View.GONE
                mViewBinding.ivNextStep.visibility = View.GONE
                mViewBinding.ivPrevious.visibility = View.GONE
                mViewBinding.ivMore.visibility = View.GONE
                mViewBinding.tvComment.visibility = View.GONE
                mViewBinding.tvLike.visibility = View.GONE
                mViewBinding.tvShare.visibility = View.GONE
            }
            isMindMap = !isMindMap
        }
        //上一步
        mViewBinding.ivPrevious.setOnClickListener {
            // Undo and redo are passed straight to the editor page.
            mOkrEditor?.undo()
        }
        //下一步
        mViewBinding.ivNextStep.setOnClickListener {
            mOkrEditor?.redo()
        }
        // Relies on mOkrEditor having been created in initAgentWebView. The activity is also given
        // to the toolbar as its view.
        mViewBinding.editorTools.mOkrEditor = mOkrEditor
        mViewBinding.editorTools.iView = this
        mViewBinding.tvExitCheckable.setOnClickListener {
            // Leaving through the button tells the editor as well, because changeEditor is true.
            setCheckableStatus(false, true)
        }
        mViewBinding.tvComment.setOnClickListener {
            // Opens the right-hand drawer, which holds the comment fragment added in
            // initDrawerLayout.
            mViewBinding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        // The tag is the LikeViewTag stored by setLikeViewData. A click flips the like state,
        // changes the count by one (liked with 5 becomes unliked with 4), sends the add or delete
        // request and redraws the view. If counts have not loaded, a new tag is marked liked with
        // its count raised by one.
        mViewBinding.tvLike.setOnClickListener { view ->
            if (view.tag != null) {//数据获取成功
                if (view.tag is LikeViewTag) {
                    (view.tag as LikeViewTag).let {
                        if (it.isLike) {
                            it.isLike = false
                            it.likeNum = it.likeNum-1
                            delLikeRequest(mDocId)
                        } else {
                            it.isLike = true
                            it.likeNum = it.likeNum+1
                            addLikeRequest(mDocId)
                        }
                        setLikeViewData(it)
                    }
                }
            } else {
                LikeViewTag().apply{
                    isLike = true
                    likeNum = likeNum+1
                    addLikeRequest(mDocId)
                    setLikeViewData(this)
                }

            }
        }
        mViewBinding.tvShare.setOnClickListener {
            showBottomShareDialog()
        }

    }

    /**
     * Without edit permission the more, save, redo and undo buttons are hidden. With permission
     * they are shown only outside mind-map mode. It runs once with the bundle permission and again
     * after the detail arrives.
     */
    private fun changeViewShow() {
        if (!_editEnable) {
            mViewBinding.ivMore.visibility = View.GONE
            mViewBinding.ivSave.visibility = View.GONE
            mViewBinding.ivNextStep.visibility = View.GONE
            mViewBinding.ivPrevious.visibility = View.GONE

        } else if (!isMindMap) {
            mViewBinding.ivMore.visibility = View.VISIBLE
            mViewBinding.ivSave.visibility = View.VISIBLE
            mViewBinding.ivNextStep.visibility = View.VISIBLE
            mViewBinding.ivPrevious.visibility = View.VISIBLE
        }
    }

    /**
     * 设置帮助提示
     */
    private fun initHelpTips(view: View) {
        // The first page circles the mind-map button with 4 dp padding. The second page highlights
        // a zero-size rectangle and shows the tools tip layout.
        NewbieGuide.with(mActivity).setLabel("DocEditorActivity")
                .addGuidePage(GuidePage.newInstance().addHighLight(mViewBinding.ivMindMap, HighLight.Shape.CIRCLE,
                        ConvertUtils.dp2px(4f))
                        .setLayoutRes(R.layout.page_tips_doc_mindmap))
                .addGuidePage(GuidePage.newInstance().addHighLight(RectF(10f, 10f, 10f, 10f)).
                        setLayoutRes(R.layout.page_tips_doc_tools))
                .alwaysShow(false)
                .show()

    }

    /**
     * Created once by initDrawerLayout. Later detail responses reuse it.
     */
    private var mDocCommentFragment: DocCommentFragment? = null

    /**
     * The first call creates the comment fragment with the document id, creator and module, and
     * places it in navigation_view. It also hides the keyboard while the drawer slides.
     * commitAllowingStateLoss avoids an IllegalStateException if the detail arrives after the
     * state was saved.
     */
    private fun initDrawerLayout() {
        if (mDocCommentFragment == null) {
            mDocCommentFragment = DocCommentFragment.getInstance(mDocId,  mDocDetail?.createUser?.toString(),mModelId)
            supportFragmentManager.beginTransaction().replace(R.id.navigation_view, mDocCommentFragment!!).commitAllowingStateLoss()
            mViewBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    KeyboardUtils.hideSoftInput(mActivity)
                }

                override fun onDrawerClosed(drawerView: View) {
                }

                override fun onDrawerOpened(drawerView: View) {
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })
        }
        // The scroll-to-comment request is cleared before the click, so it opens the drawer at
        // most once.
        if (mScrollToComment) {
            mScrollToComment = false
            mViewBinding.tvComment.performClick()
        }
    }

    private var mWebViewClient: com.just.agentweb.WebViewClient = object : com.just.agentweb.WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // With a non-blank id, the modified flag is cleared and the detail is requested. With
            // a blank id, no detail is loaded, but saving is still enabled.
            if (!StringUtils.isTrimEmpty(mDocId)) {
                mOkrEditor?.setModified(false)
                requestDocDetail()
            }
            mPageFinished = true
        }

        // Only logs the scale change.
        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            super.onScaleChanged(view, oldScale, newScale)
            Log.e(TAG, "oldScale:$oldScale,newScale:$newScale")
        }
    }

    /**
     * 文档Checkable状态切换
     */
    private fun setCheckableStatus(checkable: Boolean, changeEditor: Boolean = true) {
        // Toolbar hiding is allowed only outside checkable mode. Checkable mode swaps the edit
        // strip llEdit for the exit button, and leaving it swaps them back.
        mViewBinding.editorTools.setToolbarHideEnable(!checkable)
        if (checkable) {
            // changeEditor is false when the page reported the change, so the editor is not told
            // twice.
            if (changeEditor)
                mOkrEditor?.setCheckable(true)
            mViewBinding.tvExitCheckable.visibility = View.VISIBLE
            mViewBinding.llEdit.visibility = View.GONE
        } else {
            if (changeEditor)
                mOkrEditor?.setCheckable(false)
            mViewBinding.tvExitCheckable.visibility = View.GONE
            mViewBinding.llEdit.visibility = View.VISIBLE
        }
    }

    /**
     * 保存文档
     */
    private fun saveDoc() {
        // getState returns the editor JSON through a callback. It is parsed into EditorDataBean,
        // and a null parse result skips saving.
        mOkrEditor?.getState {
            Log.e(TAG, it)
            //把json转bean
            val stateBean = GsonUtils.getGson().fromJson<EditorDataBean>(it, object : TypeToken<EditorDataBean>() {}.type)
            stateBean?.let {
                saveOrUpdateDoc(it)
            }
        }
    }

    /**
     * 根据id查询文档详情
     */
    private fun requestDocDetail() {
        // Sends the document id and module. The reply arrives in docsDetailRes.
        val map = mutableMapOf<String, Any>()
        map["id"] = mDocId
        map["modelId"] = mModelId
        mPresenter?.docsDetail(map)
    }

    /**
     * 保存/更新文档
     */
    private fun saveOrUpdateDoc(editorDataBean: EditorDataBean) {
        // The title is the text of the first child of the first title paragraph. It is empty when
        // the title list is empty or that paragraph has no children. Expanded keys are joined with
        // commas, so ["1","3"] becomes "1,3".
        val map = mutableMapOf<String, Any>()
        map["id"] = mDocId
        map["modelId"] = mModelId
        editorDataBean.editor?.title?.takeIf { it.isNotEmpty() }?.let {
            if (editorDataBean.editor?.expandedKeys != null) {
                map["expandKey"] = editorDataBean.editor?.expandedKeys?.joinToString(",") ?: ""
            } else {
                map["expandKey"] = ""
            }
            if (editorDataBean.editor?.title?.get(0)?.children.let { it.isNullOrEmpty() }) {
                map["title"] = ""
            } else {
                map["title"] = editorDataBean.editor?.title?.get(0)?.children?.get(0)?.text ?: ""
            }
        } ?: run {
            map["title"] = ""
        }
        // Only the tree, rich text and comment data go into content. The title and expand keys
        // travel as separate fields.
        var content = GsonUtils.toJson(SubmitContent(editorDataBean.editor?.treeData, editorDataBean.editor?.richTextData, editorDataBean.editor?.commentData))
        //去掉双反斜杠
        content = content.replace("\\\\", "")
        map["content"] = content
        // Kept so that saveOrUpdateDocsRes can update the local title once the server accepts the
        // save.
        saveTitle = map["title"] as String
        mPresenter?.saveOrUpdateDocs(map)

    }

    /**
     * Stores the detail, reapplies permission from it, sets up the comment drawer and loads like
     * and comment counts, then fills the editor. A parse failure logs the error and shows a
     * load-failed toast, and the editor is not given data.
     */
    override fun docsDetailRes(res: BaseBean<MeetingDocDetailBean>) {
        super.docsDetailRes(res)
        if (res.data != null) {
            mDocDetail = res.data
            changeViewShow()
            initDrawerLayout()
            requestMessageList()
            try {
                val submitContentBean = GsonUtils.getGson().fromJson<SubmitContent>(DataUtils.checkString(mDocDetail?.content), object : TypeToken<SubmitContent>() {}.type)
                // Empty or missing tree data is replaced by a single default node whose title is
                // one empty paragraph.
                val treeData = if (submitContentBean?.treeData.isNullOrEmpty()) {
                    mutableListOf(TreeData(arrayListOf(), false, "0", mutableListOf(0), mutableListOf(TitleBean(mutableListOf(ChildrenTextBean("")), "paragraph"))))
                } else {
                    submitContentBean?.treeData
                }
                // A blank expandKey gives an empty list. Otherwise it is split on commas, the
                // reverse of the join done when saving.
                val expandedKeys = if (StringUtils.isTrimEmpty(mDocDetail!!.expandKey)) {
                    mutableListOf<String>()
                } else {
                    DataUtils.checkString(mDocDetail!!.expandKey).split(",")
                }
                val title = mDocDetail!!.title
                // The title is wrapped as one paragraph, and the read-only flag is the opposite of
                // _editEnable.
                val editorBean = EditorBean(0, "editor", expandedKeys, !_editEnable, false, mutableListOf(TitleBean(mutableListOf(ChildrenTextBean(title)), "paragraph")), treeData, submitContentBean?.richTextData, submitContentBean?.commentData)
                // Applies the same double-backslash removal as saving. The modified flag is then
                // cleared, so loading the data does not count as an edit.
                mOkrEditor?.setDefaultData(GsonUtils.getGson().toJson(editorBean).replace("\\\\", ""))
                mOkrEditor?.setModified(false)
            } catch (e: Exception) {
                Log.e(TAG, "docsDetailRes", e)
                ToastUtils.showMsg("文档加载失败")
            }
        }
    }

    /** 编辑时，提交的标题**/
    private var saveTitle: String = ""
    /**
     * On success the local title becomes the submitted one and the modified flag is cleared. On
     * failure a toast is built from the response message and a failure text.
     */
    override fun saveOrUpdateDocsRes(res: BaseBean<Any>) {
        super.saveOrUpdateDocsRes(res)
        if (res.isSuccess) {
            ToastUtils.showMsg("保存成功")
            mDocDetail?.title = saveTitle
            saveTitle = ""
            mOkrEditor?.setModified(false)
        } else {
            ToastUtils.showMsg(res.message, "保存失败")
        }
    }

    /******************************************  bottomDialog ***********************************************************/
    private var mBottomShareDialog: BottomSheetDialog? = null
    /**
     * The dialog is built on first use and reused afterwards. Every option dismisses it. Each
     * click builds the share link again, so shareTime is the time of that click.
     */
    private fun showBottomShareDialog() {
        if (mBottomShareDialog == null) {
            mBottomShareDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog).apply {
                setContentView(R.layout.dialog_bottom_item_share)
                findViewById<RTextView>(R.id.tvCopyLink)!!.setOnClickListener {
                    ClipboardUtil.clipboardCopyText(mContext, getDocShareUrl())
                    ToastUtils.showMsg("复制成功")
                    mBottomShareDialog!!.dismiss()
                }
                findViewById<RTextView>(R.id.tvShare)!!.setOnClickListener {
                    SelectContactsActivity.startActivity(mActivity, false, "", false, true)
                    mBottomShareDialog!!.dismiss()
                }
                findViewById<RTextView>(R.id.tvWeChat)!!.setOnClickListener {
                    doShare(getDocShareUrl(), SHARE_MEDIA.WEIXIN)
                    mBottomShareDialog!!.dismiss()
                }
                findViewById<RTextView>(R.id.tvWeCircle)!!.setOnClickListener {
                    doShare(getDocShareUrl(), SHARE_MEDIA.WEIXIN_CIRCLE)
                    mBottomShareDialog!!.dismiss()
                }

            }
        }
        if (!mBottomShareDialog!!.isShowing) {
            mBottomShareDialog!!.show()
        }
    }

    /**
     * 获取分享文档URL
     */
    private fun getDocShareUrl(): String {
        // The link carries the document id, the share time in milliseconds, the current title and
        // the docs-file module type. The title goes URL-encoded; a null one as empty.
        return "https://okr-share.example:16443/doc/index.html?id=${mDocId}" +
                "&shareTime=${System.currentTimeMillis()}" +
                "&shareName=${Uri.encode(mDocDetail?.title ?: "")}" +
                "&modelId=${ModuleEnum.E_MEETING_DOCS_FILE.type}"

    }

    /**
     * 调用三方分享
     */
    private fun doShare(url: String, shareMedia: SHARE_MEDIA) {
        // The card's title is the document title, or empty if the detail has not loaded. It uses
        // the app logo as thumbnail and quotes the title in its description. Results go to
        // shareListener.
        val web = UMWeb(url)
        web.title = mDocDetail?.title ?: ""//标题
        web.setThumb(UMImage(mContext, R.mipmap.logo_white_background))

        web.description = "分享一篇示例文档《" + web.title + "》"//描述
        ShareAction(mActivity)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .share()
    }

    /**
     * Only success and error show a toast. Start and cancel are only logged.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            Log.e(TAG, "onStart")
        }

        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtils.showShort("分享成功")
            Log.e(TAG, "onResult")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtils.showMsg(t.message, "分享失败")
            Log.e(TAG, "onError:" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Log.e(TAG, "onCancel")
        }
    }


    /*************************************** 点赞/评论/分享 ***************************************************************/
    private fun setLikeViewData(likeViewTag: LikeViewTag) {
        // A liked tag gets the blue icon and colour, otherwise the black ones. The tag is stored
        // on the view so the next click can read it. The text shows the count when it is above
        // zero; otherwise, for example at 0, it shows the label.
        var drawableSrc = 0
        var textColor = 0
        "点赞".let {
            likeViewTag.let {
                if (it.isLike) {
                    drawableSrc = R.drawable.icon_like_blue
                    textColor = R.color.color_4ba4f8
                    it.isLike = true
                } else {
                    drawableSrc = R.drawable.icon_like_black
                    textColor = R.color.color_222222
                    it.isLike = false
                }
            }
        }
        mViewBinding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableSrc, 0, 0)
        mViewBinding.tvLike.setTextColor(ContextCompat.getColor(mContext, textColor))
        mViewBinding.tvLike.tag = likeViewTag

        mViewBinding.tvLike.text =
                if (likeViewTag.likeNum > 0) likeViewTag.likeNum.toString()
                else "点赞"
    }


    /**
     * 点赞
     */
    private fun addLikeRequest(shipId: String) {
        // The request goes straight to CommonService rather than through the presenter, without a
        // loading indicator. The reply is not used beyond the base subscriber, and errors go to
        // rxErrorHandler.
        val map = mutableMapOf<String, Any>()
        map["likesModelId"] = mModelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .addLike(map).compose(RxUtils.applySchedulers(this@MeetingDocActivity, true))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                    override fun onNext(o: BaseBean<Any>) {
                        super.onNext(o)
                    }
                })
    }

    /**
     * 删除点赞
     */
    private fun delLikeRequest(shipId: String) {
        // Builds the same request body as addLikeRequest but sends it to the delete endpoint.
        val map = mutableMapOf<String, Any>()
        map["likesModelId"] = mModelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .delLike(map).compose(RxUtils.applySchedulers(this@MeetingDocActivity, true))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                    override fun onNext(o: BaseBean<Any>) {
                        super.onNext(o)
                    }
                })
    }

    /**
     * 查询点赞点赞数和评论
     */
    private fun requestMessageList() {
        // On success the like state is true whenever data.like is present, and the count falls
        // back to 0. The comment button shows the evaluation count, or the label when that count
        // is 0 or missing.
        val map = mutableMapOf<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["modelId"] = mModelId
        map["relationshipId"] = mDocId
        map["userId"] = LocalData.getInstance().user.userid
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .getMessages(map).compose(RxUtils.applySchedulers(this@MeetingDocActivity, true))
                .subscribe(object : CommonSubscriber<BaseBean<EvaluateBean>>(rxErrorHandler) {
                    override fun onNext(o: BaseBean<EvaluateBean>) {
                        super.onNext(o)
                        if (o.isSuccess) {
                            LikeViewTag().let {
                                it.isLike = if (o.data?.like != null) true else false
                                it.likeNum = o.data?.likes ?: 0
                                setLikeViewData(it)
                            }
                            if ((o.data?.evaluates ?: 0) == 0) {
                                mViewBinding.tvComment.text = "评论"
                            } else {
                                mViewBinding.tvComment.text = (o.data?.evaluates ?: 0).toString()
                            }

                        }
                    }
                })

    }

    /**
     * Returns the editor layout, the same one inflated by createViewBinding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_doc_editor
    }

    override fun showLoading() {

    }

    /**
     * Inflates the binding and attaches it to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityDocEditorBinding {
       return ActivityDocEditorBinding.inflate(layoutInflater, parent, true)
    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {

    }



    /**
     * 处理订阅结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            181 -> {
                val userIds = (event.eventData as HashMap<String, String>)[SelectContactsActivity.KEY_USER_IDS]
                if (!TextUtils.isEmpty(userIds)) {

                }
            }

        }
    }

    /**
     * Back asks the editor for its state first. When the callback arrives, it finishes if
     * finishEnable is true, otherwise it runs the default back handling.
     */
    override fun onBackPressed() {
        mOkrEditor?.getState(object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {
                if (finishEnable) {
                    finish()
                } else {
                    super@MeetingDocActivity.onBackPressed()
                }
            }
        })
        // The empty let returns Unit whenever the editor exists, so the elvis branch runs the
        // default back handling directly only when there is no editor.
        mOkrEditor?.let {
        } ?: super.onBackPressed()
    }

    /**
     * The web view's lifecycle is forwarded before super on resume and pause, and before super on
     * destroy.
     */
    override fun onResume() {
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




    companion object {

        /**
         * 查看
         */
        fun startActivity(act: Context, docId: String? = "", scrollToComment: Boolean = false) {
            val intent = Intent(act, MeetingDocActivity::class.java)
            val bundle = android.os.Bundle()
            bundle.putString("docId", docId ?: "")
            bundle.putBoolean("editEnable", false)
            bundle.putString("relationId", "")
            bundle.putInt("modelId", EnumConstant.ModuleEnum.E_MEETING_DOCS_FILE.type)
            bundle.putBoolean("titleReadOnly", false)
            bundle.putBoolean("keyScrollToComment", scrollToComment)
            intent.putExtra("b", bundle)
            ArmsUtils.startActivity(intent)
        }


        /**
         * 编辑/查看
         */
        fun startActivity(act: Activity, docId: String? = "", editEnable: Boolean = true, relationId: String = "",
                          modelId: Int = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type, titleReadOnly: Boolean = false, scrollToComment: Boolean = false) {
            val bundle = android.os.Bundle()
            bundle.putString("docId", docId ?: "")
            bundle.putBoolean("editEnable", editEnable)
            bundle.putString("relationId", relationId)
            bundle.putInt("modelId", modelId)
            bundle.putBoolean("titleReadOnly", titleReadOnly)
            bundle.putBoolean("keyScrollToComment", scrollToComment)
            SysUtils.startActivity(act, MeetingDocActivity::class.java, bundle)
        }
    }

    /**
     * Error handler from the app component, shared by the like and message subscribers.
     */
    val rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

}

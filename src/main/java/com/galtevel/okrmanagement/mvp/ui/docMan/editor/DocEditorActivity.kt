/*
 * Hosts a rich-text document editor that runs as a web page inside an AgentWeb view and is driven
 * through OkrEditor, while the native side handles loading, saving, sharing, likes, comments and
 * folder or template choices. Once the page finishes loading, the web client requests the document
 * detail, and getDocDetailRes turns the server content into editor JSON passed to setDefaultData.
 * Saving goes the other way: getState pulls the editor state and requestAddNewDoc posts it through
 * the presenter. Callbacks from the page arrive on the appInterface bridge and go through
 * mHandler, so toolbar and mention UI change on the main thread. mAddDocType, mViewType, mDocType,
 * mDocId and mRelationId decide what each save sends and which buttons show, and choices made in
 * other screens return as EventBus events.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BottomMenuBean
import com.galtevel.okrmanagement.bean.ChildrenTextBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.EditorAtClickBean
import com.galtevel.okrmanagement.bean.EditorBean
import com.galtevel.okrmanagement.bean.EditorDataBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SubmitContent
import com.galtevel.okrmanagement.bean.TitleBean
import com.galtevel.okrmanagement.bean.TreeData
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.DocWebView
import com.galtevel.okrmanagement.customview.OnToolsClickListener
import com.galtevel.okrmanagement.customview.OnZoomScaleListener
import com.galtevel.okrmanagement.databinding.ActivityDocEditorBinding
import com.galtevel.okrmanagement.di.component.DaggerMyDocComponent
import com.galtevel.okrmanagement.di.module.MyDocModule
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.MyDocContract
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectTemplateClassifyActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.LikeViewTag
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.SoftHideKeyBoardUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.galtevel.okrmanagement.utils.gson.GsonUtils
import com.ruffian.library.RTextView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.vincent.filepicker.DividerListItemDecoration
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DocEditorActivity:
    OkrBaseBindingActivity<MyDocPresenter, ActivityDocEditorBinding>(),
    MyDocContract.View {

    var mAgentWeb: AgentWeb? = null
    var mBottomMenuDialog: BottomSheetDialog? = null
    private var mBottomShareDialog: BottomSheetDialog?=null
    var mBottomTemplateDialog: BottomSheetDialog? = null
    /**
     * Created in initData before any template sheet can open, so the cover image click in
     * showBottomTemplate can use it without a null check.
     */
    lateinit var mSelectPicPopupWindow: SelectPicPopupWindow
    /**
     * Request codes checked in onActivityResult to tell a camera capture from an album pick for
     * the template cover.
     */
    val TAKE_PHOTO = 5001
    val CHOOSE_PHOTO = 5002
    /**
     * Tracks whether the web page shows the mind map; the mind-map button reads it to pick the
     * direction of the toggle and flips it afterwards.
     */
    var isMindMap = false
    var mOkrEditor: OkrEditor? = null
    private var planStartTime = 0L
    private var planEndTime = 0L
    /**
     * Selects what a save means in requestAddNewDoc and getDocOperateRes: 0 plain save, 1 save
     * then create a copy, 2 save as template. The save button resets it to 0 and copyDoc sets 1.
     */
    var mAddDocType = 0
    /**
     * Set when the save button has to ask for a folder first, so the folder event 268 knows to
     * save rather than move the document.
     */
    var folderSave = false
    /**
     * When true, a successful plain save closes the screen; otherwise the detail is reloaded to
     * refresh the editor.
     */
    var finishEnable = false
    var titleReadOnly = false
    /**
     * One-shot flag from the launch bundle; initDrawerLayout consumes it to open the comment
     * drawer once after the detail loads.
     */
    private var mScrollToComment = false

    /**
     * Stays false until the asset page reports it has loaded; the save button ignores clicks
     * before then, because getState needs the editor script to be running.
     */
    var mPageFinished = false


    // 所有超链接的跳转监听器类
    private var mWebViewClient: WebViewClient = object : WebViewClient() {

        // The detail request waits for this callback so that setDefaultData in getDocDetailRes
        // reaches an editor page that already exists. New documents have an empty id and skip the
        // request, and then only resetEmptyPlanTitle runs.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if(!StringUtils.isTrimEmpty(mDocId)){
                requestDocDetail()
            }
            mPageFinished=true
            resetEmptyPlanTitle()
        }

        // Only logs the scale change; zoom handling that reaches the editor goes through the
        // DocWebView zoom listener set in initAgentWebView.
        override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
            super.onScaleChanged(view, oldScale, newScale)
            Log.e(TAG, "oldScale:$oldScale,newScale:$newScale")
        }

    }

    /**
     * 设置WebChromeClient
     */
    private var mWebChromeClient: WebChromeClient = EditorWebChromeClient()

    /**
     * Latest text typed after an @ mention. The delayed handler message 1 compares its own copy
     * against this, so only the newest input opens the mention picker.
     */
    var mAtInputString = ""
    var mDocId = ""//文档id
    /**
     * Can change after launch: getDocDetailRes switches it to the plan type when the detail's
     * modelId is the plan module, and it is reset when a document is built from a template.
     */
    var mDocType = DocTypeEnum.TYPE_DOC.typeId
    var mDocDetail: DocDetail? = null
    /**
     * Rewritten by getDocDetailRes to TYPE_VIEW or TYPE_EDIT from _editEnable, and by a successful
     * save from TYPE_USE_MODULE to TYPE_EDIT; changeViewShow and several click handlers read it.
     */
    var mViewType = DocViewType.TYPE_EDIT

    //是否可编辑
    var editEnable = true
    //当前用户是否可编辑已加载的文档
    var _editEnable = true
        get() {
            // Once a detail is loaded, edit rights come only from the detail: the creator may
            // edit, and anyone may when the document is being built from a template. Before that,
            // the launch flag editEnable answers.
            val detail = mDocDetail
            if (detail != null) {
                val userId = LocalData.getInstance().user.userid
                //创建者可以编辑文档，或者使用模块构造需要编辑
                return userId == detail.createUser || mViewType == DocViewType.TYPE_USE_MODULE
            }
            return editEnable
        }
    //文档所关联目录ID，默认-1，保存时需先选择目录
    var mRelationId = "-1"
    var mRelationName = ""

    var mTemplateId = ""//文档模板ID
    var mModelId = EnumConstant.ModuleEnum.DOC.type//正在编辑模块ID
        get() {
            // The getter ignores the stored value and derives the module from mDocType, so the
            // like and message requests always follow the current document type.
            return if(mDocType == DocTypeEnum.TYPE_PLAN.typeId) EnumConstant.ModuleEnum.PLAN.type else EnumConstant.ModuleEnum.DOC.type
        }
    var mTemplateImgPath = ""//模板图片地址
    var mTemplateImageId = ""
    /**
     * Holds "1" to "4" for the plan period and maps through getTimeType and getTitleTime; initData
     * replaces it with an empty string when the bundle has no value.
     */
    private var planTimeType = "0"
    /**
     * Shared error handler from the app component, passed to every CommonSubscriber in the like
     * and message requests.
     */
    val rxErrorHandler: RxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
        .rxErrorHandler()

    override fun createViewBinding(parent: ViewGroup?): ActivityDocEditorBinding{
        return ActivityDocEditorBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_doc_editor
    }

     override fun setupActivityComponent(appComponent: AppComponent) {
         // Injects the presenter with this activity as the contract view, so the presenter's
         // results come back through the get...Res overrides below.
         DaggerMyDocComponent //如找不到该类,请编译一下项目
                 .builder()
                 .appComponent(appComponent)
                 .myDocModule(MyDocModule(this))
                 .build()
                 .inject(this)
     }

    /**
     * Left empty, so presenter messages are not shown by this screen; results show their own
     * toasts in the get...Res handlers.
     */
    override fun showMessage(message: String) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pads the title bar by the status bar height so the bar sits below it on Lollipop and
            // later.
            mViewBinding.llTitleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext),0, 0)
        } else {
            mViewBinding.llTitleLayout.setPadding(0, 0, 0, 0)
        }
        SoftHideKeyBoardUtil.assistActivity(this)
        // Hides the base activity's title view because this layout brings its own title bar in
        // llTitleLayout.
        titleView.visibility=View.GONE
        intent?.apply {
            // Reads the keys written by the companion startActivity. Defaults apply only when a
            // key is missing; for example editEnable defaults to false here but to true in
            // startActivity.
            val bundle = getBundleExtra("b")
            bundle?.let {
                mDocId = it.getString("docId", "")
                editEnable = it.getBoolean("editEnable", false)
                mDocType = it.getInt("docType", DocTypeEnum.TYPE_DOC.typeId)
                mRelationId = it.getString("relationId", "-1")
                mTemplateId = it.getString("templateId", "")
                (it.getSerializable("viewType"))?.let{ vType->
                    mViewType =vType as DocViewType
                }
                titleReadOnly = it.getBoolean("titleReadOnly", false)
                planTimeType = it.getString("planTimeType","")
                planStartTime = it.getLong("planStartTime",0)
                planEndTime =  it.getLong("planEndTime",0)
                mScrollToComment = it.getBoolean("keyScrollToComment",false)
            }
        }
        mSelectPicPopupWindow = SelectPicPopupWindow(mContext,AddImageClickListener(this))
        // Must run before initViewClick, because initViewClick hands mOkrEditor to the editor
        // tools and that field is only created inside initAgentWebView.
        initAgentWebView()
        initViewClick()
        mViewBinding.llContent.initHelpTips()
    }

    //处理空标题计划: 自动更新空标题为 XXX时间
    private fun resetEmptyPlanTitle(){
        // Runs only for a new document (empty id) whose doc type equals 3. It reads the editor
        // state, replaces the title with a single paragraph holding getTitleTime(), and writes the
        // state back.
        if(mDocId.isEmpty() && mDocType == 3) {
            mOkrEditor?.getState(object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    Log.e(TAG, value)
                    // A null or unparsable state gives a null editorData, and then the title is
                    // not set and toJson writes a null editor.
                    val editorData = GsonUtils.getGson().fromJson<EditorDataBean>(value,
                        ResetEmptyPlanTitleEditorDataType().type)
                    editorData?.apply {
                        editor?.title = mutableListOf( TitleBean(mutableListOf(ChildrenTextBean(
                            getTitleTime()
                        )),"paragraph",titleReadOnly))
                    }
                    // The Kotlin literal "\\\\" is two backslash characters, so every such pair is
                    // removed from the JSON before it goes to the page. setModified(false) keeps
                    // the generated title from counting as a user change.
                    mOkrEditor?.setDefaultData(GsonUtils.getGson().toJson(editorData?.editor).replace("\\\\", ""))
                    mOkrEditor?.setModified(false)
                }
            })
        }
    }

    /**
     * Builds the AgentWeb container inside llContent with the custom DocWebView and the two
     * clients, loads the bundled editor page, binds OkrEditor to it and adds the native bridge
     * that the page calls.
     */
    private fun initAgentWebView() {

        val builder = AgentWeb.with(this)
            .setAgentWebParent(mViewBinding.llContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
        val view = DocWebView(mContext)
        // DocWebView calls this when its checkable trigger fires; entering checkable mode also
        // tells the editor, because changeEditor defaults to true.
        view.checkable = {
            setCheckableStatus(true)
        }
        view.mOnZoomScaleListener = object : OnZoomScaleListener{
            override fun onZoomScale(scale: Double) {
                mOkrEditor?.setScale(scale)
            }
        }
        // ready().go loads the local asset page; the onPageFinished callback above fires once it
        // has loaded.
        mAgentWeb = builder.setWebView(view).createAgentWeb().ready()
            .go("file:///android_asset/index.html")

        val webSettings: IAgentWebSettings<*>? = mAgentWeb?.agentWebSettings
        webSettings?.webSettings?.setDisplayZoomControls(false)

        // WebView debugging through AgentWebConfig is turned on only for debuggable builds,
        // checked through the application flags.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }

        mOkrEditor = OkrEditor()
        // OkrEditor keeps the AgentWeb instance and its JS access entry, so all later editor calls
        // (getState, setDefaultData, undo and others) go into this page.
        mOkrEditor!!.initialize(mAgentWeb!!, mAgentWeb!!.jsAccessEntrace)
        //扩充增强js功能
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("appInterface", object : AppInterface() {

            @JavascriptInterface
            override fun onAtClick(jsonStr: String) {
                super.onAtClick(jsonStr)
                Log.e("TAG*****","onAtClick："+"id,$jsonStr")
                // Routes a clicked mention by its module code. Task and user ids that do not parse
                // as numbers become 0, and a linked document opens in a new read-only editor.
                val bean = GsonUtils.getGson().fromJson<EditorAtClickBean>(jsonStr,AtClickBeanType().type)
                bean?.apply {
                    when(module){
                        EnumConstant.ModuleEnum.TASK.type.toString() -> {
                            val bundle = Bundle()
                            bundle.putLong("taskId", id?.toLongOrNull()?:0)
                            SysUtils.startActivity(mActivity, TaskDetailActivity::class.java, bundle)
                        }
                        EnumConstant.ModuleEnum.USER.type.toString() -> {
                            PersonalHomepageActivity.startActivity(mActivity, id?.toLongOrNull()?:0L)
                        }
                        EnumConstant.ModuleEnum.DOC.type.toString() -> {
                            DocEditorActivity.startActivity(mActivity, docId = id, docType = DocTypeEnum.TYPE_DOC.typeId, viewType = DocViewType.TYPE_VIEW)
                        }
                    }
                }
            }

            @JavascriptInterface
            override fun onAt() {
                Log.e("TAG*****","onAt")
                super.onAt()
            }

            @JavascriptInterface
            override fun onAtCancel() {
                Log.e("TAG*****","onAtCancel")
                super.onAtCancel()
                // Message 2 hides the mention list after 50 ms, on the main thread.
                val message = Message.obtain()
                message.what = 2
                message.obj = ""
                mHandler.sendMessageDelayed(message,50)
            }

            @JavascriptInterface
            override fun onAtSearch(input: String) {
                super.onAtSearch(input)
                Log.e("TAG*****","onAtSearch："+ input)
                val message = Message.obtain()
                message.what = 1
                message.obj = input
                // Saved before the delayed post. For example, typing "a" then "ab" within 500 ms
                // posts two messages, but when the "a" message fires the stored value is already
                // "ab", so only the second opens the picker.
                mAtInputString = input
                mHandler.sendMessageDelayed(message, 500)
            }

            @JavascriptInterface
            override fun onConsole(jsonStr: String) {
                super.onAtSearch(jsonStr)
                Log.e("TAG*****","onConsole："+jsonStr)
            }

            @JavascriptInterface
            override fun onShowToolBar(showBar: Boolean) {
                super.onShowToolBar(showBar)
                Log.e("TAG*****","onShowToolBar："+ showBar)
                val message = Message.obtain()
                message.what = 3
                message.obj = showBar
                // Showing or hiding the toolbar drops any pending mention search (message 1), so a
                // stale search cannot reopen the picker after the toolbar changes.
                mHandler.removeMessages(1)
                mHandler.sendMessageDelayed(message, 50)
            }

            @JavascriptInterface
            override fun onCheckable(onCheckable: Boolean) {
                super.onCheckable(onCheckable)
                Log.e("TAG*****","onCheckable："+ onCheckable)
                val message = Message.obtain()
                message.what = 4
                // Message 4 passes the checkable state to setCheckableStatus with changeEditor
                // false, because the change came from the editor and must not be sent back to it.
                message.obj = onCheckable
                mHandler.sendMessageDelayed(message,50)
            }
        })
    }

    /**
     * Created on the main thread with the no-argument Handler constructor, so every message from
     * the JS bridge is handled on the main looper, after the delays chosen by the sender.
     */
    private val mHandler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                //必须输入的内容和实际at输入内容一样，才显示at选择框,避免误操作后的数据错误
                1 -> {
                    if(msg.obj.toString() == mAtInputString) {
                        // Opens the mention picker in the editor tools; the scrollTo call below is
                        // there for the WebView viewport while the keyboard is up.
                        mViewBinding.editorTools.onAtSearch(mAtInputString)
                        val webView = mAgentWeb?.webCreator?.webView
                        webView?.let {
                            Log.e(TAG, it.scrollY.toString())
                            //此行代码用来webview刷新底部输入法键盘弹出时的视口高度。相当于刷新嵌入的网页，但是并没有真的刷新
                            it.scrollTo(0,it.scrollY)
                        }
                    }
                }
                2 -> {
                    mViewBinding.editorTools.showAtContent(false)
                }
                3 -> {
                    // Messages 3 and 4 carry a Boolean; any other object type is ignored.
                    val v = msg.obj is Boolean
                    if(v){
                        if(msg.obj as Boolean){
                            // Visibility is only raised when not already visible, while hiding is
                            // applied every time; in both cases the toolbar's show-enable flag
                            // follows the value.
                            if(mViewBinding.editorTools.visibility != View.VISIBLE) {
                                mViewBinding.editorTools.visibility = View.VISIBLE
                            }
                        }else{
                            mViewBinding.editorTools.visibility = View.GONE
                        }
                        //是否能展示工具条。如果不能展示工具条，则工具条不展示。此属性用于在点击编辑时，控制工具条的显示隐藏
                        mViewBinding.editorTools.setToolbarShowEnable(msg.obj as Boolean)
                    }
                }
                4 -> {
                    val v = msg.obj is Boolean
                    if (v) {
                        setCheckableStatus(msg.obj as Boolean,false)
                    }
                }
            }
        }
    }

    private fun initViewClick() {
        mViewBinding.tvBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.ivSave.setOnClickListener {
            // Returns early until the page has loaded, since the branches below read editor state.
            if(!mPageFinished) return@setOnClickListener
            mAddDocType = 0
            // Three save paths. System templates open the cover and category sheet, plans save at
            // once, and other documents save at once only if a folder is already set. Otherwise
            // FileSelectActivity is opened and the save resumes when its folder event 268 arrives.
            if (mDocType == DocTypeEnum.TYPE_SYS_MODULE.typeId){
                // When the user has not picked a cover yet, the cover image id, image URL and
                // folder come from the loaded detail, so the sheet opens prefilled.
                if(mDocDetail != null && StringUtils.isTrimEmpty(mTemplateImageId)) {
                    mTemplateImageId = mDocDetail!!.image
                    mTemplateImgPath = ImageUtil.generateNetImgUrl("1", mDocDetail!!.image)
                    mRelationId = mDocDetail?.relationId ?: ""
                    showBottomTemplate(mTemplateImgPath, mRelationName)
                }else{
                    showBottomTemplate(mTemplateImgPath, mRelationName)
                }
            }else if(mDocType == DocTypeEnum.TYPE_PLAN.typeId)
                saveDoc()
            else {
                if("-1" == mRelationId) {
                    folderSave = true
                    val bundle = Bundle()
                    bundle.putString("type", "4")
                    bundle.putBoolean("showRootDir",false)
                    ActivityUtils.startActivity(bundle,FileSelectActivity::class.java)
                }
                else {
                    saveDoc()
                }
            }
        }
        mViewBinding.ivMore.setOnClickListener {
            showBottomMenu()
        }
        mViewBinding.ivMindMap.setOnClickListener {
            // Switching back to the editor restores the edit buttons only outside TYPE_VIEW, and
            // keeps ivMore hidden for TYPE_ONLY_SAVE and TYPE_USE_MODULE. Switching to the mind
            // map hides every edit and social button.
            if (isMindMap) {
                mOkrEditor?.showEditor()
                mViewBinding.ivMindMap.setImageResource(R.drawable.tree)
                if (mViewType != DocViewType.TYPE_VIEW) {
                    mViewBinding.ivNextStep.visibility = View.VISIBLE
                    mViewBinding.ivPrevious.visibility = View.VISIBLE
                    mViewBinding.ivSave.visibility = View.VISIBLE
                    if (mViewType != DocViewType.TYPE_ONLY_SAVE && mViewType != DocViewType.TYPE_USE_MODULE)//保存模板时，隐藏 更多按钮
                        mViewBinding.ivMore.visibility = View.VISIBLE
                }
                mViewBinding.tvComment.visibility=View.VISIBLE
                mViewBinding.tvLike.visibility=View.VISIBLE
                mViewBinding.tvShare.visibility=View.VISIBLE
            } else {
                mOkrEditor?.showMindMap()
                mViewBinding.ivMindMap.setImageResource(R.drawable.listmode_blue)
                mViewBinding.ivSave.visibility = View.GONE
                mViewBinding.ivNextStep.visibility = View.GONE
                mViewBinding.ivPrevious.visibility = View.GONE
                mViewBinding.ivMore.visibility = View.GONE
                mViewBinding.tvComment.visibility=View.GONE
                mViewBinding.tvLike.visibility=View.GONE
                mViewBinding.tvShare.visibility=View.GONE
            }
            // The flag is flipped after the UI change, so each branch above tests the state from
            // before the click.
            isMindMap = !isMindMap

        }
        mViewBinding.ivPrevious.setOnClickListener {
            mOkrEditor?.undo()
        }
        mViewBinding.ivNextStep.setOnClickListener {
            mOkrEditor?.redo()
        }
        showMoreMenuButton()
        // Runs after showMoreMenuButton, so the per-view-type visibility set by changeViewShow is
        // the one that stays.
        changeViewShow()
        // The editor tools get the OkrEditor built in initAgentWebView and this activity as their
        // view.
        mViewBinding.editorTools.mOkrEditor = mOkrEditor
        mViewBinding.editorTools.iView = this
        mViewBinding.tvExitCheckable.setOnClickListener {
            setCheckableStatus(false)
        }
        mViewBinding.editorTools.mOnToolsClickListener = object : OnToolsClickListener{
            override fun onCopyClick() {
                copyDoc()
            }

        }
        mViewBinding.tvComment.setOnClickListener {
            mViewBinding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        mViewBinding.tvLike.setOnClickListener {
            // The tag is set by setLikeViewData. The count and state change on screen before the
            // server answers, and nothing reverts them if the request fails.
            if (it.tag != null) {
                if (it.tag is LikeViewTag) {
                    val tag = it.tag as LikeViewTag
                    if(tag.isLike) {
                        tag.isLike = false
                        tag.likeNum--
                        delLikeRequest(mDocId)
                    }else{
                        tag.isLike = true
                        tag.likeNum++
                        addLikeRequest(mDocId)
                    }
                    setLikeViewData(tag)
                }
            } else {
                // With no tag yet (the message list has not answered), the click is taken as a new
                // like.
                val tag = LikeViewTag()
                tag.isLike = true
                tag.likeNum ++
                addLikeRequest(mDocId)
                setLikeViewData(tag)
            }
        }
        mViewBinding.tvShare.setOnClickListener {
            showBottomShareDialog()
        }
    }

    /**
     * 根据VIew类型，隐藏显示按钮
     */
    private fun changeViewShow(){
        // Sets the edit buttons for the current view type. TYPE_ONLY_SAVE only hides ivMore, and
        // TYPE_USE_MODULE changes nothing, so those keep whatever visibility they had.
        when(mViewType){
            DocViewType.TYPE_VIEW -> {
                mViewBinding.ivMore.visibility=View.GONE
                mViewBinding.ivSave.visibility=View.GONE
                mViewBinding.ivNextStep.visibility=View.GONE
                mViewBinding.ivPrevious.visibility=View.GONE
            }
            DocViewType.TYPE_EDIT -> {
                mViewBinding.ivMore.visibility=View.VISIBLE
                mViewBinding.ivSave.visibility=View.VISIBLE
                mViewBinding.ivNextStep.visibility=View.VISIBLE
                mViewBinding.ivPrevious.visibility=View.VISIBLE
            }
            DocViewType.TYPE_ONLY_SAVE -> {
               mViewBinding.ivMore.visibility=View.GONE
            }
            DocViewType.TYPE_USE_MODULE -> {}
        }
    }

    /**
     * Writes both the icon and text colour for the like state and stores the tag on the view,
     * where the next like click reads it. A count of 0 shows the text label instead of the number.
     */
    private fun setLikeViewData(likeViewTag: LikeViewTag) {
        mViewBinding.tvLike.apply {
            if(likeViewTag.isLike) {
                likeViewTag.isLike = true
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, R.drawable.icon_like_blue, 0, 0)
                setTextColor(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
            }else{
                likeViewTag.isLike = false
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, R.drawable.icon_like_black, 0, 0)
                setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
            }
            tag = likeViewTag
            text = if(likeViewTag.likeNum>0) "${likeViewTag.likeNum}" else "点赞"
        }
    }
    private fun View.initHelpTips() {
         // Two guide pages: the first highlights the mind-map button as a circle and the second
         // uses the tools layout. alwaysShow(false) lets the guide library skip the pages once it
         // has recorded this label.
         NewbieGuide.with(mActivity)
             .setLabel("DocEditorActivity")
             .addGuidePage(GuidePage.newInstance().apply {
                 addHighLight(mViewBinding.ivMindMap, HighLight.Shape.CIRCLE,ConvertUtils.dp2px(4f))
                 setLayoutRes(R.layout.page_tips_doc_mindmap)
             })
             .addGuidePage(GuidePage.newInstance().apply {
                 addHighLight(RectF(10f,10f,10f,10f))
                 setLayoutRes(R.layout.page_tips_doc_tools)
             })
             .alwaysShow(false)
             .show()
     }

    /**
     * Called from getDocDetailRes after each detail load. The fragment and drawer listener are
     * created only the first time, while the scroll-to-comment check runs every time.
     */
    private fun initDrawerLayout(){
        // 初始化评论抽屉，滑动时隐藏软键盘
        if(mDocCommentFragment==null) {
            mDocCommentFragment =
                if (mDocType == DocTypeEnum.TYPE_PLAN.typeId){
                    // The creator id is passed as a string, or as null when the detail or its
                    // creator is missing. The module code chosen follows whether the document is a
                    // plan.
                    DocCommentFragment.getInstance(mDocId, if(mDocDetail?.createUser==null) null else mDocDetail?.createUser.toString(), EnumConstant.ModuleEnum.PLAN.type)
                }else {
                    DocCommentFragment.getInstance(mDocId, if(mDocDetail?.createUser==null) null else mDocDetail?.createUser.toString(), EnumConstant.ModuleEnum.DOC.type)
                }
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.navigation_view, mDocCommentFragment!!)
                .commitAllowingStateLoss()
            mViewBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Any drawer movement hides the keyboard, so it does not stay open over the
                    // comment panel.
                    KeyboardUtils.hideSoftInput(mActivity)
                }
                override fun onDrawerOpened(drawerView: View) {}
                override fun onDrawerClosed(drawerView: View) {}
                override fun onDrawerStateChanged(newState: Int) {}
            })
        }
        if(mScrollToComment) {
            mScrollToComment = false
            // Clicking the comment button opens the drawer the same way a user tap would.
            mViewBinding.tvComment.performClick()
        }
    }

    private var mDocCommentFragment: DocCommentFragment?= null
    /**
     * Checkable mode turns off the toolbar's auto-hide and swaps the edit bar for the exit button.
     * changeEditor is false when the editor itself reported the change, so the state is not sent
     * back into the page.
     */
    private fun setCheckableStatus(checkable: Boolean, changeEditor:Boolean = true){
        mViewBinding.editorTools.setToolbarHideEnable(!checkable)
        if(checkable) {
            if(changeEditor)mOkrEditor?.setCheckable(true)
            mViewBinding.tvExitCheckable.visibility = View.VISIBLE
            mViewBinding.llEdit.visibility = View.GONE
        }else{
            if(changeEditor)mOkrEditor?.setCheckable(false)
            mViewBinding.tvExitCheckable.visibility = View.GONE
            mViewBinding.llEdit.visibility = View.VISIBLE
        }
    }

    /**
     * 显示右上角 ‘更多’ 按钮
     */
    private fun showMoreMenuButton() {
        // Returns early for new documents (empty id) and for read-only or save-only views; it only
        // ever shows the button and never hides it.
        if(StringUtils.isTrimEmpty(mDocId) || mViewType == DocViewType.TYPE_VIEW || mViewType == DocViewType.TYPE_ONLY_SAVE)
            return//如果是新建文档，或查看文档
        mViewBinding.ivMore.visibility = View.VISIBLE
    }

    /**
     * 保存或创建副本
     */
    internal fun saveDoc() {
        // The state arrives later on the callback, so the save is asynchronous. A null state or a
        // state that does not parse sends nothing.
        mOkrEditor?.getState(object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {
                Log.e(TAG, value)
                value?.apply {
                    val editorData = GsonUtils.getGson().fromJson<EditorDataBean>(value, SaveDocEditorDataType().type)
                    editorData?.apply {
                        requestAddNewDoc(this)
                    }
                }
            }
        })
    }

    /**
     * 其他模板操作 bottomSheet封面/分类
     */
    internal fun showBottomTemplate(templateImg: String = "", classifyName: String = "") {
        // The sheet and its click handlers are built once and reused. The category text and cover
        // image are refreshed on every call, so later calls from the folder event or photo results
        // update the open sheet.
        if (mBottomTemplateDialog == null) {
            mBottomTemplateDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomTemplateDialog!!.setContentView(R.layout.dialog_bottom_item_template_create)
            mBottomTemplateDialog?.apply {
                findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
                    mBottomTemplateDialog?.dismiss()
                }
                findViewById<View>(R.id.tv_confirm)!!.setOnClickListener(ShowBottomTemplateClickListener(this@DocEditorActivity))
                findViewById<View>(R.id.iv_template_img)!!.setOnClickListener {
                    mSelectPicPopupWindow.showAsDropDown(it)
                }
                findViewById<View>(R.id.tv_select_classify)!!.setOnClickListener {
                    SelectTemplateClassifyActivity.startActivity(mActivity)
                }
            }
        }
        mBottomTemplateDialog?.run {
            findViewById<TextView>(R.id.tv_select_classify)!!.text =
                DataUtils.checkString(classifyName)
            ImageUtil.loadImageWithGlide(
                findViewById<ImageView>(R.id.iv_template_img)!!,
                templateImg,
                R.drawable.img_add
            )
        }
        // Skips show() while already visible, because this method is called again to refresh the
        // open sheet.
        if (mBottomTemplateDialog!!.isShowing.not())
            mBottomTemplateDialog!!.show()
    }

    /**
     * 底部弹出菜单
     * 针对菜单
     */
    private fun showBottomMenu() {
        // The dialog and its adapter are built on the first open only, so the menu items come from
        // mDocType as it was then. Title and last-update time are refreshed on each open when a
        // detail is loaded.
        if (mBottomMenuDialog == null) {
            mBottomMenuDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomMenuDialog!!.setContentView(R.layout.dialog_bottom_item_menu_rlv)
            mBottomMenuDialog?.run {
                val rlvMenu = findViewById<RecyclerView>(R.id.rlvMenu)
                rlvMenu!!.layoutManager = GridLayoutManager(mContext, 4)
                rlvMenu.addItemDecoration(
                    DividerListItemDecoration(
                        mContext, DividerItemDecoration.VERTICAL,
                        R.drawable.rlv_divider_space_5dp
                    )
                )
                rlvMenu.addItemDecoration(
                    DividerListItemDecoration(
                        mContext, DividerItemDecoration.HORIZONTAL,
                        R.drawable.rlv_divider_space_5dp
                    )
                )
                val adapter = BottomMenuAdapter(
                    initMenuData()
                )
                adapter.bindToRecyclerView(rlvMenu)
                // Item clicks go to BottomMenuItemClickListener together with the adapter; each
                // item's id comes from initMenuData.
                adapter.setOnItemClickListener(BottomMenuItemClickListener(this@DocEditorActivity, adapter))
            }
        }
        mDocDetail?.let {
            mBottomMenuDialog?.findViewById<TextView>(R.id.tv_title)?.let {
                it.text = DataUtils.checkString(mDocDetail!!.title)
            }
            mBottomMenuDialog?.findViewById<TextView>(R.id.tv_time)?.let {
                it.text = "最后更新于" + TimeUtils.long2String(
                    mDocDetail!!.lastUpdateTime,
                    TimeUtils.DATE_FORMAT_HHMMSS_CHINESE
                )
            }
        }
        mBottomMenuDialog?.show()
    }
    /**
     * 底部弹出分享菜单
     */
    internal fun showBottomShareDialog() {
        // Built once. Copy link puts the share URL on the clipboard, the contacts option opens
        // SelectContactsActivity (its choice comes back as event 181), and the two WEIXIN options
        // go through doShare.
        if (mBottomShareDialog == null) {
            mBottomShareDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomShareDialog!!.setContentView(R.layout.dialog_bottom_item_share)
            mBottomShareDialog?.run {
                findViewById<RTextView>(R.id.tvCopyLink)!!.setOnClickListener {
                    ClipboardUtil.clipboardCopyText(mContext,getDocShareUrl())
                    ToastUtils.showMsg("复制成功")
                    mBottomShareDialog?.dismiss()
                }
                findViewById<RTextView>(R.id.tvShare)!!.setOnClickListener {
                    SelectContactsActivity.startActivity(mActivity, false, "", false,true)
                    mBottomShareDialog?.dismiss()
                }
                findViewById<RTextView>(R.id.tvWeChat)!!.setOnClickListener {
                    doShare(getDocShareUrl(),SHARE_MEDIA.WEIXIN)
                    mBottomShareDialog?.dismiss()
                }
                findViewById<RTextView>(R.id.tvWeCircle)!!.setOnClickListener {
                    doShare(getDocShareUrl(),SHARE_MEDIA.WEIXIN_CIRCLE)
                    mBottomShareDialog?.dismiss()
                }
            }
        }
        mBottomShareDialog?.run {
            if (!isShowing)
                show()
        }
    }

    /**
     * Adds the current time in milliseconds and the URI-encoded title to the link, so each call
     * gives a new URL; the title is empty when no detail is loaded.
     */
    private fun getDocShareUrl():String{
        return "https://share.example:16443/doc/index.html?id=${mDocId}&shareTime=${System.currentTimeMillis()}&shareName=${Uri.encode(mDocDetail?.title ?: "")}"
    }

    private fun doShare(url:String,shareMedia: SHARE_MEDIA){
        // The share card uses the document title, the app logo as thumbnail and a description
        // built from the title; shareListener reports the outcome with toasts.
        val web = UMWeb(url)
        web.title = mDocDetail?.title ?: ""//标题
        val image =
        UMImage(mContext,R.mipmap.logo_white_background)
        web.thumb = image
        //缩略图
        web.description = "分享一篇云笺文档《${web.title}》"//描述
        ShareAction(mActivity)
            .withMedia(web)
            .setPlatform(shareMedia)
            .setCallback(shareListener)
            .share()
    }
    private val shareListener = object :UMShareListener{
        override fun onResult(platform: SHARE_MEDIA?) {
            ToastUtils.showShort("分享成功")
            Log.e(TAG,"onResult")
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            Log.e(TAG,"onCancel")
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            ToastUtils.showMsg(t?.message,"分享失败")
            Log.e(TAG,"onError:${t?.message}")
        }

        override fun onStart(platform: SHARE_MEDIA?) {
            Log.e(TAG,"onStart")
        }

    }

    /**
     * 创建副本
     */
    internal fun copyDoc(){
        // The confirm action sets mode 1 before saving, so getDocOperateRes asks for a copy once
        // the save succeeds.
        DialogUtil.showChooseDialog(mContext,"","是否保存文档并创建副本？",{
            mAddDocType = 1
            saveDoc()
        },CopyDocClickListener)
    }
    /**
     * 底部菜单数据
     */
    private fun initMenuData(): MutableList<BottomMenuBean> {
        // The number in each item is the id the menu click listener acts on, and the same id means
        // the same action in every type (0 move, 2 delete, 3 forward). Types not listed get an
        // empty menu.
        val data = ArrayList<BottomMenuBean>()
        if(mDocType == DocTypeEnum.TYPE_DOC.typeId) {
            data.add(BottomMenuBean(3,"转发", R.drawable.share_black))
            data.add(BottomMenuBean(0, "移动", R.drawable.move_black))
            data.add(BottomMenuBean(4,"创建副本", R.drawable.copy_black))
            data.add(BottomMenuBean(5,"保存为模板", R.drawable.save_template))
            data.add(BottomMenuBean(2, "删除", R.drawable.delete_black))
        }
        else if(mDocType == DocTypeEnum.TYPE_MY_MODULE.typeId){
            data.add(BottomMenuBean(0, "移动", R.drawable.move_black))
            data.add(BottomMenuBean(2, "删除", R.drawable.delete_black))
        }else if(mDocType == DocTypeEnum.TYPE_SYS_MODULE.typeId){
            data.add(BottomMenuBean(0, "移动", R.drawable.move_black))
            data.add(BottomMenuBean(1, "上传封面", R.drawable.filter_list_black))
            data.add(BottomMenuBean(2, "删除", R.drawable.delete_black))
        }else if(mDocType == DocTypeEnum.TYPE_PLAN.typeId){
            data.add(BottomMenuBean(3,"转发", R.drawable.share_black))
            data.add(BottomMenuBean(2, "删除", R.drawable.delete_black))
        }
        return data
    }

    /**
     * Builds the save request from editor state. title is the first child text of the first title
     * paragraph, or "" when any level is missing. expandKey joins the expanded keys, so
     * ["0","0-1"] becomes "0,0-1", and it is only sent when a title list exists.
     */
    private fun requestAddNewDoc(editorDataBean: EditorDataBean) {
        val params = HashMap<String, String>()
        val list = editorDataBean.editor?.title
        if(editorDataBean.editor != null && list != null && list.isNotEmpty()){
            params["expandKey"] = editorDataBean.editor!!.expandedKeys?.joinToString(",") ?: ""
            if(list[0] != null && list[0]!!.children != null && list[0]!!.children!!.isNotEmpty()){
                params["title"] = list[0]!!.children!![0]?.text ?: ""
            }else{
                params["title"] = ""
            }
        }else{
            params["title"] = ""
        }


        val submitData = GsonUtils.toJson(SubmitContent(editorDataBean.editor?.treeData ,editorDataBean.editor?.richTextData , editorDataBean.editor?.commentData))
        // The serialized content has each pair of backslash characters removed, the same cleanup
        // used when data is sent to the editor.
        params["content"] = submitData.replace("\\\\", "")
        // The id is sent only when saving or copying an existing document; with no id the server
        // call creates a new document, and getDocOperateRes then stores the returned id.
        if(!StringUtils.isTrimEmpty(mDocId)){//编辑文档/文档操作
            if(mAddDocType == 0/*保存*/ || mAddDocType == 1/*创建副本*/){
                params["id"] = mDocId
            }
        }
        // Template saves send type "1". Plans are sent with the plain document type plus modelId
        // "42", the mapped period from getTimeType and both plan times. All other saves send
        // mDocType as is.
        if(mAddDocType == 2/*保存模板*/)
            params["type"] = "1"
        else if(mDocType == DocTypeEnum.TYPE_PLAN.typeId) {//计划
            params["type"] = DocTypeEnum.TYPE_DOC.typeId.toString()
            params["modelId"] = "42"
            params["timeType"] = getTimeType()
            params["startTime"] = planStartTime.toString()
            params["endTime"] = planEndTime.toString()
        }
        else
            params["type"] = mDocType.toString()
        // The template id goes along only when the document is being built from a template and an
        // id was given; a cover image id goes along only for system templates.
        if(mViewType == DocViewType.TYPE_USE_MODULE && !StringUtils.isTrimEmpty(mTemplateId))/*模板id不为空时，才创建文档带上模板id*/
            params["templateId"] = mTemplateId
        if(mDocType == DocTypeEnum.TYPE_SYS_MODULE.typeId && !StringUtils.isTrimEmpty(mTemplateImageId))
            params["image"] = mTemplateImageId
        params["relationId"] = mRelationId
        mPresenter?.requestDocOperate(params)
    }

    /**
     * 获取文档详情
     */
    private fun requestDocDetail() {
        // The answer comes back in getDocDetailRes through the presenter.
        val params = HashMap<String, Any>()
        params["id"] = mDocId
        mPresenter?.requestDocDetail(params)
    }
    /**
     * 分享 userIDs 用','分割
     */
    fun requestDocShare(docId: String,ids: String) {
        // ids is the comma-joined user id string from the contacts picker; getDocShareRes reports
        // the result.
        val params = HashMap<String, String>()
        params["userIds"] = ids
        params["id"] = docId
        mPresenter?.requestDocShare(params)
    }

    /**
     * 移动
     */
    private fun requestDocMove(fileId: String,folderId: String) {
        // Called for folder event 268 when the folder was not chosen for a save; getDocMoveRes
        // reports the result.
        val params = HashMap<String, String>()
        params["id"] = fileId
        params["relationId"] = folderId
        mPresenter?.requestDocMove(params)
    }

    /**
     * 删除文档/文件夹
     */
    internal fun requestDelDoc(isFolder: Boolean) {
        // Always sends isDelete as "true"; on success getDocDelRes closes the screen.
        val params = HashMap<String, String>()
        params["id"] = mDocId
        params["isFolder"] = isFolder.toString()
        params["isDelete"] = true.toString()
        mPresenter?.requestDocDel(params)
    }

    /**
     * 创建副本
     */
    private fun requestAddCopy(isDocs: Boolean) {
        // Used after a save in mode 1; the copy is made from mDocId, which by then holds the id
        // returned by that save.
        val params = HashMap<String, String>()
        params["id"] = mDocId
        params["isDocs"] = isDocs.toString()
        mPresenter?.requestAddCopy(params)
    }

    /**
     * 获取文档列表
     */
    override fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {
        // These overrides only pass through to the base handling and add nothing for this screen.
        super.getDocListRes(res)
    }

    override fun getSysModelRes(res: BaseBean<List<DocListBean>>) {
        super.getSysModelRes(res)
    }

    /**
     * 文档另存为新模块/模板
     */
    override fun getDocAsModelRes(res: BaseBean<Any>) {
        super.getDocAsModelRes(res)
    }

    override fun getDocOtherOperateRes(res: BaseBean<Any>) {
        super.getDocOtherOperateRes(res)
    }

    override fun getDocRenameRes(res: BaseBean<Any>, title: String) {
        super.getDocRenameRes(res, title)
    }

    override fun getRenameFolderRes(res: BaseBean<Any>, title: String) {
        super.getRenameFolderRes(res, title)
    }

    /**
     * Sends a like for the given document id with the current module and time. The result is not
     * used beyond the base subscriber, because the like button has already been updated.
     */
    private fun addLikeRequest(shipId: String){
        val params = LinkedHashMap<String, Any>()
        params["likesModelId"] = mModelId
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        params["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .addLike(params)
                .compose(RxUtils.applySchedulers(this,true))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                    override fun onNext(status: BaseBean<Any>) {
                        super.onNext(status)
                    }
                })
    }

    /**
     * Same fields as addLikeRequest, sent to the delete endpoint to remove the current user's
     * like.
     */
    private fun delLikeRequest(shipId: String){
        val params = LinkedHashMap<String, Any>()
        params["likesModelId"] = mModelId
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        params["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .delLike(params)
                .compose(RxUtils.applySchedulers(this,true))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                    override fun onNext(status: BaseBean<Any>) {
                        super.onNext(status)
                    }
                })
    }

    /**
     * Loads the like state and comment count for the document. Success sets isLike when the
     * response has a like entry, shows the like count, and shows the comment count or the comment
     * label when it is 0.
     */
    private fun requestMessageList(){
        val params = LinkedHashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = pageSize
        params["modelId"] = mModelId
        params["relationshipId"] = mDocId
        params["userId"] = LocalData.getInstance().user.userid
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .getMessages(params)
                .compose(RxUtils.applySchedulers(this,true))
                .subscribe(object : CommonSubscriber<BaseBean<EvaluateBean>>(rxErrorHandler) {
                    override fun onNext(status: BaseBean<EvaluateBean>) {
                        super.onNext(status)
                        if(status.isSuccess) {
                            val likeViewTag = LikeViewTag(false, 0)
                            likeViewTag.isLike = status.data?.like != null
                            likeViewTag.likeNum = status.data?.likes?:0
                            setLikeViewData(likeViewTag)

                            val evaluates = status.data?.evaluates?:0
                            if(evaluates == 0) {
                                mViewBinding.tvComment.text = "评论"
                            }else{
                                mViewBinding.tvComment.text = evaluates.toString()
                            }
                        }
                    }
                })
    }

    /**
     * 获取文档详情
     */
    override fun getDocDetailRes(res: BaseBean<DocDetail>) {
        // Runs on every detail load, including after a plain save. The editor tools get the id
        // first, then the response replaces mDocDetail, and _editEnable reads that new detail
        // below.
        super.getDocDetailRes(res)
        mViewBinding.editorTools.mDocId = mDocId
        mDocDetail = res.data
        // Outside template use, the folder, type, likes, comments and edit rights all come from
        // the detail. Template use skips this so the folder chosen at launch is kept.
        if(mViewType != DocViewType.TYPE_USE_MODULE){//从模块创建文档时，默认选择目录，所有跳转目录选择页面时，不能修改其目录
            mRelationName = mDocDetail!!.relationName
            mRelationId = mDocDetail!!.relationId
            if(mDocDetail?.modelId == EnumConstant.ModuleEnum.PLAN.type){
                mDocType = DocTypeEnum.TYPE_PLAN.typeId
            }
            requestMessageList()
            initDrawerLayout()
            if(!_editEnable){
                mViewType = DocViewType.TYPE_VIEW
                changeViewShow()
            }else {
                mViewType = DocViewType.TYPE_EDIT
                changeViewShow()
            }
        }
        var contentData: EditorBean? = null
        try {
            val gson = GsonUtils.getGson()
            val content = gson.fromJson<SubmitContent>(
                DataUtils.checkString(mDocDetail?.content),
                SubmitContentType().type
            )
            // Empty or missing tree data is replaced by one root node with key "0", path [0] and
            // an empty paragraph title, so the editor always has a node to show.
            val treeData = if(content?.treeData.isNullOrEmpty())
                mutableListOf(
                    TreeData(
                        key = "0",
                        path = mutableListOf(0), title = mutableListOf(
                            TitleBean(mutableListOf(ChildrenTextBean("")), "paragraph")
                        )
                    )
                )
            else content?.treeData
            // A blank expandKey gives an empty list; otherwise it is split on commas, the reverse
            // of the join in requestAddNewDoc.
            val expandKey = if(StringUtils.isTrimEmpty(mDocDetail!!.expandKey))ArrayList() else DataUtils.checkString( mDocDetail!!.expandKey).split(",")
            val documentTitle = mDocDetail!!.title
            // A plan with a start time gets the generated title from getTitleTime instead of the
            // stored title.
            val viewTitle = if(mDocType == DocTypeEnum.TYPE_PLAN.typeId && planStartTime > 0){getTitleTime()}else{documentTitle}
            contentData = EditorBean(
                expandedKeys = expandKey,
                readonly = !_editEnable,
                title = mutableListOf(
                    TitleBean(
                        mutableListOf(
                            ChildrenTextBean(viewTitle)
                        ),
                        "paragraph",titleReadOnly
                    )
                ),
                treeData = treeData,
                richTextData = content?.richTextData,
                commentData = content?.commentData
            )
            // readonly follows _editEnable, and setModified(false) keeps a freshly loaded document
            // from counting as changed. A parse error anywhere in this block shows a load-failure
            // toast and leaves the editor as it was.
            mOkrEditor?.setDefaultData(GsonUtils.getGson().toJson(contentData).replace("\\\\", ""))
            mOkrEditor?.setModified(false)
        }catch (e:Exception){
            Log.e(TAG, "content parse error: ${e.message}")
            ToastUtils.showMsg("文档加载失败")
        }

        // Template use clears the id and detail after loading the content, so the next save
        // creates a new document instead of writing over the template. Plans keep the plan type
        // and everything else becomes a plain document.
        if(mViewType == DocViewType.TYPE_USE_MODULE){
            mDocId = ""
            mDocType = if(mDocType == DocTypeEnum.TYPE_PLAN.typeId)
                DocTypeEnum.TYPE_PLAN.typeId
            else
                DocTypeEnum.TYPE_DOC.typeId
            mDocDetail = null
            mViewBinding.ivMore.visibility = View.GONE
        }
    }

    /**
     * Share, move, delete and copy results post event code 269 on success for other subscribers to
     * react to, then show a toast; failures show the server message or a fallback text.
     */
    override fun getDocShareRes(res: BaseBean<Any>) {
        super.getDocShareRes(res)
        if(res.isSuccess){
            EventBus.getDefault().post(CommonEvent<Any>(269))
            ToastUtils.showMsg("分享成功")
        }else{
            ToastUtils.showMsg("分享失败")
        }
    }

    override fun getDocMoveRes(res: BaseBean<Any>) {
        super.getDocMoveRes(res)
        if (res.isSuccess) {
            EventBus.getDefault().post(CommonEvent<Any>(269))
            ToastUtils.showMsg("移动成功")
        } else {
            ToastUtils.showMsg(res.message ?: "", "移动失败")
        }
    }

    override fun getDocDelRes(res: BaseBean<Any>) {
        super.getDocDelRes(res)
        if (res.isSuccess) {
            ToastUtils.showMsg("删除成功")
            EventBus.getDefault().post(CommonEvent<Any>(269))
            // The screen closes after a successful delete because the document no longer exists.
            finish()
        } else {
            ToastUtils.showMsg(res.message ?: "", "删除失败")
        }
    }

    override fun getDocAddCopyRes(res: BaseBean<Any>) {
        super.getDocAddCopyRes(res)
        if (res.isSuccess) {
            ToastUtils.showMsg("创建成功")
            EventBus.getDefault().post(CommonEvent<Any>(269))
        } else {
            ToastUtils.showMsg(res.message ?: "", "创建失败")
        }
    }

    /**
     * 新增成功后，更新当前文档id
     * 新建副本
     * 保存模板
     */
    override fun getDocOperateRes(res: BaseBean<Any>) {
        // Called for every save. On success the new id replaces mDocId, and the more button, event
        // 269 and mode-specific follow-up come after it.
        super.getDocOperateRes(res)
        if (res.isSuccess) {
            // A numeric id in an Any field is parsed by Gson as a Double, so formatting with no
            // grouping and no fraction digits turns a value such as 1.234567890123E12 into
            // "1234567890123".
            mDocId = NumberFormat.getInstance().let {
                it.isGroupingUsed = false//防止返回值出现精度缺失情况
                it.maximumFractionDigits = 0//不保留小数点，只取整数
                it.format(res.data).toString()
            }
            showMoreMenuButton()
            EventBus.getDefault().post(CommonEvent<Any>(269))
            when(mAddDocType){
                0->{
                    // A saved template-based document is a normal document from now on, so the
                    // view switches to edit mode before the reload.
                    if(mViewType == DocViewType.TYPE_USE_MODULE)
                        mViewType = DocViewType.TYPE_EDIT
                    ToastUtils.showMsg(res.message?:"","保存成功")
                    if(finishEnable) finish()
                    else requestDocDetail()
                }
                1->{
                    requestAddCopy(true)
                }
                2->{
                    finish()
                    ToastUtils.showMsg(res.message?:"","保存模板成功")
                }
            }
        } else {
            when(mAddDocType){
                0->{
                    ToastUtils.showMsg(res.message?:"","保存失败")
                }
                1->{
                    ToastUtils.showMsg(res.message?:"","创建副本失败")
                }
                2->{
                    ToastUtils.showMsg(res.message?:"","保存模板失败")
                }
            }
        }
    }

    //EventBus事件订阅
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // The subscriber is sticky and runs on the main thread, so a matching sticky event posted
        // earlier can be delivered when it registers. Each branch casts eventData to the type its
        // code is expected to carry.
        when(event.eventCode){
            //选择目录：保存文档或移动文件
            268 -> {
                (event.eventData as DocFolder).apply {
                    // folderSave is set only by the save button, so one folder event either
                    // finishes that pending save or moves the document, and the flag is then
                    // cleared either way.
                    if(folderSave) {
                        mRelationId = id
                        saveDoc()
                    }else {
                        requestDocMove(mDocId,id)
                    }
                    folderSave=false
                }
            }
            //保存模板封面选择目录
            271 -> {
                (event.eventData as DocFolder).apply {
                    // The folder chosen for a template sets both the relation id and the display
                    // name, and the cover sheet is redrawn with them.
                    mRelationId = id
                    mRelationName = name
                    showBottomTemplate(mTemplateImgPath, mRelationName)
                }
            }
            181 -> {
                (event.eventData as HashMap<String,String>).apply {
                    // The user id string is shared only when it is not empty; a missing key does
                    // nothing.
                    this[SelectContactsActivity.KEY_USER_IDS]?.apply {
                        if(isNotEmpty())
                            requestDocShare(mDocId,this)
                    }
                }
            }

        }
    }

    /**
     * 离开编辑页，不再检查内容是否修改
     */
    internal fun exitEditor() {
        // Calls the base back handling directly, so the editor state check in onBackPressed is
        // skipped.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Read-only views leave at once. Other views hand the editor state to
        // BackPressedValueCallback, and leave directly only when no editor exists.
        if(mViewType == DocViewType.TYPE_VIEW) {
            super.onBackPressed()
            return
        }
        mOkrEditor?.getState(BackPressedValueCallback(this))
        if(mOkrEditor == null) super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The album branch does not check resultCode and relies on data being non-null. The
        // selected paths are joined with commas into one string before being compressed.
        if (requestCode == CHOOSE_PHOTO) {//相册选取
            data?.apply {
                val result = data.getStringArrayListExtra("select_result")
                mTemplateImgPath = result.joinToString(",")
                CompressUtil.compressImage(arrayListOf(mTemplateImgPath) ,object : CompressUtil.CompressResultListener{
                    override fun onSuccess(picList: List<String>) {
                        // The first compressed file becomes the cover, and the sheet is redrawn;
                        // an empty result changes nothing.
                        if(picList.isNotEmpty()) {
                            mTemplateImgPath = picList[0]
                            showBottomTemplate(mTemplateImgPath, mRelationName)
                        }
                    }

                    override fun onFailed() {
                        ToastUtils.showShort("文件压缩失败")
                    }
                })
            }

        } else if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {//拍照
            // The camera branch compresses whatever path mTemplateImgPath holds at this point, and
            // runs only when the capture returned RESULT_OK.
            CompressUtil.compressImage(arrayListOf(mTemplateImgPath) ,object : CompressUtil.CompressResultListener{
                override fun onSuccess(picList: List<String>) {
                    if(picList.isNotEmpty()) {
                        mTemplateImgPath = picList[0]
                        showBottomTemplate(mTemplateImgPath, mRelationName)
                    }
                }

                override fun onFailed() {
                    ToastUtils.showShort("文件压缩失败")
                }
            })
        }
    }

    /**
     * 获取计划时间类型
     * planTimeType：1年，2季，3月，4周
     */
    fun getTimeType():String{
        // Reverses the number order of the period code, for example "1" becomes "4" and "3"
        // becomes "2"; any other value, including an empty one, becomes "".
        return  when(planTimeType){
            "1"->"4"
            "2"->"3"
            "3"->"2"
            "4"->"1"
            else ->""
        }
    }

    /**
     * 获取标题时间
     * 例如：用户名 2021年09月 计划
     */
    fun getTitleTime():String{
        // Starts from the user name and appends a period label based on planStartTime. For example
        // type "4" for a week beginning on 13 September 2021 gives the name, " 2021年", the week
        // number from getWeekOfYear, and "(0913-0919) 计划" when the plan ends on the 19th. An
        // unknown type returns only the name.
        var res = LocalData.getInstance().user.userName
        when(planTimeType){
            "1"-> res += com.blankj.utilcode.util.TimeUtils.date2String(Date(planStartTime) , " yyyy年") + " 计划"
            "2"-> res += com.blankj.utilcode.util.TimeUtils.date2String(Date(planStartTime) , " yyyy年") + TimeUtils.getQuarterByTime(
                    planStartTime
            ) + "季度 计划"
            "3"-> res += com.blankj.utilcode.util.TimeUtils.date2String(Date(planStartTime) , " yyyy年MM月") + " 计划"
            "4"-> res += com.blankj.utilcode.util.TimeUtils.date2String(Date(planStartTime) , " yyyy年") +
                    "第${TimeUtils.getWeekOfYear(Date(planStartTime))}周${getStartAndEndTime()} 计划"
        }
        return res
    }

    /**
     * 获取开始结束时间，返回：(MMdd-MMdd)
     */
    fun getStartAndEndTime():String{
        // Both times are cut to their day start and formatted as MMdd, so a plan from 13 to 19
        // September gives "(0913-0919)".
        var res = ""
        res += "(" + TimeUtils.millis2String(
            TimeUtils.getDayStartTime(planStartTime),
            SimpleDateFormat("MMdd")
        ) + "-" + TimeUtils.millis2String(
            TimeUtils.getDayStartTime(planEndTime),
            SimpleDateFormat("MMdd")
                )+")"
        return res
    }

    /**
     * Launch helpers that write the bundle keys read back in initData.
     */
    companion object{

        /**
         * 按文档类型打开编辑页
         */
        fun startActivity(
            act: Activity,
            docType: Int?
        ){
            // Opens the editor for a new document of the given type, with an empty id and every
            // other option left at its default.
            startActivity(act, docId = "", docType = docType)
        }
        /**
         * @param act 当前activity
         * @param docId 文档/模块ID
         * @param docType DocTypeEnum 文档类型
         */
        fun startActivity(
            act: Activity, docId: String? = "",
            docType: Int? = 0,
            editEnable: Boolean = true,
            relationId: String = "",
            templateId: String = "",
            viewType: DocViewType = DocViewType.TYPE_EDIT,
            titleReadOnly: Boolean = false,
            planTimeType: String = "",
            planStartTime:Long = 0L,
            planEndTime:Long = 0L,
            scrollToComment:Boolean = false
        ) {
            val intent = Bundle()
            intent.putString("docId", docId ?: "")
            intent.putInt("docType", docType ?: 0)
            intent.putBoolean("editEnable", editEnable)
            // A read-only view always gets editEnable false, whatever the caller passed.
            if(viewType == DocViewType.TYPE_VIEW){
                intent.putBoolean("editEnable", false)
            }
            intent.putString("relationId", relationId)
            intent.putString("templateId", templateId)
            intent.putSerializable("viewType", viewType)
            intent.putBoolean("titleReadOnly", titleReadOnly)
            intent.putString("planTimeType",planTimeType)
            intent.putLong("planStartTime",planStartTime)
            intent.putLong("planEndTime",planEndTime)
            //是否滚动到评论板块
            intent.putBoolean("keyScrollToComment",scrollToComment)
            // initData reads these values back from the bundle extra named "b".
            SysUtils.startActivity(act, DocEditorActivity::class.java, intent)
        }
    }

    override fun onResume() {
        // The WebView lifecycle is forwarded to AgentWeb before the base call, so the page pauses,
        // resumes and is released together with the activity.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Left empty, so loading indicators from the presenter are not shown by this screen.
     */
    override fun showLoading() = Unit
    override fun hideLoading() =Unit
}

/*
 * Shows a document template read-only in a rich-text editor page that AgentWeb loads from the
 * app's assets, and can hand the template on to DocEditorActivity. Callers launch it through
 * startActivity, whose Bundle values initData reads back before building the web view and wiring
 * the buttons. When the page finishes loading, the WebViewClient either asks the presenter for the
 * document detail or, if a detail was passed in, renders it at once. getDocDetailRes renders a
 * fetched detail the same way. setEditorData decides whether the edit button shows and turns the
 * detail's content into the JSON the editor is given.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ChildrenTextBean
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.EditorBean
import com.galtevel.okrmanagement.bean.LoginBean
import com.galtevel.okrmanagement.bean.SubmitContent
import com.galtevel.okrmanagement.bean.TitleBean
import com.galtevel.okrmanagement.bean.TreeData
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.DocWebView
import com.galtevel.okrmanagement.customview.OnZoomScaleListener
import com.galtevel.okrmanagement.databinding.ActivityDocModelPreviewBinding
import com.galtevel.okrmanagement.di.component.DaggerMyDocComponent
import com.galtevel.okrmanagement.di.module.MyDocModule
import com.galtevel.okrmanagement.mvp.contract.MyDocContract
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocViewType
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.OkrEditor
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.gson.GsonUtils

/**
 * @description 模板预览页面（只读）
 */
class DocModelPreviewActivity : OkrBaseBindingActivity<MyDocPresenter, ActivityDocModelPreviewBinding>(),
    MyDocContract.View {
    var mDocId = ""
    var mDocType = 0
    /**
     * Set from the detail's own type in setEditorData and used only by the edit button. It stays
     * TYPE_DOC until a detail has been rendered.
     */
    var mDetailDocType = DocTypeEnum.TYPE_DOC.typeId

    var mDocDetail: DocDetail? = null
    companion object {
        /**
         * A null docId becomes "" and a null docType becomes 0. Passing docDetail makes
         * onPageFinished render it without a network request. initData reads each of these keys
         * back by the same name.
         */
        fun startActivity(act: Activity, docId: String? = "", docType: Int? = 0,
                          relationId: String = "", docDetail: DocDetail? = null,
                          planTimeType: String = "", planStartTime: Long = 0, planEndTime: Long = 0) {
            val b = Bundle()
            b.putString("docId", docId ?: "")
            b.putInt("docType", docType ?: 0)
            b.putString("relationId", relationId)
            b.putSerializable("docDetail", docDetail)
            b.putString("planTimeType", planTimeType)
            b.putLong("planStartTime", planStartTime)
            b.putLong("planEndTime", planEndTime)
            SysUtils.startActivity(act, DocModelPreviewActivity::class.java, b)
        }
    }

    /**
     * Builds the Dagger component with a MyDocModule holding this activity as the contract view,
     * then injects into it, which supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyDocComponent.builder()
            .appComponent(appComponent)
            .myDocModule(MyDocModule(this))
            .build()
            .inject(this)
    }

    var relationId = ""

    override fun createViewBinding(parent: ViewGroup?): ActivityDocModelPreviewBinding {
        return ActivityDocModelPreviewBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * 富文本编辑器
     */
    var mOkrEditor: OkrEditor? = null

    /**
     * AgentWeb
     */
    var mAgentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_doc_model_preview
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            val bundle = it.getBundleExtra("b")
            bundle?.let {
                mDocId = bundle.getString("docId", "")
                // If the key is missing this defaults to TYPE_DOC's id, while startActivity itself
                // writes 0 for a null docType.
                mDocType = bundle.getInt("docType", DocTypeEnum.TYPE_DOC.typeId)
                mDocDetail = bundle.getSerializable("docDetail") as DocDetail?
                relationId = bundle.getString("relationId", "")
                planTimeType = bundle.getString("planTimeType", "")
                planStartTime = bundle.getLong("planStartTime")
                planEndTime = bundle.getLong("planEndTime")
            }
        }
        /************************** 富文本加载 ************************/
        initAgentWebView()

        // Opens the editor with the type taken from the fetched detail. The activity finishes in
        // every case, so a tap before any detail exists just closes the page.
        mViewBinding.tvEditModule.setOnClickListener {
            if(mDocDetail != null){
                DocEditorActivity.startActivity(mActivity, docId = mDocId, docType = mDetailDocType, relationId = relationId)
            }
            finish()
        }
        mViewBinding.tvUseModule.setOnClickListener {
            // Only docType 3 is passed on as titleReadOnly.
            val isSystemModule = mDocType == 3
            // Starts the editor in use-template mode, with this template's id passed as templateId
            // and the plan time values forwarded unchanged.
            if(mDocDetail != null){
                DocEditorActivity.startActivity(mActivity, docId = mDocId, docType = mDocType, viewType = DocViewType.TYPE_USE_MODULE, templateId = mDocId, titleReadOnly = isSystemModule,
                    relationId = relationId, planTimeType = planTimeType, planStartTime = planStartTime, planEndTime = planEndTime)
            }
            finish()
        }
        oneRightImg.visibility = View.VISIBLE
        oneRightImg.setImageResource(R.drawable.tree)
        oneRightImg.setOnClickListener {
            // The icon shows the mode a tap will switch to. In the editor view it is the tree
            // icon, and in the mind-map view it is the list icon. The flag flips only after the
            // switch.
            if (isMindMap) {
                mOkrEditor?.showEditor()
                oneRightImg.setImageResource(R.drawable.tree)
            } else {
                mOkrEditor?.showMindMap()
                oneRightImg.setImageResource(R.drawable.listmode_blue)
            }
            isMindMap = !isMindMap
        }

    }

    /**
     * 是否处于思维导图模式
     */
    var isMindMap = false
    var planTimeType = ""
    var planStartTime: Long = 0
    var planEndTime: Long = 0
    /**
     * Puts the custom DocWebView full-size into llContent and loads the bundled index.html. Pinch
     * zoom is passed to the editor's setScale. The ?. call does nothing until mOkrEditor is
     * assigned further down.
     */
    private fun initAgentWebView() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mViewBinding.llContent, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setWebView(DocWebView(mContext).apply {
                mOnZoomScaleListener = object : OnZoomScaleListener {
                    override fun onZoomScale(scale: Double) {
                        mOkrEditor?.setScale(scale)
                    }

                }
            })
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/index.html")

        // AgentWeb debugging is turned on only when the installed app is debuggable.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }
        mAgentWeb?.let {
            it.agentWebSettings?.webSettings?.setDisplayZoomControls(false)
        }
        // OkrEditor is bound to the AgentWeb and its JS access entry, so any later editor calls go
        // through this web view.
        mOkrEditor = OkrEditor().apply {
            // The activity's mAgentWeb, assigned just above: a bare mAgentWeb here is OkrEditor's own, still null.
            initialize(this@DocModelPreviewActivity.mAgentWeb!!, this@DocModelPreviewActivity.mAgentWeb!!.jsAccessEntrace)
        }

        // The editor is made read-only straight after binding, before any content reaches it in
        // setEditorData.
        mOkrEditor?.setReadonly(true)
    }

    /**
     * WebChromeClient
     */
    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {}

    /**
     * WebViewClient
     */

    private var mWebViewClient: WebViewClient = object : WebViewClient() {

        // Editor data can only be pushed after the page has loaded. With an id and no detail, this
        // requests the detail, and getDocDetailRes renders it later. With a detail passed in, it
        // renders now.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!StringUtils.isTrimEmpty(mDocId) && mDocDetail == null) {
                requestDocDetail()
            }
            if (mDocDetail != null) {
                setEditorData()
                // This runs after setEditorData, so for a passed-in detail both buttons end hidden
                // even if setEditorData just showed the edit button.
                mViewBinding.tvEditModule.visibility = View.GONE
                mViewBinding.tvUseModule.visibility = View.GONE
            }
        }

    }

    /**
     * 请求文档详情
     */
    private fun requestDocDetail() {
        // The presenter gets a map with the single key "id" holding mDocId.
        val map = HashMap<String, Any>()
        map["id"] = mDocId
        mPresenter?.requestDocDetail(map)
    }

    override fun getDocDetailRes(res: BaseBean<DocDetail>) {
        super.getDocDetailRes(res)
        // When res.data is null, the mDocDetail!! reads inside setEditorData's try throw, the
        // catch swallows the exception, and nothing is rendered.
        mDocDetail = res.data
        setEditorData()
    }

    private fun setEditorData() {
        mDetailDocType = mDocDetail?.type ?: DocTypeEnum.TYPE_DOC.typeId
        mDocDetail?.let {
            it.createUser?.let{
                // This check runs only when the detail has a createUser. For a system template,
                // the button shows only when the logged-in userid is 1. Otherwise createUser "42"
                // shows it only for userid 42.
                if(mDocType == DocTypeEnum.TYPE_SYS_MODULE.typeId){
                    //系统模板仅 id 为 1 的用户可编辑
                    if (1L == (LocalData.getInstance().user as LoginBean).userid) {
                        mViewBinding.tvEditModule.visibility = View.VISIBLE
                    }
                }else{
                    if (it.toLong() == (LocalData.getInstance().user as LoginBean).userid) {
                        //判断当前用户是否是创建人否
                        mViewBinding.tvEditModule.visibility = View.VISIBLE
                    }
                }


            }
        }
        try {
            // The detail's content is parsed as a JSON SubmitContent that holds the tree,
            // rich-text and comment parts.
            val realData = GsonUtils.getGson().fromJson<SubmitContent>(
                DataUtils.checkString(mDocDetail?.content), object : TypeToken<SubmitContent>() {}.type)
            val treeData = realData?.treeData
            // An empty or missing tree becomes one node with key "0" and path [0], holding a
            // single empty paragraph, so the editor always gets at least one node.
            val list = if (treeData.isNullOrEmpty()) {
                mutableListOf(TreeData(title = mutableListOf(TitleBean(children = mutableListOf(ChildrenTextBean("")), type = "paragraph")),
                    key = "0", path = mutableListOf(0)))
            } else {
                treeData
            }
            // For example, expandKey "a,b" gives ["a","b"]. A blank or whitespace-only value gives
            // an empty list, so no nodes start expanded.
            val expandKeys = if (StringUtils.isTrimEmpty(mDocDetail!!.expandKey)) {
                mutableListOf()
            } else {
                DataUtils.checkString(mDocDetail!!.expandKey).split(",")
            }
            // The title becomes a single paragraph node holding the detail's title text, and
            // readonly is forced to true.
            val mEditorData = EditorBean(
                expandedKeys = expandKeys,
                readonly = true,
                title = mutableListOf(TitleBean(children = mutableListOf(ChildrenTextBean(mDocDetail!!.title)), type = "paragraph")),
                treeData = list,
                richTextData = realData?.richTextData,
                commentData = realData?.commentData,
            )
            // Every pair of consecutive backslash characters is removed from the serialized JSON
            // before it is handed to the editor. Any exception from parsing through to this call
            // is caught and leaves the editor without data.
            mOkrEditor?.setDefaultData(GsonUtils.getGson().toJson(mEditorData).replace("\\\\", ""))
        } catch (e: Exception) {

        }
    }

    /**
     * Neither loading callback does anything, so no loading indicator appears while the detail
     * request runs.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Presenter messages appear as a snackbar via ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Called by the presenter to close this page.
     */
    override fun killMyself() {
        finish()
    }

}

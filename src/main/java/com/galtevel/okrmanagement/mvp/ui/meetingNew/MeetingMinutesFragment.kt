/*
 * Shows a meeting's minutes in a rich-text editor page loaded from a bundled asset, under a bottom
 * bar of comment, like and share actions and above a collapsible AI list. initData reads the
 * meeting id, builds the AgentWeb view, creates the OkrEditor bridge and wires the toolbar. When
 * the page finishes loading with a non-blank id, the fragment requests the document detail through
 * the presenter and the AI list through Retrofit. docsDetailRes then builds an EditorBean JSON for
 * the editor, sets up the comment drawer and loads like and comment counts. JavaScript callbacks
 * are turned into mHandler messages so toolbar changes run on the main thread, and a sticky event
 * can later supply the id and edit permission.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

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
import com.just.agentweb.WebViewClient
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.AiListBean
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
import com.galtevel.okrmanagement.customview.DocWebView
import com.galtevel.okrmanagement.customview.OnToolsClickListener
import com.galtevel.okrmanagement.customview.OnZoomScaleListener
import com.galtevel.okrmanagement.databinding.FragmentMeetingMinutesBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.model.ai.AiService
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.AppInterface
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocCommentFragment
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocViewType
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.OkrEditor
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SoftHideKeyBoardUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.galtevel.okrmanagement.utils.gson.GsonUtils
import com.ruffian.library.RTextView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.util.LinkedHashMap

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Meeting-minutes view for MeetingContractNew; several methods cast the host activity to
 * MeetingDetailNewActivity with !!, so the fragment must be hosted there.
 */
@Suppress("DEPRECATION")
class MeetingMinutesFragment :
    OkrBaseBindingFragment<MeetingPresenterNew, FragmentMeetingMinutesBinding>(),
    MeetingContractNew.View {

    /**
     * Built on the first share click and reused for every later one.
     */
    private var mBottomShareDialog: BottomSheetDialog? = null
    /**
     * Created once by initDrawerLayout; a non-null value marks the drawer as already set up.
     */
    private var mDocCommentFragment: DocCommentFragment? = null
    /**
     * Stays false until event 2279 supplies the permission; it gates onSaveClick and sets the
     * editor's readonly flag.
     */
    private var mAllPermission = false
    var isMindMap = false
    /**
     * Set from the arguments and replaced by event 2279; while blank, onPageFinished loads
     * nothing.
     */
    var mMeetingId: String = ""
    /**
     * One-shot flag from the arguments, cleared by initDrawerLayout after it opens the comment
     * drawer once.
     */
    private var mScrollComment = false
    /**
     * Set by docsDetailRes; its title feeds sharing, and a successful save updates it.
     */
    var mDocDetail: MeetingDocDetailBean? = null
    var mAgentWeb: AgentWeb? = null
    /**
     * Latest @ search text, kept so mHandler can drop stale delayed searches.
     */
    var mAtInputString = ""

    /**
     * Builds the Dagger component with this fragment as the module's view and injects into it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMeetingComponentNew.builder().appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this)).build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the returned root is attached by the fragment framework.
        _binding = FragmentMeetingMinutesBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Arguments are read before initAgentWebView because the page-finished callback needs
     * mMeetingId, and initViewClick runs after it because it hands the newly created mOkrEditor to
     * the toolbar.
     */
    override fun initData(savedInstanceState: Bundle?) {
        SoftHideKeyBoardUtil.assistActivity(activity)
        val bundle = this.arguments
        if (bundle != null) {
            mMeetingId = bundle.getString("meetingId", "")
            mScrollComment = bundle.getBoolean("keyScrollToComment")
        }
        initAgentWebView()
        initViewClick()
        mBinding.editorTools.visibility = View.GONE
    }

    private fun initAgentWebView() {
        // Builds AgentWeb inside llContent with a DocWebView and this fragment's clients, then
        // loads the bundled index.html that hosts the editor.
        mAgentWeb = AgentWeb.with(this)//传入Activity或者Fragment
            .setAgentWebParent(mBinding.llContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setWebView(
                DocWebView(mContext).apply {
                    // When the web view reports it can be checked, setCheckableStatus(true) is
                    // called with the default isChangedEditor=true, so the editor is also told.
                    checkable = {
                        setCheckableStatus(true)
                    }
                    // Forwards pinch-zoom scale to the editor; the ?. covers the moment before
                    // mOkrEditor is assigned a few lines below.
                    mOnZoomScaleListener = object : OnZoomScaleListener {
                        override fun onZoomScale(scale: Double) {
                            mOkrEditor?.setScale(scale)
                        }
                    }
                })
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/index.html")
        // Hides the on-screen zoom buttons while leaving pinch zoom to the web view settings.
        mAgentWeb?.agentWebSettings?.webSettings?.setDisplayZoomControls(false)
        // WebView debugging is turned on only when the app was built debuggable.
        if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()//开启webview 的调试模式
        }
        // OkrEditor needs the created AgentWeb and its JS entry, so it can only be made after
        // createAgentWeb.
        mOkrEditor = OkrEditor()
        mOkrEditor?.initialize(mAgentWeb!!, mAgentWeb!!.jsAccessEntrace)
        // Registers the bridge object the page calls as appInterface; @JavascriptInterface methods
        // are not called on the main thread, so each one that touches the UI posts a message to
        // mHandler instead.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("appInterface", object : AppInterface() {

            @JavascriptInterface
            override fun onAt() {
                Log.e("TAG*****", "onAt")
                super.onAt()
            }

            @JavascriptInterface
            override fun onAtCancel() {
                Log.e("TAG*****", "onAtCancel")
                super.onAtCancel()
                // what=2 hides the @ suggestion content after 50 ms.
                val msg = Message.obtain()
                msg.what = 2
                msg.obj = ""
                mHandler.sendMessageDelayed(msg, 50)
            }

            @JavascriptInterface
            override fun onAtSearch(input: String) {
                super.onAtSearch(input)
                Log.e("TAG*****", "onAtSearch：$input")
                // Debounce: each keystroke stores the text in mAtInputString and posts a 500 ms
                // message. If "a" comes at 0 ms and "ab" at 200 ms, the 500 ms message carrying
                // "a" no longer matches and is dropped, and only the 700 ms one for "ab" searches.
                val msg = Message.obtain()
                msg.what = 1
                msg.obj = input
                mAtInputString = input
                mHandler.sendMessageDelayed(msg, 500)
            }

            @JavascriptInterface
            override fun onConsole(jsonStr: String) {
                super.onConsole(jsonStr)
                Log.e("TAG*****", "onConsole：$jsonStr")
            }

            @JavascriptInterface
            override fun onAtClick(jsonStr: String) {
                super.onAtClick(jsonStr)
                Log.e("TAG*****", "onAtClick：id,$jsonStr")
                // The clicked mention arrives as JSON and is routed by module: task and user ids
                // are parsed to Long, falling back to 0 when not numeric, and doc ids are passed
                // as strings to open a read-only doc. A null parse or any other module does
                // nothing.
                val atBean =
                    GsonUtils.getGson().fromJson<EditorAtClickBean>(
                        jsonStr,
                        object : TypeToken<EditorAtClickBean?>() {}.type
                    )
                if (atBean != null) {
                    if (atBean.module
                        == EnumConstant.ModuleEnum.TASK.type.toString()
                    ) {
                        val bundle = Bundle()
                        bundle.putLong(
                            "taskId",
                            atBean.id.toLongOrNull() ?: 0
                        )
                        SysUtils.startActivity(
                            activity,
                            TaskDetailActivity::class.java,
                            bundle
                        )
                    } else if (atBean.module == EnumConstant.ModuleEnum.USER.type.toString()) {
                        PersonalHomepageActivity.startActivity(
                            activity,
                            atBean.id.toLongOrNull() ?: 0
                        )
                    } else if (atBean.module == EnumConstant.ModuleEnum.DOC.type.toString()) {
                        activity?.let {
                            DocEditorActivity.startActivity(
                                it,
                                atBean.id,
                                DocTypeEnum.TYPE_DOC.typeId,
                                viewType = DocViewType.TYPE_VIEW
                            )
                        }
                    }
                }
            }

            @JavascriptInterface
            override fun onShowToolBar(showBar: Boolean) {
                super.onShowToolBar(showBar)
                Log.e("TAG*****", "onShowToolBar：$showBar")
                val msg = Message.obtain()
                msg.what = 3
                msg.obj = showBar
                // Drops pending @ searches (what=1) so a delayed search cannot run after the
                // toolbar state changes.
                mHandler.removeMessages(1)
                mHandler.sendMessageDelayed(msg, 50)
            }

            @JavascriptInterface
            override fun onCheckable(onCheckable: Boolean) {
                super.onCheckable(onCheckable)
                Log.e("TAG*****", "onCheckable：$onCheckable")
                // what=4 later calls setCheckableStatus with isChangedEditor=false, because the
                // change came from the editor itself.
                val msg = Message.obtain()
                msg.what = 4
                msg.obj = onCheckable
                mHandler.sendMessageDelayed(msg, 50)
            }
        })
    }

    /**
     * 处理Js通信
     */
    private val mHandler: Handler = object : Handler() {
        // Created with the constructing thread's looper, the main thread for a fragment, and
        // handles the four message codes posted by the JS bridge.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Runs the search only if no newer input arrived during the delay.
                1 -> {
                    // 防抖
                    if (msg.obj.toString() == mAtInputString) {
                        mBinding.editorTools.onAtSearch(mAtInputString)
                        mAgentWeb?.webCreator?.webView?.let {
                            Log.e(TAG, it.scrollY.toString())
                            it.scrollTo(0, it.scrollY)
                        }
                    }
                }

                2 -> mBinding.editorTools.showAtContent(false)
                // Only the first show in a row makes the toolbar visible and switches the
                // activity's title button; a hide sets GONE every time. Either way the flag is
                // passed on to setToolbarShowEnable.
                3 -> if (msg.obj is Boolean) {
                    val showToolBar = msg.obj as Boolean
                    if (showToolBar) {
                        if (mBinding.editorTools.visibility != View.VISIBLE) {
                            mBinding.editorTools.visibility = View.VISIBLE
                            (activity!! as MeetingDetailNewActivity).changeTitleButton(true)
                        }
                    } else {
                        mBinding.editorTools.visibility = View.GONE
                    }
                    mBinding.editorTools.setToolbarShowEnable(msg.obj as Boolean)
                }

                4 -> if (msg.obj is Boolean) {
                    val enableCheck = msg.obj as Boolean
                    setCheckableStatus(enableCheck, false)
                }

                else -> {}
            }
        }
    }

    /**
     * The toolbar gets the editor, this view and a click listener, so it must run after mOkrEditor
     * exists.
     */
    private fun initViewClick() {
        mBinding.editorTools.mOkrEditor = mOkrEditor
        mBinding.editorTools.iView = this
        mBinding.editorTools.mOnToolsClickListener = ToolsClickListener()

        // 键盘隐藏操作栏
        KeyboardUtils.registerSoftInputChangedListener(
            context as Activity,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    if (height <= 0) {
                        showOperationTab()
                    } else {
                        hideOperationTab()
                    }
                }
            })
        // 评论
        mBinding.tvComment.setOnClickListener {
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        // Like is updated at once, before the request. With a tag of isLike=true and likeNum=5, a
        // click gives false and 4 and sends delLike. There is no rollback if the request fails.
        // With no tag yet, the first click counts as a like, adding one to a fresh tag's initial
        // count.
        mBinding.tvLike.setOnClickListener {
            if (it.tag != null) {
                if (it.tag is LikeViewTag) {
                    val likeViewTag = it.tag as LikeViewTag
                    if (likeViewTag.isLike) {
                        likeViewTag.isLike = false
                        likeViewTag.likeNum = likeViewTag.likeNum - 1
                        delLikeRequest(mMeetingId)
                    } else {
                        likeViewTag.isLike = true
                        likeViewTag.likeNum = likeViewTag.likeNum + 1
                        addLikeRequest(mMeetingId)
                    }
                    setLikeViewData(likeViewTag)
                }
            } else {
                val likeViewTag = LikeViewTag().apply {
                    isLike = true
                    likeNum = likeNum + 1
                }
                addLikeRequest(mMeetingId)
                setLikeViewData(likeViewTag)
            }
        }
        mBinding.tvShare.setOnClickListener {
            showBottomShareDialog()
        }
        // Each header click toggles its section, and the icon switches between flod_fill when
        // collapsed and dropdown_black when expanded.
        mBinding.tvMeetingAi.setOnClickListener {
            if (mBinding.rlvAi.visibility == View.VISIBLE) {
                mBinding.rlvAi.visibility = View.GONE
                mBinding.tvMeetingAi.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.flod_fill,
                    0,
                    0,
                    0
                )
            } else {
                mBinding.rlvAi.visibility = View.VISIBLE
                mBinding.tvMeetingAi.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dropdown_black,
                    0,
                    0,
                    0
                )
            }
        }
        mBinding.tvMeetingMinutes.setOnClickListener {
            if (mBinding.llContent.visibility == View.VISIBLE) {
                mBinding.llContent.visibility = View.GONE
                mBinding.tvMeetingMinutes.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.flod_fill,
                    0,
                    0,
                    0
                )
            } else {
                mBinding.llContent.visibility = View.VISIBLE
                mBinding.tvMeetingMinutes.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dropdown_black,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * 设置点赞数据
     */
    private fun setLikeViewData(tag: LikeViewTag) {
        // Saves the tag back on the view so the next click reads this state. The label shows the
        // count, or the placeholder "点赞" when the count is 0 or less.
        mBinding.tvLike.apply {
            if (tag.isLike) {
                tag.isLike = true
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.icon_like_blue,
                    0,
                    0
                )
                setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_4ba4f8
                    )
                )
            } else {
                tag.isLike = false
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.icon_like_black,
                    0,
                    0
                )
                setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_222222
                    )
                )
            }
            setTag(tag)
            text = if (tag.likeNum > 0) {
                tag.likeNum.toString()
            } else {
                "点赞"
            }
        }
    }

    /**
     * 显示右侧fragment
     */
    private fun initDrawerLayout() {
        // The comment fragment and drawer listener are created only on the first call, although
        // docsDetailRes may run again after event 2279. The creator id is therefore taken from the
        // first detail. commitAllowingStateLoss keeps the commit from throwing when this runs from
        // a network callback after state was saved.
        if (mDocCommentFragment == null) {
            mDocCommentFragment = DocCommentFragment.getInstance(
                mMeetingId,
                mDocDetail?.createUser?.toString(),
                EnumConstant.ModuleEnum.E_MEETING.type,
                true
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.navigation_view, mDocCommentFragment!!).commitAllowingStateLoss()
            mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {

                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Hides the keyboard as soon as the drawer starts moving.
                    KeyboardUtils.hideSoftInput(activity!!)
                }

                override fun onDrawerOpened(drawerView: View) {

                }

                override fun onDrawerClosed(drawerView: View) {
                }
            })
        }
        // Opens the drawer once, through the same click handler the user would use.
        if (mScrollComment) {
            mScrollComment = false
            mBinding.tvComment.performClick()
        }
    }

    /**
     * 底部分享
     */
    private fun showBottomShareDialog() {
        // The dialog and its listeners are set up once. Every action dismisses it, and the in-app
        // share row is hidden.
        if (mBottomShareDialog == null) {
            mBottomShareDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomShareDialog?.setContentView(R.layout.dialog_bottom_item_share)
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvCopyLink)!!
                .setOnClickListener {
                    ClipboardUtil.clipboardCopyText(mContext, getDocShareUrl())
                    ToastUtils.showMsg("复制成功")
                    mBottomShareDialog!!.dismiss()
                }
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvShare)!!.visibility =
                View.GONE
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvShare)!!
                .setOnClickListener {
                    SelectContactsActivity.startActivity(
                        activity!!,
                        false,
                        "",
                        false,
                        true
                    )
                    mBottomShareDialog!!.dismiss()
                }
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvWeChat)!!
                .setOnClickListener {
                    doShare(getDocShareUrl(), SHARE_MEDIA.WEIXIN)
                    mBottomShareDialog!!.dismiss()
                }
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvWeCircle)!!
                .setOnClickListener {
                    doShare(getDocShareUrl(), SHARE_MEDIA.WEIXIN_CIRCLE)
                    mBottomShareDialog!!.dismiss()
                }
        }
        // Shows the dialog only if it is not already on screen, so repeated taps do not stack it.
        if (!mBottomShareDialog!!.isShowing) {
            mBottomShareDialog!!.show()
        }
    }

    // AI
    private val mAiAdapter by lazy { AiAdapterInitializer(this).invoke() }

    /**
     * 获取AI
     */
    @SuppressLint("CheckResult")
    private fun requestAi() {
        // Uses the page and pageSize fields, and sends the meeting id as both objectiveId and
        // relationId under the meeting module.
        val map = LinkedHashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["isChildren"] = true
        map["moduleId"] = EnumConstant.ModuleEnum.E_MEETING.type
        map["objectiveId"] = mMeetingId
        map["relationId"] = mMeetingId
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager().obtainRetrofitService(AiService::class.java)
            .getAis(map).compose(RxUtils.applySchedulers(this@MeetingMinutesFragment, true))
            .subscribe(object : CommonSubscriber<BaseBean<AiListBean?>>(rxErrorHandler) {
                override fun onNext(baseBean: BaseBean<AiListBean?>) {
                    super.onNext(baseBean)
                    // Replaces the list with the response, which may be null.
                    mAiAdapter.setNewData(baseBean.data?.list)
                    // The empty view is inflated only once, on the first response, padded 16 dp on
                    // each side with the hint "暂无督办".
                    if (mAiAdapter.emptyView == null) {
                        val emptyView =
                            LayoutInflater.from(mContext)
                                .inflate(
                                    R.layout.empty_view_text,
                                    mBinding.rlvAi,
                                    false
                                )
                        emptyView.setPadding(
                            ConvertUtils.dp2px(16f),
                            ConvertUtils.dp2px(16f),
                            ConvertUtils.dp2px(16f),
                            ConvertUtils.dp2px(16f)
                        )
                        emptyView.setBackgroundResource(R.color.white)
                        (emptyView.findViewById<View>(R.id.tvFailHint) as TextView).text =
                            "暂无督办"
                        mAiAdapter.setEmptyView(emptyView)
                    }
                }
            })
    }

    /**
     * 点赞
     */
    @SuppressLint("CheckResult")
    private fun addLikeRequest(shipId: String) {
        // Sends the like for the given relation id with the current time and user;
        // showLoading=false is put into the request map.
        val map = LinkedHashMap<String, Any>()
        map["likesModelId"] = EnumConstant.ModuleEnum.E_MEETING.type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager().obtainRetrofitService(CommonService::class.java)
            .addLike(map).compose(RxUtils.applySchedulers(this@MeetingMinutesFragment, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any?>>(rxErrorHandler) {
                override fun onNext(baseBean: BaseBean<Any?>) {
                    super.onNext(baseBean)
                }
            })
    }

    /**
     * 取消点赞
     */
    @SuppressLint("CheckResult")
    private fun delLikeRequest(shipId: String) {
        // Builds the same map as addLikeRequest, only sent to delLike.
        val map = LinkedHashMap<String, Any>()
        map["likesModelId"] = EnumConstant.ModuleEnum.E_MEETING.type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager().obtainRetrofitService(CommonService::class.java)
            .delLike(map).compose(RxUtils.applySchedulers(this@MeetingMinutesFragment, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any?>>(rxErrorHandler) {
                override fun onNext(baseBean: BaseBean<Any?>) {
                    super.onNext(baseBean)
                }
            })
    }

    /**
     * 获取点赞评论列表
     */
    private fun requestMessageList() {
        // Fetches like and comment totals for the meeting.
        val map = LinkedHashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["modelId"] = EnumConstant.ModuleEnum.E_MEETING.type
        map["relationshipId"] = mMeetingId
        map["userId"] = LocalData.getInstance().user.userid
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager().obtainRetrofitService(CommonService::class.java)
            .getMessages(map).compose(RxUtils.applySchedulers(
                this@MeetingMinutesFragment, true
            )).subscribe(
                object :
                    CommonSubscriber<BaseBean<EvaluateBean?>>(rxErrorHandler) {
                    override fun onNext(baseBean: BaseBean<EvaluateBean?>) {
                        super.onNext(baseBean)
                        if (baseBean.isSuccess) {
                            val likeViewTag = LikeViewTag()
                            // A non-null like object means the current user has liked it.
                            likeViewTag.isLike = (baseBean.data?.like != null)
                            likeViewTag.likeNum = baseBean.data?.likes ?: 0
                            setLikeViewData(likeViewTag)
                            // ?: binds tighter than ==, so a null or zero comment count shows the
                            // label "评论" and any other count shows the number.
                            if (baseBean.data?.evaluates ?: 0 == 0) {
                                mBinding.tvComment.text = "评论"
                            } else {
                                mBinding.tvComment.text =
                                    (baseBean.data?.evaluates ?: 0).toString()
                            }
                        }
                    }
                })
    }

    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {}
    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // onPageFinished can fire more than once, so loading is tied to full progress and a
            // known id. With a blank id, loading waits for event 2279.
            if (mMeetingId.isNotBlank() && view.progress == 100) {
                requestDocDetail()
                requestAi()
            }
        }

        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            super.onScaleChanged(view, oldScale, newScale)

            Log.e(TAG, "oldScale:$oldScale,newScale:$newScale")
        }
    }

    //分享相关
    private fun getDocShareUrl(): String {
        // A new link is built on each call with the meeting id, the current time, the URI-encoded
        // title (empty before the detail loads) and the module type.
        val url =
            "https://share.example:16443/doc/index.html?id=" +
                    "${mMeetingId}&shareTime=${System.currentTimeMillis()}&shareName=${Uri.encode(mDocDetail?.title ?: "")}&modelId=${EnumConstant.ModuleEnum.E_MEETING.type}"
        return url
    }

    /**
     * Share card built from the document title (empty when not loaded), the app logo thumbnail and
     * a description that embeds the title.
     */
    private fun doShare(url: String?, shareMedia: SHARE_MEDIA) {
        val web = UMWeb(url)
        web.title = mDocDetail?.title ?: ""//标题
        web.setThumb(UMImage(mContext, R.mipmap.logo_white_background))  //缩略图
        web.description = "分享一篇星河文档《${web.title}》"//描述
        ShareAction(activity!!)
            .withMedia(web)
            .setPlatform(shareMedia)
            .setCallback(shareListener)
            .share()
    }

    /**
     * Only success and error reach the user, as toasts; start and cancel are just logged.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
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

    // ----------------上方工具栏---------------------

    /**
     * 保存文档
     */
    fun onSaveClick() {
        // Does nothing without edit permission.
        if (mAllPermission) {
            saveDoc()
        }
    }

    /**
     * 思维导图
     */
    fun onMindMapClick(isMindMap: Boolean) {
        // true returns to the text editor and shows the bottom tabs, and false switches to the
        // mind map and hides them.
        if (isMindMap) {
            mOkrEditor?.showEditor()
            showOperationTab()
        } else {
            mOkrEditor?.showMindMap()
            hideOperationTab()
        }
    }

    /**
     * 显示底部操作栏
     */
    fun showOperationTab() {
        mBinding.tvComment.visibility = View.VISIBLE
        mBinding.tvLike.visibility = View.VISIBLE
        mBinding.tvShare.visibility = View.VISIBLE
    }

    /**
     * 隐藏底部操作栏
     */
    fun hideOperationTab() {
        mBinding.tvComment.visibility = View.GONE
        mBinding.tvLike.visibility = View.GONE
        mBinding.tvShare.visibility = View.GONE
    }

    /**
     * 下一步 上一步
     */
    fun onStepClick(isNextStep: Boolean) {
        // true redoes and false undoes in the editor.
        if (isNextStep) {
            mOkrEditor?.redo()
        } else {
            mOkrEditor?.undo()
        }
    }


    var mDocType = DocTypeEnum.TYPE_DOC.typeId
    /**
     * Taken from the app component when the fragment is constructed and shared by every
     * CommonSubscriber here.
     */
    val rxErrorHandler: RxErrorHandler =
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .rxErrorHandler()
    var mOkrEditor: OkrEditor? = null
    var mRelationId: String = "-1"

    /**
     * 获取文档详情
     */
    private fun requestDocDetail(showLoading: Boolean = true) {
        // Loads the detail through the presenter, passing isResumed as its second argument. The
        // result arrives in docsDetailRes.
        val map = LinkedHashMap<String, Any>()
        map["id"] = mMeetingId
        map["modelId"] = EnumConstant.ModuleEnum.E_MEETING.type
        mPresenter?.docsDetail(map, isResumed)
    }

    /**
     * 保存文档入参
     */
    private fun saveOrUpdateDoc(editorDataBean: EditorDataBean) {
        // The saved title is the first text of the first title block. A title of
        // [{children:[{text:"Q3 review"}]}] gives "Q3 review", and anything missing gives "".
        // Expanded keys are joined by commas, e.g. ["0","2"] gives "0,2", matching the split in
        // docsDetailRes, but they are sent only when a title list exists.
        val map = LinkedHashMap<String, Any>()
        map["id"] = mMeetingId
        map["modelId"] = EnumConstant.ModuleEnum.E_MEETING.type
        if (!editorDataBean.editor?.title.isNullOrEmpty()) {
            val keys = editorDataBean.editor?.expandedKeys?.joinToString(",") ?: ""
            map["expandKey"] = keys
            if (editorDataBean.editor != null
                && !editorDataBean.editor?.title.isNullOrEmpty()
                && !editorDataBean.editor?.title?.get(0)?.children.isNullOrEmpty()
            ) {
                map["title"] =
                    editorDataBean.editor?.title?.get(0)?.children?.get(0)?.text ?: ""
            } else {
                map["title"] = ""
            }
        } else {
            map["title"] = ""
        }

        val submitContent = GsonUtils.toJson(
            SubmitContent(
                editorDataBean.editor?.treeData,
                editorDataBean.editor?.richTextData,
                editorDataBean.editor?.commentData
            )
        )
        // Removes every pair of consecutive backslashes from the serialized content before it is
        // sent.
        map["content"] = submitContent.replace("""\\""", "")
        // Kept until saveOrUpdateDocsRes so the title is applied to mDocDetail only after a
        // successful save.
        saveTitle = map["title"] as String

        mPresenter?.saveOrUpdateDocs(map)
    }

    /**
     * 保存文档
     */
    private fun saveDoc() {
        // Reads the editor state through an async callback. A JSON string that parses to null
        // means no save is sent.
        mOkrEditor?.getState { value ->
            Log.e(TAG, value)
            val editorDataBean = GsonUtils.getGson()
                .fromJson<EditorDataBean>(value, object : TypeToken<EditorDataBean?>() {}.type)
            if (editorDataBean != null) {
                saveOrUpdateDoc(editorDataBean)
            }
        }
    }

    /**
     * 解析和配置文档内容
     */
    override fun docsDetailRes(res: BaseBean<MeetingDocDetailBean>) {
        // The detail is stored first because initDrawerLayout reads its creator, and the drawer
        // and counts are set up before the content is parsed, so a parse failure does not block
        // them.
        super.docsDetailRes(res)
        res.data?.let {
            mDocDetail = it
            initDrawerLayout()
            requestMessageList()

            try {
                val tempData: SubmitContent? =
                    GsonUtils.getGson().fromJson<SubmitContent>(
                        DataUtils.checkString(mDocDetail?.content),
                        object : TypeToken<SubmitContent?>() {}.type
                    )
                var treeData = tempData?.treeData
                // Missing or empty content is replaced by one empty paragraph node with key "0"
                // and path [0], so the editor always receives at least one node.
                if (treeData.isNullOrEmpty()) {
                    treeData =
                        mutableListOf(
                            TreeData(
                                title =
                                mutableListOf(
                                    TitleBean(
                                        children = mutableListOf(ChildrenTextBean("")),
                                        type = "paragraph"
                                    )
                                ),
                                key = "0",
                                path = mutableListOf(0)
                            )
                        )
                }
                // A blank expandKey gives an empty list, and otherwise it is split on commas, e.g.
                // "0,2" gives ["0","2"].
                val expendList =
                    if (StringUtils.isTrimEmpty(mDocDetail?.expandKey)) {
                        mutableListOf<String>()
                    } else {
                        DataUtils.checkString(mDocDetail?.expandKey).split(",")
                    }
                val title = mDocDetail?.title
                val titleBean =
                    mutableListOf(TitleBean(children = mutableListOf(ChildrenTextBean(title ?: "")), type = "paragraph"))
                // readonly follows mAllPermission as it stands when the response arrives, and the
                // title is wrapped as one paragraph block.
                val editorBean = EditorBean(
                    expandedKeys = expendList,
                    readonly = !mAllPermission,
                    title = titleBean,
                    treeData = treeData,
                    richTextData = tempData?.richTextData,
                    commentData = tempData?.commentData
                )
                // Gets the same double-backslash removal as saving, and is then marked unmodified
                // so loading is not treated as an edit.
                mOkrEditor?.setDefaultData(
                    GsonUtils.getGson().toJson(editorBean).replace("""\\""", "")
                )
                mOkrEditor?.setModified(false)
            } catch (e: Exception) {
                // A parse failure is only logged and leaves the editor content unchanged.
                Log.e(TAG, "docsDetailRes: " + e.message, e)
            }
        }


    }

    /**
     * 保存文档结果
     */
    override fun saveOrUpdateDocsRes(res: BaseBean<Any>) {
        super.saveOrUpdateDocsRes(res)
        if (res.isSuccess) {
            // Copies the saved title into the detail so later shares use it. On failure, the
            // server message or "保存失败" is shown.
            mDocDetail?.title = saveTitle
            saveTitle = ""
        } else {
            ToastUtils.showMsg(res.message, "保存失败")
        }
    }

    /**
     * Title waiting for the save result; cleared after a successful save.
     */
    private var saveTitle = ""

    /**
     * 加载进度
     */
    override fun showLoading() {
        super.showLoading()
    }

    /**
     * 隐藏进度条
     */
    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * 提示
     */
    override fun showMessage(message: String) {
        // Shows presenter messages as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    /**
     * The toolbar's hide ability is the inverse of the check state. The editor is told only when
     * isChangedEditor is true, as from the DocWebView callback, while the host activity is
     * notified in both cases if it is a MeetingDetailNewActivity.
     */
    private fun setCheckableStatus(enableCheck: Boolean, isChangedEditor: Boolean = true) {
        mBinding.editorTools.setToolbarHideEnable(!enableCheck)
        if (enableCheck) {
            if (isChangedEditor) {
                mOkrEditor?.setCheckable(true)
            }
            if (activity != null && activity is MeetingDetailNewActivity) {
                (activity as MeetingDetailNewActivity).setCheckableStatus(
                    enableCheck,
                    isChangedEditor
                )
            }
        } else {
            if (isChangedEditor) {
                mOkrEditor?.setCheckable(false)
            }

            if (activity != null && activity is MeetingDetailNewActivity) {
                (activity as MeetingDetailNewActivity).setCheckableStatus(
                    enableCheck,
                    isChangedEditor
                )
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters the keyboard listener added in initViewClick before the view goes away.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    /**
     * Returns the host's title and tab height, and throws if the host is not
     * MeetingDetailNewActivity.
     */
    override fun getDiffHeight(): Int {
        return (activity!! as MeetingDetailNewActivity).getTitleAndTabLayoutHeight()
    }

    /**
     * 刷新布局权限
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any?>) {
        when (event.eventCode) {
            // Event code 141 reloads the AI list.
            141 -> {
                requestAi()
            }
            // Event code 2279 carries MeetingData. The permission is applied first so the editor's
            // readonly flag and the next docsDetailRes both use it, and then the id is replaced
            // and the detail reloaded.
            2279 -> {
                val data = event.eventData as MeetingData
                // 修改会议数据
                mAllPermission = data.allPermission
                val readOnly = !mAllPermission
                mOkrEditor?.setReadonly(readOnly)
                // 请求文档数据
                mMeetingId = data.id
                requestDocDetail()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The argument keys must match the ones read in initData.
         */
        fun getInstance(meetingId: String = "", scrollToCommentFirst: Boolean = false): MeetingMinutesFragment {
            return MeetingMinutesFragment().apply {
                arguments = Bundle().apply {
                    putString("meetingId", meetingId)
                    putBoolean("keyScrollToComment", scrollToCommentFirst)
                }
            }
        }
    }


}

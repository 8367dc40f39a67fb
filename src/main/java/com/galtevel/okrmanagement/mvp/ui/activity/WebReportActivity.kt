/*
 * Shows a web report page inside an AgentWeb view and signs the user into it on the way. initData
 * builds the WebViewClient first and then the AgentWeb that uses it, so initClient must run before
 * initWeb. The first load is a cross-domain login URL carrying the stored login name and a hash of
 * the user id. When that page starts, the client loads the mobile directory page instead. Each
 * finished page updates the title and backForFinishActivity, which onBackPressed reads to choose
 * between closing the activity and stepping back in web history.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import com.blankj.utilcode.util.EncryptUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.ActivityWebReportBinding

class WebReportActivity : OkrBaseBindingActivity<IPresenter, ActivityWebReportBinding>() {

    /**
     * Stays null until initClient assigns it, and initWeb hands it to AgentWeb, so initClient has
     * to be called first.
     */
    var client: WebViewClient? = null
    var webBase = "https://report-server.example:16443"
    /**
     * Set after every finished page; while true, back closes the activity instead of navigating
     * web history.
     */
    var backForFinishActivity = true
    var mAgentWeb: AgentWeb? = null

    override fun initData(savedInstanceState: Bundle?) {
        initClient()
        initWeb()
    }

    private fun initWeb() {

        val fine_username = LocalData.getInstance().loginUserName
        val fine_password = LocalData.getInstance().getUser().getUserid().toString()
        // The password parameter is the MD5 hex digest of the user id string, lowercased before it
        // goes into the login URL.
        val md5Pass = EncryptUtils.encryptMD5ToString(fine_password).lowercase()

        // Webview初始化
        mAgentWeb = AgentWeb.with(this) //传入Activity or Fragment
            .setAgentWebParent(
                mViewBinding.ll,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            ) //传入AgentWeb 的父控件，并指定Webview 父控件的 LayoutParams
            .useDefaultIndicator() // 使用默认进度条
            .setWebViewClient(client) // 添加webview 监听
            .createAgentWeb() // 创建AgentWeb
            .ready() // 设置 WebSettings.
            .go("$webBase/webroot/decision/login/cross/domain?__deviceType__=android&terminal=H5&validity=-2&fine_username=$fine_username&fine_password=$md5Pass")
    }

    fun initClient() {
        client = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // On the cross-domain login page the client immediately loads the directory page;
                // the safe call makes this a no-op if mAgentWeb is still null.
                if (url.contains("/login/cross/domain")) {
                    showLoading()
                    mAgentWeb?.urlLoader?.loadUrl("$webBase/webroot/decision/url/mobile#/directory")
                }
                // Runs for every page, so the login URL triggers showLoading twice;
                // onPageFinished, onReceivedError and onReceivedSslError each call hideLoading.
                showLoading()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (url.endsWith("/webroot/decision/url/mobile#/directory")) {
                    mViewBinding.ll.visibility = View.VISIBLE
                }
                // For example, ".../decision/url/mobile#/directory" and
                // ".../decision/login/cross/domain?..." both give true, so back closes the
                // activity there; any other report page gives false and back goes through
                // mAgentWeb history.
                backForFinishActivity = url.endsWith("/webroot/decision/url/mobile#/directory") || url.contains("/webroot/decision/login")
                hideLoading()//关闭加载
                view.requestFocus(View.FOCUS_DOWN)
                // An empty title leaves the previous header text unchanged.
                if (!TextUtils.isEmpty(view.title))
                    titleTv.text = view.title
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                hideLoading()
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any SSL error cancels the load, and hideLoading clears the indicator that
                // onPageStarted showed.
                handler.cancel()
                hideLoading()
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityWebReportBinding {
        // Passing true attaches the inflated layout to parent right away.
        return ActivityWebReportBinding.inflate(layoutInflater, parent, true)
    }

    override fun onBackPressed() {
        // The choice depends on the URL of the last finished page, as set in onPageFinished.
        if (backForFinishActivity) finish() else mAgentWeb?.back()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web_report
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }
}

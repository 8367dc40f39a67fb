/*
 * A WebView set up to run the JavaScript chart page bundled in the app's assets, and to pass chart
 * options to that page as strings.
 */
package com.galtevel.okrmanagement.customview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import org.json.JSONObject

class EChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    companion object {
        private val TAG = EChartView::class.java.simpleName
    }
    init {
        // 支持javascript
        settings.javaScriptEnabled = true
        //js跟库跟dom交互
        settings.domStorageEnabled = true
        // 不加载缓存内容
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setAppCacheEnabled(false)
        //不自动加载图片
        settings.loadsImagesAutomatically = false
        //支持打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 是否支持Zoom，通常与setBuildInZoomControls(boolean)配合使用
        settings.setSupportZoom(false)
        settings.loadWithOverviewMode = true
        // 是否隐藏原生的缩放控件
        settings.displayZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // The page is loaded once, at construction; later options only call into it.
        loadUrl("file:///android_asset/echarts.html")

    }

    /**
     * A null option does nothing. JSONObject.quote turns the text into a JavaScript string
     * literal, so {"a":1} reaches loadEcharts as "{\"a\":1}" and not as script code.
     */
    fun refreshEchartsWithOption(option: String?) {
        if (option == null) return
        Log.e(TAG,"***********refreshEchartsWithOption")
        // 以转义后的JS字符串字面量传入
        loadUrl("javascript:loadEcharts(${JSONObject.quote(option)})")
    }


}

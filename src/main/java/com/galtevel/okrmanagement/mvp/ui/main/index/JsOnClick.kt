/*
 * Defines methods that page JavaScript can call once an implementation is registered on a WebView.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.webkit.JavascriptInterface

/**
 * @Description : 点击跳转
 */
interface JsOnClick {

    @JavascriptInterface
    fun onClick(position: Int)


    @JavascriptInterface
    fun onAction(name: String?)
}

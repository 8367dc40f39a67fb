/*
 * Declares the callbacks the web editor's JavaScript can call in the app: console output; the
 * stages of an @-mention, namely start, search text, cancel and the chosen contact as JSON; and
 * changes to editability and to toolbar visibility.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.webkit.JavascriptInterface

interface EditorAppListener {
    /**
     * Console 监听
     */
    @JavascriptInterface
    fun onConsole(jsonStr: String)

    /**
     * @回调
     */
    @JavascriptInterface
    fun onAt()

    /**
     * @ 之前 回调用户输入的内容，来做检索数据
     */
    @JavascriptInterface
    fun onAtSearch(input: String)

    /**
     * @ 取消 回调
     */
    @JavascriptInterface
    fun onAtCancel()

    /**
     * @ 选择了联系人后回调
     */
    @JavascriptInterface
    fun onAtClick(jsonStr: String)

    /**
     * 是否可编辑回调
     *
     */
    @JavascriptInterface
    fun onCheckable(onCheckable: Boolean)

    /**
     * 是否需要显示发送工具栏回调
     */
    @JavascriptInterface
    fun onShowToolBar(showBar: Boolean)
}

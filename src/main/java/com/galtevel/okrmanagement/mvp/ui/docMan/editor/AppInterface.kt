/*
 * Implements the EditorAppListener callbacks with empty bodies, so a subclass overrides only the
 * events it handles.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

open class AppInterface : EditorAppListener {
    override fun onShowToolBar(showBar: Boolean) {}

    override fun onCheckable(onCheckable: Boolean) {}

    override fun onConsole(jsonStr: String) {}

    override fun onAt() {}

    override fun onAtSearch(input: String) {}

    override fun onAtCancel() {}

    override fun onAtClick(jsonStr: String) {}

}

/*
 * Receives the editor state as a JSON string from the web view when back is pressed and decides
 * how to leave. If the parsed editor section reports a change, it asks whether to save, and the
 * save and discard listeners each hold this callback. Otherwise it exits straight away.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.util.Log
import android.webkit.ValueCallback

import com.galtevel.okrmanagement.bean.EditorDataBean
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.gson.GsonUtils

/**
 * 返回键点击回调
 */
internal class BackPressedValueCallback(val activity: DocEditorActivity) :
    ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        Log.e(activity.TAG, value)
        // 判断是否有编辑过内容
        val editorDataBean = GsonUtils.getGson().fromJson<EditorDataBean>(
            value,
            EditorDataType().type
        )
        // A null parse result or a missing editor section counts as unmodified, so the editor
        // exits directly.
        val editor = editorDataBean?.editor
        if (editor != null && editor.modified) {
            DialogUtil.showChooseDialog(
                activity.mContext, "",
                "内容已修改，是否需要保存？",
                SaveOnBackClickListener(
                    this@BackPressedValueCallback
                ),
                DiscardOnBackClickListener(
                    this@BackPressedValueCallback
                )
            )
        } else {
            activity.exitEditor()
        }
    }

}

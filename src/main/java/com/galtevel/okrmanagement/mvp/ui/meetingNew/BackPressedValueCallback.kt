/*
 * Decides what a back press does after the web editor reports its state as a JSON string. The
 * callback parses that string into an EditorDataBean. If the editor is flagged as modified, it
 * shows a two-choice dialog: save and exit, or exit directly. Otherwise it posts a CommonEvent and
 * runs the inherited back handling.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.util.Log
import android.view.View
import android.webkit.ValueCallback

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EditorDataBean
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.gson.GsonUtils

import org.greenrobot.eventbus.EventBus

/**
 * [superOnBackPressed] runs the activity's inherited back handling (not its own override),
 * [performSaveClick] clicks the activity's save button.
 */
internal class BackPressedValueCallback<T>(
    private val activity: MeetingDocActivity,
    private val superOnBackPressed: () -> Unit,
    private val performSaveClick: () -> Unit
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.e(activity.TAG, value)
        // A null bean, or one whose editor or modified flag is null or false, takes the else
        // branch.
        val bean = GsonUtils.getGson().fromJson<EditorDataBean>(value, object : TypeToken<EditorDataBean>() {}.type)
        if (bean != null && bean.editor?.modified == true) {//内容已修改，需要保存
            DialogUtil.showChooseDialog(activity.mContext, "", "内容已修改，是否需要保存？",
                View.OnClickListener {
                    //保存并退出
                    activity.finishEnable = true
                    // finishEnable is set first, so it is already true when the save click runs.
                    performSaveClick()
                },
                View.OnClickListener {
                    //直接退出
                    superOnBackPressed()
                })
        } else {
            EventBus.getDefault().post(CommonEvent<Any>(2283))
            superOnBackPressed()
        }
    }

}

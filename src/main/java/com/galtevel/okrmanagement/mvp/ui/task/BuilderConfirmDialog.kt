package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import com.galtevel.okrmanagement.utils.DialogUtil

/**
 * Asks [message] with confirm and cancel buttons; only confirm runs [onConfirm].
 */
fun builderConfirmDialog(activity: Activity, message: String, onConfirm: () -> Unit) {
    DialogUtil.showChooseDialog(activity, "", message, { onConfirm() }, { })
}

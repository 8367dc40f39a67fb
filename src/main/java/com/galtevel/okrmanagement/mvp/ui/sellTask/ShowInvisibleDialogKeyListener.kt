/*
 * Dialog key listener that consumes every back-key event by returning true; all other keys return
 * false and pass through.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 代理，初始化ShowInvisibleDialog的onKeyDownListener
 */
private object ShowInvisibleDialogKeyListener :
    DialogInterface.OnKeyListener {
    override fun onKey(p0: DialogInterface?, keyCode: Int, p2: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}

/*
 * Wraps an optional ActionMode.Callback and forwards every call to it, using fixed defaults when
 * none is set. The one exception is a menu item titled "多选": clicking it runs the checkable
 * lambda, closes the mode, and is never forwarded.
 */
package com.galtevel.okrmanagement.customview

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class ActionModeCallback2Wrapper(
    var wrapped: ActionMode.Callback?,
    var checkable: () -> Unit = {}
) : ActionMode.Callback2() {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return wrapped?.onCreateActionMode(mode, menu) ?: true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return wrapped?.onPrepareActionMode(mode, menu) ?: false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
        if (item.title == "多选") {
            checkable.invoke()
            mode?.finish()
            return true
        }
        return wrapped?.onActionItemClicked(mode, item) ?: false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        wrapped?.onDestroyActionMode(mode)
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        // An explicit cast is used because wrapped is a mutable var, so Kotlin cannot smart-cast
        // it. A plain Callback falls back to Callback2's default content rect.
        when (wrapped) {
            is ActionMode.Callback2 -> {
                (wrapped as ActionMode.Callback2).onGetContentRect(mode, view, outRect)
            }
            else -> {
                super.onGetContentRect(mode, view, outRect)
            }
        }
    }
}

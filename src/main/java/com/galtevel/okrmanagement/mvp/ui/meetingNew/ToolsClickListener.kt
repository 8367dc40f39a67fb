/*
 * Provides an OnToolsClickListener whose onCopyClick callback takes no action.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.customview.OnToolsClickListener

class ToolsClickListener : OnToolsClickListener {
    override fun onCopyClick() {

    }
}

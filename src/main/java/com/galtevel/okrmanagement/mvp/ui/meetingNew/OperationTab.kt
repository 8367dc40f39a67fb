/*
 * One operation tab, holding an id, a label and an icon resource that falls back to a default.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.R

data class OperationTab(
        var id: String = "",
        var tabName: String = "",
        var drawableId: Int = R.drawable.sanmeisan
)

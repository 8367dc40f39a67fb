/*
 * Mention listener whose callback ignores mention-character input and does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import com.galtevel.okrmanagement.customview.MentionEditText

object PbcEditActivityMentionInputListener : MentionEditText.OnMentionInputListener {
    override fun onMentionCharacterInput() {
    }
}

package com.galtevel.okrmanagement.mvp.ui.common

import com.galtevel.okrmanagement.mvp.ui.meetingNew.UserLabelBean

// Maps a meeting participant to the name shown in the joined participant list
private val UserNameSelector: (UserLabelBean) -> CharSequence =
    { it: UserLabelBean ->
        it.userName
    }

/*
 * Function object that maps a UserLabelBean to its userName text.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

internal object MeetingUserNameTransform : (UserLabelBean) -> CharSequence {
    override fun invoke(it: UserLabelBean): CharSequence {
        return it.userName
    }
}

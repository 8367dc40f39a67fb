/*
 * Returns the member's userName as a CharSequence; a null member throws NullPointerException.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

object MeetingUserNameMapper : (UserLabelBean?) -> CharSequence {
    override fun invoke(member: UserLabelBean?): CharSequence {
        return member!!.userName
    }
}

/*
 * Returns the user's userName as a CharSequence; a null user throws NullPointerException.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

object ViewClickUserNameMapper : (UserLabelBean?)-> CharSequence{
    override operator fun invoke(user: UserLabelBean?) = user!!.userName
}

/*
 * Returns the user's userId as a CharSequence; a null user throws NullPointerException.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

object ViewClickUserIdMapper : (UserLabelBean?)-> CharSequence{
    override operator fun invoke(user: UserLabelBean?) = user!!.userId
}

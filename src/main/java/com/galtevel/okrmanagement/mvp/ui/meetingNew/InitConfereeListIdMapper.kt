/*
 * Returns the user's userId as a CharSequence; a null user throws NullPointerException.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

object InitConfereeListIdMapper : (UserLabelBean?) -> CharSequence {
    override fun invoke(p1: UserLabelBean?): CharSequence = p1!!.userId

}

/*
 * Returns the user's userName as a CharSequence; a null user throws NullPointerException.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

object InitConfereeListNameMapper : (UserLabelBean?) -> CharSequence {
    override fun invoke(p1: UserLabelBean?): CharSequence = p1!!.userName

}

/*
 * Returns the user's userName as a CharSequence; a null user throws NullPointerException.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

object ChooseConfereeNameMapper : (UserLabelBean?) -> CharSequence {
    override fun invoke(data: UserLabelBean?): CharSequence = data!!.userName

}

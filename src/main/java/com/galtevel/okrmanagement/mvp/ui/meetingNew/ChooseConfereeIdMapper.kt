/*
 * Returns the user's userId as a CharSequence; a null user throws NullPointerException.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

object ChooseConfereeIdMapper : (UserLabelBean?) -> CharSequence {
    override fun invoke(data: UserLabelBean?): CharSequence = data!!.userId

}

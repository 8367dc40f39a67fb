/*
 * Function object that maps a UserLabelBean to its userId text.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

internal object ViewClickUserIdTransform : (UserLabelBean) -> CharSequence {
    override fun invoke(it: UserLabelBean): CharSequence {
        return it.userId
    }
}

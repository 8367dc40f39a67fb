/*
 * Function object that maps a UserLabelBean to its userName text.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

internal object ConfereeUserNameTransform : (UserLabelBean) -> CharSequence {
    override fun invoke(bean: UserLabelBean): CharSequence {
        return bean.userName
    }
}

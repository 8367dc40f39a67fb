/*
 * Function object that maps a UserLabelBean to its userId text.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

internal object ConfereeUserIdTransform : (UserLabelBean) -> CharSequence {
    override fun invoke(bean: UserLabelBean): CharSequence {
        return bean.userId
    }
}

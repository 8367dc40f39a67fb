/*
 * Callbacks through which the password-recovery fragments hand control to their host.
 */
package com.galtevel.okrmanagement.mvp.ui.login

interface INextStepListener {
    fun onNextStep(tel: String, verifyCode: String)
    fun onForgetPwd()
    fun onConfirm(type: Int)
}
